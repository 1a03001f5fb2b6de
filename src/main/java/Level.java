public class Level {
	
	private String levelName;
	
	
	public Level(int gameIndex) {
		this.levelName = "Level " + gameIndex;
	
		Enemy3 enemy3_tmp = new Enemy3(100,250);
		GameBoard.enemy3.add(enemy3_tmp);
		enemy3_tmp = new Enemy3(100,450);
		GameBoard.enemy3.add(enemy3_tmp);
		
		Enemy2 enemy2_tmp = new Enemy2(20,300);
		GameBoard.enemy2.add(enemy2_tmp);
		enemy2_tmp = new Enemy2(20,450);
		GameBoard.enemy2.add(enemy2_tmp);
		
		if(gameIndex >= 2){
			enemy3_tmp = new Enemy3(880,250);
			GameBoard.enemy3.add(enemy3_tmp);
			enemy3_tmp = new Enemy3(880,450); 
			GameBoard.enemy3.add(enemy3_tmp);
			
			enemy2_tmp = new Enemy2(932,200);
			GameBoard.enemy2.add(enemy2_tmp);
			enemy2_tmp = new Enemy2(932,300);
			GameBoard.enemy2.add(enemy2_tmp);
		}
		
		if(gameIndex >= 3){
			enemy2_tmp = new Enemy2(250,700);
			GameBoard.enemy2.add(enemy2_tmp);
			enemy2_tmp = new Enemy2(350,700);
			GameBoard.enemy2.add(enemy2_tmp);
		}
		
		if(gameIndex >= 4){
			enemy2_tmp = new Enemy2(250,100);
			GameBoard.enemy2.add(enemy2_tmp);
			enemy2_tmp = new Enemy2(350,100);
			GameBoard.enemy2.add(enemy2_tmp);
		}
		
		if(gameIndex >= 5){
			enemy2_tmp = new Enemy2(650,600);
			GameBoard.enemy2.add(enemy2_tmp);
			enemy2_tmp = new Enemy2(550,600);
			GameBoard.enemy2.add(enemy2_tmp);
			
			enemy3_tmp = new Enemy3(150,50); 
			GameBoard.enemy3.add(enemy3_tmp);
			enemy3_tmp = new Enemy3(80,700);
			GameBoard.enemy3.add(enemy3_tmp);
		}
		
		if(gameIndex >= 6){
			enemy2_tmp = new Enemy2(150,80);
			GameBoard.enemy2.add(enemy2_tmp);
			enemy2_tmp = new Enemy2(550,80);
			GameBoard.enemy2.add(enemy2_tmp);
			
			enemy3_tmp = new Enemy3(800,100); 
			GameBoard.enemy3.add(enemy3_tmp);
			enemy3_tmp = new Enemy3(800,650); 
			GameBoard.enemy3.add(enemy3_tmp);
		}
		
		if(gameIndex >= 7){
			enemy2_tmp = new Enemy2(800,400);
			GameBoard.enemy2.add(enemy2_tmp);
			enemy2_tmp = new Enemy2(600,500);
			GameBoard.enemy2.add(enemy2_tmp);
		}
		
		if(gameIndex >= 8){
			enemy2_tmp = new Enemy2(300,200); 
			GameBoard.enemy2.add(enemy2_tmp);
			enemy2_tmp = new Enemy2(250,300); 
			GameBoard.enemy2.add(enemy2_tmp);
		}
	}
	
	public String getLevelName(){
		return this.levelName; 
	}
}
