/*
 * Player sprite: holds a position and a velocity set by the arrow keys. On each act call it moves
 * and clamps itself to the window. It also tests its bounding box against shots, enemies and the
 * medipack. Each overlap with a shot or enemy removes that object, lowers the Score and reports a
 * hit amount to GameBoard. The medipack instead triggers GameBoard.refillHit and is hidden.
 */
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class Player implements Moveable{

	private Image image;

	private final String player = "imgGeneral/player2.png";

	private int width;
	private int height;
	private int x; //Block-Position x
	private int y; //Block-Position y

	/**
	 * Displacement in pixels per act call, set to 6, -6 or 0 by the key handlers.
	 */
	protected int dx; //Bewegungsaenderung
	protected int dy; //Bewegungsaenderung

	public Player() {

		ImageIcon ii = new ImageIcon(this.getClass().getResource(player));
		image = ii.getImage();  
		width = ii.getImage().getWidth(null);
		height = ii.getImage().getHeight(null);
		resetState();
	}

	public Image getImage() {
		return image;
	}
	
	//Blockmitte ermitteln
	public int getCenterY(){
		// Integer division: a 45-pixel-tall image puts the centre 22 below y.
		return y+(height/2);
	}
	
	public int getCenterX(){
		return x+(width/2);
	}

	//Linke obere Ecke
	@Override
	public int getMinY(){
		return y;
	}
	
	@Override
	public int getMinX(){
		return x;
	}
	
	//Linke untere Ecke
	@Override
	public int getMaxY(){
		return y+height;
	}
	
	//Rechte Obere Ecke
	@Override
	public int getMaxX(){
		return x+width;
	}
	
	@Override
	public int getWidth() {
		return width;
	}
	
	@Override
	public int getHeight() {
		return height;
	}
	
	public void act() {
		
		// Bewegungsaenderung auf Block uebernehmen
		x += dx;

		// x is clamped to [4, WINDOW_WIDTH - width] after moving, so moving left from x = 8 gives
		// 2, which snaps to 4.
		if (x <= 4) { // Rand left
			x = 4;
		}

		if (x >= Default.WINDOW_WIDTH - width) { // Rand right
			x = Default.WINDOW_WIDTH - width;
		}

		y += dy;

		if (y <= 4) { // Rand oben
			y = 4;
		}

		// dy an Bord. Hoehe anpassen
		if (y >= Default.WINDOW_HEIGHT - height) { 
			y = Default.WINDOW_HEIGHT - height;
		}
	}

	public void keyPressed(KeyEvent e) {
		int key = e.getKeyCode();
		// getKeyCode gibt Wert der Taste zurueck (als Konstante)
		// VK = Virtual Key
		if (key == KeyEvent.VK_LEFT) {
			dx = -6;
		}

		if (key == KeyEvent.VK_RIGHT) {
			dx = 6;
		}

		if (key == KeyEvent.VK_DOWN) {
			dy = 6;
		}

		if (key == KeyEvent.VK_UP) {
			dy = -6;
		}
	}

	/**
	 * Releasing either key of an axis zeroes that axis, even if the opposite key is still held
	 * down.
	 */
	public void keyReleased(KeyEvent e) {
		int key = e.getKeyCode();

		if (key == KeyEvent.VK_LEFT) {
			dx = 0;
		}

		if (key == KeyEvent.VK_RIGHT) {
			dx = 0;
		}

		if (key == KeyEvent.VK_DOWN) {
			dy = 0;
		}

		if (key == KeyEvent.VK_UP) {
			dy = 0;
		}
	}
	
	public void resetState() {
		// Start position; dx and dy are left as they are.
		x = 500;
		y = 400;
	}
	
	/**
	 * Inclusive rectangle overlap, so touching edges count as a hit. remove(i--) steps back so the
	 * element that slides into slot i is checked next instead of being skipped.
	 */
	public void checkOverlapWithEnemyShot(ArrayList<EnemyShot> enemyshot, Score score){
		for (int i = 0; i < enemyshot.size(); i++) {
			
			//Schuss trifft Spieler?
			if(((this.getMaxY() >=  enemyshot.get(i).getMinY()) && (this.getMinY() <=  enemyshot.get(i).getMaxY())
					&& (this.getMaxX() >=  enemyshot.get(i).getMinX()) && (this.getMinX() <=  enemyshot.get(i).getMaxX()))){
				enemyshot.remove(i--);
				// Shots cost 10 points and report 10 to addHit; plain enemies cost 10 and report
				// 20; Enemy2 and Enemy3 cost 200 and report 50. Score clamps at zero, so 150 - 200
				// leaves 0.
				score.subScorePoints();
				GameBoard.addHit(10);
			}	
		}
	}
	
	public void checkOverlapWithEnemy(ArrayList<Enemy> enemy,Score score){
		for (int i = 0; i < enemy.size(); i++) {
			
			//Spieler trifft enem1?
			if(((this.getMaxY() >=  enemy.get(i).getMinY()) && (this.getMinY() <=  enemy.get(i).getMaxY())
					&& (this.getMaxX() >=  enemy.get(i).getMinX()) && (this.getMinX() <=  enemy.get(i).getMaxX()))){

				//Lösche treffenden Enemy1
				enemy.remove(i--);
				//Punkte abziehen
				score.subScorePoints();
				GameBoard.addHit(20);
			}
		}
	}
	
	public void checkOverlapWithEnemy2(ArrayList<Enemy2> enemy2,Score score){
		for (int i = 0; i < enemy2.size(); i++) {
			
			//Spieler trifft enem2?
			if(((this.getMaxY() >=  enemy2.get(i).getMinY()) && (this.getMinY() <=  enemy2.get(i).getMaxY())
					&& (this.getMaxX() >=  enemy2.get(i).getMinX()) && (this.getMinX() <=  enemy2.get(i).getMaxX()))){

				enemy2.remove(i--);
				score.subScorePoints(200);
				GameBoard.addHit(50);
			}
		}
	}
	
	public void checkOverlapWithEnemy3(ArrayList<Enemy3> enemy3,Score score){
		for (int i = 0; i < enemy3.size(); i++) {
			
			//Spieler trifft enem3?
			if(((this.getMaxY() >=  enemy3.get(i).getMinY()) && (this.getMinY() <=  enemy3.get(i).getMaxY())
					&& (this.getMaxX() >=  enemy3.get(i).getMinX()) && (this.getMinX() <=  enemy3.get(i).getMaxX()))){

				enemy3.remove(i--);
				//Punkte abziehen
				score.subScorePoints(200);
				GameBoard.addHit(50);
			}
		}
	}
	
	/**
	 * A single object needs no index handling; on overlap, the refill happens before the pack is
	 * hidden.
	 */
	public void checkOverlapWithMedipack(Medipack medipack){
		
			//Spieler kommt ueber Medipack?
			if(((this.getMaxY() >=  medipack.getMinY()) && (this.getMinY() <=  medipack.getMaxY())
					&& (this.getMaxX() >=  medipack.getMinX()) && (this.getMinX() <=  medipack.getMaxX()))){

				//Lösche treffenden Medipack
				GameBoard.refillHit(false);
				medipack.setInvisible();
		}
	}
}
