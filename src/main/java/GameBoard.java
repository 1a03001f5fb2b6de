/*
 * Runs one level of a shooter game on a Swing panel. The constructor picks a background by level
 * number, builds fresh player, shot and enemy lists, and starts a one-second countdown. When the
 * countdown ends, two Swing timers start: a 30 ms one that moves everything, spawns shots and
 * enemies and checks for a win or a loss, and a 40 ms one that resolves hits. Both timers and
 * `paint` run on the event dispatch thread, so they share the lists without locking. Health, the
 * game-over flag and the level number are static, so `addHit`/`refillHit` change them without an
 * instance and each new board reads the level number the last one left.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

public class GameBoard extends JPanel {
	
	private Player player1;
	private Medipack medipack;
	
	/**
	 * Public static lists, replaced by every `initGame`, so building a new board swaps the lists
	 * seen by anything that reads these fields.
	 */
	public static ArrayList<Enemy>enemy;
	public static ArrayList<Enemy2>enemy2;
	public static ArrayList<Enemy3>enemy3;
	
	private ArrayList<Shot>playerShot;
	private ArrayList<EnemyShot>enemyshot;
	/**
	 * The shot and act timers hold `System.nanoTime` stamps, while `timeGameStart` is in
	 * milliseconds and `timerGame` holds whole elapsed seconds.
	 */
	private long timerEnemyShot1sek,timerEnemyShot2sek, timerPlayerShot, timerEnemyAct, timerGame, timeGameStart;
	private Timer timerCountDown, timerMoveObjects, timerCheckColl;
	private boolean keySpacePressed;
	
	/**
	 * Ticks once a second from 4 down, so 3, 2 and 1 are shown and play starts on the fourth tick,
	 * about four seconds after the board is built.
	 */
	private int	counter = 4;
	/**
	 * Static, so it outlives each board: it goes up by one on a win and back to 1 on game over.
	 */
	private static int levelCounter = 1;
	private String countOutput = "";
	private String msgOutput = "";
	private String msgOutput2 = "";
	private String imgBackground;
	private static String inputUserNameHighscore;
	private static boolean gameOver;
	private boolean changeShootDirection = true;
	private boolean indestructible = false;
	
	/**
	 * Static and not reset by `initGame`, so damage carries over from level to level; only
	 * `refillHit` raises it again.
	 */
	private static int playerHealth = Default.PLAYER_HEALTH;
	
	private static Image background;
	
	private Score score;
	private static Level level;
	
	
	public GameBoard() {
		
		// Levels 1-4 and 5-8 share the four backgrounds, e.g. level 6 uses the level-2 image;
		// level 9 and above fall through to the level-1 image.
		if(getGameIndex()==1 || getGameIndex()==5) {
			imgBackground = Default.level1BgImage;
		}else if (getGameIndex()==2 || getGameIndex()==6) {
			imgBackground = Default.level2BgImage;
		}else if(getGameIndex()==3 || getGameIndex()==7) {
			imgBackground = Default.level3BgImage;
		}else if(getGameIndex()==4 || getGameIndex()==8) {
			imgBackground = Default.level4BgImage;
		}else
			imgBackground = Default.level1BgImage;
		
		// If reading fails, the trace is printed and `background` keeps whatever image the static
		// field held before.
		try {
			background = ImageIO.read(getClass().getResource(imgBackground));
		} catch (IOException e) {
			e.printStackTrace();
		}
		addKeyListener(new TAdapter());
		// Without focus the panel receives no key events, so `TAdapter` would never fire.
		setFocusable(true);
		setDoubleBuffered(true);
		// `initGame` has to run before the countdown, because the countdown listener reads `level`
		// on its first tick.
		initGame(); 
		startCountDown();
	}	
	
	public void initGame() {
		gameOver = false;
		score = new Score();
		player1 = new Player();
		playerShot = new ArrayList<Shot>();
		enemyshot = new ArrayList<EnemyShot>();
		medipack = new Medipack();
		enemy = new ArrayList<Enemy>();
		enemy2 = new ArrayList<Enemy2>();
		enemy3 = new ArrayList<Enemy3>();
		level = new Level(levelCounter);
	}
	
	//Countdown am Spielbeginn
	public void startCountDown() {
		ActionListener countDown = new ActionListener(){
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				counter -= 1;
				countOutput = String.valueOf(counter);
				msgOutput =level.getLevelName();
				repaint();	
					
				// At zero, the clock start is recorded before the loops begin, so `timerGame`
				// counts from 0.
				if(counter <= 0) {
					timerCountDown.stop();
					countOutput = "";
					msgOutput = "";
					timeGameStart = System.currentTimeMillis();
					moveObjects();
					checkCollision();
				}
			}
		};
		timerCountDown = new Timer(1000, countDown);
		timerCountDown.start();
	}
	
	public void moveObjects() {
		ActionListener moveObjects = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				player1.act();
			
				//einfache Shootlogik, ein schuss wird alle 0.100 sekunden generiert
				if(keySpacePressed) {
					// 100,000,000 ns is 0.1 s, but the check only runs every 30 ms tick, so the
					// first tick past the limit comes at 120 ms, which gives about 8 shots a
					// second while space is held.
					if(100000000<(System.nanoTime()-timerPlayerShot)){
						timerPlayerShot = System.nanoTime();
						Shot shot1;
						// The X key flips this flag, which only swaps the two boolean flags given
						// to `Shot`.
						if(changeShootDirection) {
							shot1 = new Shot(player1.getMinX(), player1.getMinY(),false, true);
						}else
							shot1 = new Shot(player1.getMinX(), player1.getMinY(),true, false);
						
						playerShot.add(shot1);
					}
				}
				
				//Update für Enemy 3
				for(int i = 0; i < enemy3.size(); i++) {
					enemy3.get(i).act();
					
				}
				
				//playerShot Act Methode + sobald der Schuss außerhalb der GameBoard Area ist soll er eliminiert werden
				for(int i = 0; i < playerShot.size(); i++) {
					playerShot.get(i).actLeft();
					playerShot.get(i).actRight();
					//sobald Schuss ins leere geht wird er entfernt
					if(playerShot.get(i).checkRemove()) {
						// Decrementing `i` keeps the index on the element that slid into slot `i`
						// after the removal.
						playerShot.remove(i--);
					}
				}
				
				//EnemyShot von den enemy2 Objekten
				//Enemy Shoot Methode alle 1 sekunden wird ein Schuss generiert
				if(1000000000 < (System.nanoTime()-timerEnemyShot1sek)) {
					timerEnemyShot1sek = System.nanoTime();
					for(int i = 0; i < enemy2.size(); i++) {
						enemyshot.add(new EnemyShot(enemy2.get(i).getX(),enemy2.get(i).getY(),enemy2.get(i).getHeight(),player1.getCenterX(),player1.getCenterY(),1));
					}
				}
				
				// Shoot Methode von enemy3 jede 2 sekunden und enemy resp monster creation bei enemy2
				if(2000000000 < (System.nanoTime()-timerEnemyShot2sek)) {
					timerEnemyShot2sek = System.nanoTime();
					
					for(int i = 0; i < enemy3.size(); i++) {
						enemyshot.add(new EnemyShot(enemy3.get(i).getX(),enemy3.get(i).getY(),enemy3.get(i).getHeight(),player1.getCenterX(),player1.getCenterY(),2));
					}
					//hier würde jedes Enemy2 objekt ein Enemy1 objekt kreieren
					for(int i = 0; i < enemy2.size(); i++) {
						enemy.add(new Enemy(enemy2.get(i).getX(),enemy2.get(i).getY()));
					}
				}
				
				for(int i = 0; i < enemyshot.size(); i++) {
					// `act` returning true means the shot is dropped.
					if(enemyshot.get(i).act()) {
						enemyshot.remove(i--);
					}
				}
				
				//Enemyobjekt Update Methode
				for(int i = 0; i < enemy.size(); i++) {
					enemy.get(i).act(player1.getMinX(), player1.getMinY());
				}
				
				if(1000000000 < (System.nanoTime()-timerEnemyAct)) {
					timerEnemyAct = System.nanoTime();
				}
				
				// Integer division, e.g. 2999 ms gives 2.
				timerGame = (System.currentTimeMillis()-timeGameStart)/1000;
				
				// Game over stops this timer and shows the messages. It resets the level to 1 and
				// asks for a name in a modal dialog, offering the OS user name as the default. If
				// the dialog is cancelled, the result is null and no score is written.
				if(gameOver) {
					timerMoveObjects.stop();
					msgOutput = Default.strGameOver;
					msgOutput2 = Default.strReturnToMenu;
					repaint();
					levelCounter = 1;
					String user = System.getProperty("user.name");
					inputUserNameHighscore = (String)JOptionPane.showInputDialog(null, Default.strHighscorePopup, Default.strHighscore,JOptionPane.PLAIN_MESSAGE , null,null, user);
					
					if(inputUserNameHighscore != null) {
						Highscore.checkHighscoreFile();
						Highscore.appendToFile(score.getScorePoints());
					}
		
				}else if(checkWin()) {
					timerMoveObjects.stop();
					timerCheckColl.stop();
					removeAllObjects();
					levelCounter++;
					System.out.println(timeGameStart);
					Start.getInstance().createGame();
				}
				repaint();
			}
		};
		timerMoveObjects = new Timer(30, moveObjects);
		timerMoveObjects.start();
	}
	
	private boolean checkWin() {
		// A level is won only when all three enemy lists are empty at once.
		if(enemy3.size()==0&&enemy2.size()==0&&enemy.size()==0) {
			return true;
		}else {
			return false;
		}
	}
	
	private void removeAllObjects() {
		playerShot.clear();
		enemyshot.clear();
		enemy.clear();
		enemy2.clear();
		enemy3.clear();
	}
	
		/**
		 * Each shot has a left and a right part, and each part is tested as an axis-aligned box
		 * overlap with the enemy box. The right part is tried only if the left missed. Score
		 * counts only while the hitting part is still visible, and the part is made invisible
		 * either way, so a spent part passing over an enemy scores nothing. Dead `Enemy2` objects
		 * are removed later in `checkCollision` by their hit points.
		 */
		public void checkOverlapWithEnemy2(ArrayList<Shot>playerShot, ArrayList<Enemy2>enemy2) {
		
		for(int i = 0; i < playerShot.size(); i++) {
			for(int j = 0; j<enemy2.size(); j++) {
				if(playerShot.get(i).getMaxYLeft() >= enemy2.get(j).getMinY() && playerShot.get(i).getMinYLeft() <=enemy2.get(j).getMaxY() 
					&& playerShot.get(i).getMaxXLeft()>= enemy2.get(j).getMinX() && playerShot.get(i).getMinXLeft()<= enemy2.get(j).getMaxX()) {
					
							if(playerShot.get(i).getVisibleLeft()) {
								enemy2.get(j).setHit();
								score.addScorePoints();
							}
							playerShot.get(i).setInvisibleLeft();
							
				}else if (playerShot.get(i).getMaxYRight() >= enemy2.get(j).getMinY() && playerShot.get(i).getMinYRight() <=enemy2.get(j).getMaxY() 
						&& playerShot.get(i).getMaxXRight()>= enemy2.get(j).getMinX() && playerShot.get(i).getMinXRight()<= enemy2.get(j).getMaxX()) {
					
							if(playerShot.get(i).getVisibleRight()) {
								enemy2.get(j).setHit();
								score.addScorePoints();
							}
							playerShot.get(i).setInvisibleRight();
					
				}
			}
		}
	}
	
		/**
		 * Same overlap test, but a plain `Enemy` is removed at once on a hit, and `j--` keeps the
		 * inner loop on the next enemy.
		 */
		public void checkOverlapWithEnemy(ArrayList<Shot>playerShot, ArrayList<Enemy>enemy) {
			
			for(int i = 0; i < playerShot.size(); i++) {
				for(int j = 0; j<enemy.size(); j++) {
					
					if(playerShot.get(i).getMaxYLeft() >= enemy.get(j).getMinY() && playerShot.get(i).getMinYLeft() <=enemy.get(j).getMaxY() 
						&& playerShot.get(i).getMaxXLeft()>= enemy.get(j).getMinX() && playerShot.get(i).getMinXLeft()<= enemy.get(j).getMaxX()) {
						
								if(playerShot.get(i).getVisibleLeft()) {
									enemy.remove(j--);
									score.addScorePoints();
								}
								playerShot.get(i).setInvisibleLeft();
					}else if (playerShot.get(i).getMaxYRight() >= enemy.get(j).getMinY() && playerShot.get(i).getMinYRight() <=enemy.get(j).getMaxY() 
							&& playerShot.get(i).getMaxXRight()>= enemy.get(j).getMinX() && playerShot.get(i).getMinXRight()<= enemy.get(j).getMaxX()) {
						
								if(playerShot.get(i).getVisibleRight()) {
									enemy.remove(j--);
									score.addScorePoints();
								}
								playerShot.get(i).setInvisibleRight();
						
					}
				}
			}
		}
	
		/**
		 * Same as for `Enemy2`: the hit lowers hit points and removal waits for `checkCollision`.
		 */
		public void checkOverlapWithEnemy3(ArrayList<Shot>playerShot, ArrayList<Enemy3>enemy3) {
		
			for(int i = 0; i < playerShot.size(); i++) {
				for(int j = 0; j<enemy3.size(); j++) {
					if(playerShot.get(i).getMaxYLeft() >= enemy3.get(j).getMinY() && playerShot.get(i).getMinYLeft() <=enemy3.get(j).getMaxY() 
						&& playerShot.get(i).getMaxXLeft()>= enemy3.get(j).getMinX() && playerShot.get(i).getMinXLeft()<= enemy3.get(j).getMaxX()) {
						
								if(playerShot.get(i).getVisibleLeft()) {
									enemy3.get(j).setHit();
									score.addScorePoints();
								}
								playerShot.get(i).setInvisibleLeft();
					}else if (playerShot.get(i).getMaxYRight() >= enemy3.get(j).getMinY() && playerShot.get(i).getMinYRight() <=enemy3.get(j).getMaxY() 
							&& playerShot.get(i).getMaxXRight()>= enemy3.get(j).getMinX() && playerShot.get(i).getMinXRight()<= enemy3.get(j).getMaxX()) {
						
								if(playerShot.get(i).getVisibleRight()) {
									enemy3.get(j).setHit();
									score.addScorePoints();
								}
								playerShot.get(i).setInvisibleRight();
						
					}
				}
			}
		}
	
	//jedes Collision zwischen Objekten passiert hier
	public void checkCollision() {
		ActionListener chkCollision = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				
				// The order is: shots hit enemies, dead enemies are removed, spent shots are
				// removed, and then the player takes damage.
				checkOverlapWithEnemy(playerShot,enemy);
				checkOverlapWithEnemy2(playerShot, enemy2);
				checkOverlapWithEnemy3(playerShot, enemy3);
				
				for(int i = 0; i < enemy2.size(); i++) {
					if(enemy2.get(i).getHitPoints() <= 0) {
						enemy2.remove(i--);
					}
				}
				
				for(int i = 0; i < enemy3.size(); i++) {
					if(enemy3.get(i).getHitPoints() <= 0) {
						enemy3.remove(i--);
					}
				}
				
				
				//Entfernung übrig gebliebener Schüsse 
				for(int i = 0; i < playerShot.size(); i++) {
					// A shot is removed only once both of its parts are spent.
					if(!playerShot.get(i).getVisibleLeft()&&!playerShot.get(i).getVisibleRight()) {
						playerShot.remove(i--);
					}
				}
				
				
				
				if(!indestructible) {
					player1.checkOverlapWithEnemyShot(enemyshot,score);
					player1.checkOverlapWithEnemy(enemy,score);
					player1.checkOverlapWithEnemy2(enemy2, score);
					player1.checkOverlapWithEnemy3(enemy3, score);
				}
				
				if(medipack.getVisible()) {
					player1.checkOverlapWithMedipack(medipack);
				}
				
				
				// This timer stops itself on game over; the move timer stops itself in its own
				// branch.
				if(gameOver) {
					timerCheckColl.stop();
				}
				
				
				
			}
		};
		timerCheckColl = new Timer(40, chkCollision);
		timerCheckColl.start();
	}
	
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		
		//Fenster soll auch Hintergrund bild haben
		bgImage(g);
		
		Font font = new Font("Arial", Font.BOLD, 18);
		g.setFont(font);
		
		//Playerhealth Balken
		g.setColor(Color.red);
		// The bar's width in pixels equals the current health, and the outline is the full-health
		// width.
		g.fillRect(620,20,playerHealth,25);
		g.setColor(Color.black);
		g.drawRect(620, 20, Default.PLAYER_HEALTH, 25);
		//eigener Health Balken über dem Player
		g.setColor(Color.red);
		// The small bar over the player uses health/5 pixels of fill, e.g. 100 health fills 20 px
		// of the 30 px outline.
		g.fillRect(player1.getMinX(), player1.getMinY()-10, playerHealth/5, 5);
		g.setColor(Color.black);
		g.drawRect(player1.getMinX(), player1.getMinY()-10, 30, 5);
		
		g.setColor(Color.white);
		g.drawString("HP", 625, 40);
		
		g.drawString("Time: "+timerGame +" Sek.", 400, 40);
		g.drawString("Score: "+score.getScorePoints(), 200,40);
		
		g.setColor(Color.black);
		
		if(medipack.getVisible()) {
			g.drawImage(medipack.getImage(), medipack.getMinX(), medipack.getMinY(), this);
		}
		
		//Zeichnet Player
		g.drawImage(player1.getImage(), player1.getMinX(), player1.getMinY(), null);
		
		//Methode um Enemyshots zu zeichnen
		Iterator<EnemyShot> itEnemyShot = enemyshot.iterator();
		while(itEnemyShot.hasNext()) {
			EnemyShot enemyshot_tmp = itEnemyShot.next();
			g.drawImage(enemyshot_tmp.getImage(), enemyshot_tmp.getMinX(), enemyshot_tmp.getMinY(), this);
		}
		
		for(int i = 0; i < enemy.size(); i++) {
			g.drawImage(enemy.get(i).getImage(), enemy.get(i).getX(), enemy.get(i).getY(), this);
		}
		
		Iterator<Enemy2> en2 = enemy2.iterator();
		while(en2.hasNext()) {
		Enemy2 enemy_tmp2 = en2.next();
		g.drawImage(enemy_tmp2.getImage(), enemy_tmp2.getX(), enemy_tmp2.getY(), this);
		g.setColor(Color.blue);
		// Enemy bars are filled to the hit points in pixels and outlined at the sprite's width.
		g.fillRect(enemy_tmp2.getMinX(), enemy_tmp2.getMinY()-5, enemy_tmp2.getHitPoints(), 5);
		g.setColor(Color.black);
		g.drawRect(enemy_tmp2.getMinX(), enemy_tmp2.getMinY()-5, enemy_tmp2.getWidth(), 5);
		}
		
		Iterator<Enemy3> en3 = enemy3.iterator();
		while(en3.hasNext()) {
		Enemy3 enemy_tmp3 = en3.next();
		g.drawImage(enemy_tmp3.getImage(), enemy_tmp3.getX(), enemy_tmp3.getY(), this);
		g.setColor(Color.blue);
		g.fillRect(enemy_tmp3.getMinX(), enemy_tmp3.getMinY()-5, enemy_tmp3.getHitPoints(), 5);
		g.setColor(Color.black);
		g.drawRect(enemy_tmp3.getMinX(), enemy_tmp3.getMinY()-5, enemy_tmp3.getWidth(), 5);
		}
		
		for(int i = 0; i < playerShot.size(); i++) {
			if(playerShot.get(i).getVisibleRight()) {
				g.drawImage(playerShot.get(i).getImageRight(), playerShot.get(i).getXRight(), playerShot.get(i).getYRight(), this);
			}
			if(playerShot.get(i).getVisibleLeft()) {
				g.drawImage(playerShot.get(i).getImageLeft(), playerShot.get(i).getXLeft(), playerShot.get(i).getYLeft(), this);
			}
		}
		
		
		Font font1 = new Font("Imprint MT Shadow", Font.PLAIN, 80);
        g.setFont(font1);
        FontMetrics fm= g.getFontMetrics(g.getFont());
        int width =fm.stringWidth(msgOutput);
        // Text is centred on x = 500 by subtracting half its measured width; the level name or
        // game-over text sits at y = 300.
        g.drawString(msgOutput, 500 - width/2,300);
        width =fm.stringWidth(countOutput);
        g.drawString(countOutput, 500 - width/2,400);
        
        font1 = new Font("Imprint MT Shadow", Font.PLAIN, 20);
 	    g.setFont(font1);
 	    fm= g.getFontMetrics(g.getFont());
 	    width =fm.stringWidth(msgOutput2);
 	    // This shares y = 400 with the countdown, which is already empty by the time this second
 	    // message is set.
 	    g.drawString(msgOutput2, 500 - width/2,400);
        
		Toolkit.getDefaultToolkit().sync();
		g.dispose();
	}
	
	public void bgImage(Graphics g) {
		g.drawImage(background, 0, 0, this);
	}
	
	/**
	 * A partial refill adds 50 and clamps to the maximum, e.g. with a maximum of 200, health 180
	 * becomes 230 and is cut back to 200.
	 */
	public static void refillHit(boolean full) {
		if(full)
			playerHealth = Default.PLAYER_HEALTH;
		else {
			playerHealth += 50;
			
			if(playerHealth > Default.PLAYER_HEALTH) playerHealth = Default.PLAYER_HEALTH;
		}
	}
	
	/**
	 * Health is clamped at 0 and game over is flagged, e.g. 30 health hit for 50 gives -20, which
	 * becomes 0 with `gameOver` set.
	 */
	public static void addHit(int hitPoint) {
		if(playerHealth > 0) 
			playerHealth -= hitPoint;
		if(playerHealth <= 0) {
			playerHealth = 0;
			gameOver = true;
		}
	}
	
	/**
	 * Each key goes to the player first. Space only sets a held flag that the move timer reads,
	 * and X toggles the shot direction.
	 */
	private class TAdapter extends KeyAdapter {

        @Override
        public void keyReleased(KeyEvent e) {
        	player1.keyReleased(e);
        	
        	int key = e.getKeyCode();
        	if(key == KeyEvent.VK_SPACE) {
        		keySpacePressed = false;
        	}
        	
        }
        
        @Override
        public void keyPressed(KeyEvent e) {
        	player1.keyPressed(e);
        	
        	int key = e.getKeyCode();
        	
        	if(key == KeyEvent.VK_SPACE) {
        		keySpacePressed = true;
        	}
        	
        	if(key == KeyEvent.VK_X) {
        		if(changeShootDirection) {
        			changeShootDirection = false;
        		}else
        			changeShootDirection = true;
        	}
        	
        	// Escape acts only after game over: it clears the score, refills health and returns to
        	// the start screen; the level was already reset to 1 when the game ended.
        	if(key == KeyEvent.VK_ESCAPE) {
        		if(gameOver) {
        			score.resetScorePoints();
        			refillHit(true);
        			Start.getInstance().showInitScreen();
        		}
        	}
        }

    }
	
	/**
	 * Holds null before any game over and after a cancelled name dialog.
	 */
	public static String getInputUserName() {
		return inputUserNameHighscore;
	}
	
	public static int getGameIndex() {
		return levelCounter;
	}
}
