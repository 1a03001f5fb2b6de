/*
 * Checks damage, points and the medipack while the 3-2-1 countdown runs, so only the objects
 * placed by hand can meet. GameBoard's and Player's overlap checks are called directly on the
 * event thread. Score and health carry over from step to step, so every expected value builds on
 * the one before.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

//Job 5: Treffer, Schaden, Punkte, Medipack (waehrend des Countdowns, damit nichts anderes trifft)
class HitTest {

	private final Score score = new Score(); //Punkte sind statisch: dieselben wie auf dem Spielfeld

	/**
	 * The shot starts 10 pixels left of and above (x, y), so it lands on an enemy placed at (x,
	 * y).
	 */
	private ArrayList<Shot> shotAt(int x, int y) {
		return new ArrayList<Shot>(List.of(new Shot(x - 10, y - 10, false, true)));
	}

	@Test
	void hitsCostAndScore() throws Exception {
		GameBoard board = TestSupport.startGame();
		Player player = (Player) TestSupport.field(GameBoard.class, "player1").get(board);
		Enemy2 enemy2 = TestSupport.edt(() -> {
			ArrayList<Enemy> chasers = new ArrayList<Enemy>(List.of(new Enemy(600, 400)));
			// One hit removes a chaser from the list and is worth 10 points.
			board.checkOverlapWithEnemy(shotAt(600, 400), chasers);
			assertEquals(0, chasers.size());
			assertEquals(10, score.getScorePoints());

			Enemy2 target = new Enemy2(600, 400);
			GameBoard.enemy2.add(target);
			ArrayList<Shot> shot = shotAt(600, 400);
			// Five hits are needed. The second call reuses the same shot, which must not count
			// again, and the bar shrinks by a fifth of the width per hit: with width 50, after two
			// hits 50 * 3 / 5 = 30. Five hits at 10 points each bring 10 up to 60.
			for (int hit = 1; hit <= 5; hit++) {
				board.checkOverlapWithEnemy2(shot, GameBoard.enemy2);
				board.checkOverlapWithEnemy2(shot, GameBoard.enemy2); //derselbe Schuss trifft nur einmal
				assertEquals(target.getWidth() * (5 - hit) / 5, target.getHitPoints()); //blauer Balken
				shot = shotAt(600, 400);
			}
			assertEquals(60, score.getScorePoints());

			ArrayList<Enemy3> enemy3 = new ArrayList<Enemy3>(List.of(new Enemy3(600, 400)));
			// Three hits empty an Enemy3; at 10 points each the score goes from 60 to 90.
			for (int hit = 1; hit <= 3; hit++) {
				board.checkOverlapWithEnemy3(shotAt(600, 400), enemy3);
			}
			assertEquals(0, enemy3.get(0).getHitPoints());
			assertEquals(90, score.getScorePoints());

			//Schaden: der Spieler steht bei (500, 400)
			Medipack medipack = new Medipack();
			medipack.x = 500;
			medipack.y = 400;
			player.checkOverlapWithMedipack(medipack);
			assertEquals(150, TestSupport.playerHealth()); //hoechstens 150
			assertFalse(medipack.getVisible());

			// Damage per contact: enemy shot 10 health and 10 points, chaser 20 and 10, Enemy2 and
			// Enemy3 50 each, with 10 points taken for Enemy2 that the score cannot pay, so it
			// stops at 0: 150 to 140 to 120 to 70 to 20.
			player.checkOverlapWithEnemyShot(new ArrayList<EnemyShot>(List.of(new EnemyShot(505, 400, 10, 0, 0, 1))), score);
			assertEquals(List.of(140, 80), List.of(TestSupport.playerHealth(), score.getScorePoints()));
			player.checkOverlapWithEnemy(new ArrayList<Enemy>(List.of(new Enemy(505, 405))), score);
			assertEquals(List.of(120, 70), List.of(TestSupport.playerHealth(), score.getScorePoints()));
			player.checkOverlapWithEnemy2(new ArrayList<Enemy2>(List.of(new Enemy2(505, 405))), score);
			assertEquals(List.of(70, 0), List.of(TestSupport.playerHealth(), score.getScorePoints())); //nie unter 0
			player.checkOverlapWithEnemy3(new ArrayList<Enemy3>(List.of(new Enemy3(505, 405))), score);
			assertEquals(List.of(20, 0), List.of(TestSupport.playerHealth(), score.getScorePoints()));

			medipack = new Medipack();
			medipack.x = 500;
			medipack.y = 400;
			// A medipack adds 50 health: 20 becomes 70.
			player.checkOverlapWithMedipack(medipack);
			assertEquals(70, TestSupport.playerHealth());
			return target;
		});
		TestSupport.waitForRound(board);
		// Once the round runs, the board itself removes the Enemy2 that took five hits.
		TestSupport.waitFor(() -> !GameBoard.enemy2.contains(enemy2)); //faellt nach fuenf Treffern
	}
}
