/**
 * Sets up a level's enemies by appending to the static GameBoard.enemy2 and GameBoard.enemy3 lists
 * without clearing them, and names the level "Level n". Waves add up: an index of 1 or lower gets
 * two of each type, and each threshold from 2 to 8 adds more. So an index of 6 or more has eight
 * Enemy3, and an index of 8 or more has sixteen Enemy2. All positions are fixed pixel coordinates.
 */
public class Level {
	
	private String levelName;
	
	
	public Level(int gameIndex) {
		this.levelName = "Level " + gameIndex;
	
		GameBoard.enemy3.add(new Enemy3(100,250));
		GameBoard.enemy3.add(new Enemy3(100,450));
		
		GameBoard.enemy2.add(new Enemy2(20,300));
		GameBoard.enemy2.add(new Enemy2(20,450));
		
		if(gameIndex >= 2){
			GameBoard.enemy3.add(new Enemy3(880,250));
			GameBoard.enemy3.add(new Enemy3(880,450));
			
			GameBoard.enemy2.add(new Enemy2(932,200));
			GameBoard.enemy2.add(new Enemy2(932,300));
		}
		
		if(gameIndex >= 3){
			GameBoard.enemy2.add(new Enemy2(250,700));
			GameBoard.enemy2.add(new Enemy2(350,700));
		}
		
		if(gameIndex >= 4){
			GameBoard.enemy2.add(new Enemy2(250,100));
			GameBoard.enemy2.add(new Enemy2(350,100));
		}
		
		if(gameIndex >= 5){
			GameBoard.enemy2.add(new Enemy2(650,600));
			GameBoard.enemy2.add(new Enemy2(550,600));
			
			GameBoard.enemy3.add(new Enemy3(150,50));
			GameBoard.enemy3.add(new Enemy3(80,700));
		}
		
		if(gameIndex >= 6){
			GameBoard.enemy2.add(new Enemy2(150,80));
			GameBoard.enemy2.add(new Enemy2(550,80));
			
			GameBoard.enemy3.add(new Enemy3(800,100));
			GameBoard.enemy3.add(new Enemy3(800,650));
		}
		
		if(gameIndex >= 7){
			GameBoard.enemy2.add(new Enemy2(800,400));
			GameBoard.enemy2.add(new Enemy2(600,500));
		}
		
		if(gameIndex >= 8){
			GameBoard.enemy2.add(new Enemy2(300,200));
			GameBoard.enemy2.add(new Enemy2(250,300));
		}
	}
	
	public String getLevelName(){
		return this.levelName; 
	}
}
