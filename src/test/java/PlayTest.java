/*
 * Runs a real round on the game's timers and checks that chasers, enemy shots and Enemy3 move, the
 * firing rate, the switch of shot direction with X, and the stop at the left edge. The second test
 * calls act directly to check one step when an enemy shot or chaser is already level with its
 * target on one axis.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

//Job 4: eine Runde spielen
class PlayTest {

	@Test
	void roundMovesEnemiesPlayerAndShots() throws Exception {
		GameBoard board = TestSupport.startGame();
		TestSupport.waitFor(() -> "Level 1".equals(TestSupport.field(GameBoard.class, "msgOutput").get(board)));
		assertEquals(List.of(2, 2), TestSupport.edt(() -> List.of(GameBoard.enemy2.size(), GameBoard.enemy3.size())));
		// Set by reflection so the player survives the whole round.
		TestSupport.field(GameBoard.class, "indestructible").setBoolean(board, true);
		Player player = (Player) TestSupport.field(GameBoard.class, "player1").get(board);
		List<?> enemyShots = (List<?>) TestSupport.field(GameBoard.class, "enemyshot").get(board);
		List<?> playerShots = (List<?>) TestSupport.field(GameBoard.class, "playerShot").get(board);
		TestSupport.waitForRound(board);

		//Enemy3 bewegt sich, Enemy2 schiessen und schicken Verfolger, die auf den Spieler zukommen
		int enemy3Y = GameBoard.enemy3.get(0).getY();
		TestSupport.waitFor(() -> !enemyShots.isEmpty() && !GameBoard.enemy.isEmpty());
		Enemy chaser = TestSupport.edt(() -> GameBoard.enemy.get(0));
		int distance = Math.abs(chaser.getX() - player.getMinX());
		Thread.sleep(300);
		// Within 300 ms the chaser comes closer to the player horizontally.
		assertTrue(Math.abs(chaser.getX() - player.getMinX()) < distance);
		assertTrue(GameBoard.enemy3.get(0).getY() != enemy3Y);

		//Space: ein Schuss alle 0,1 s, erst waagrecht (links und rechts), nach X senkrecht
		long pressed = System.currentTimeMillis();
		TestSupport.key(board, true, KeyEvent.VK_SPACE);
		Thread.sleep(500);
		TestSupport.key(board, false, KeyEvent.VK_SPACE);
		long held = System.currentTimeMillis() - pressed;
		int shots = TestSupport.edt(() -> playerShots.size());
		// One shot on press and at most one per 100 ms after: held 520 ms allows at most 520 / 100
		// + 1 = 6.
		assertTrue(shots >= 2 && shots <= held / 100 + 1, shots + " Schuesse in " + held + " ms");
		Shot horizontal = TestSupport.edt(() -> (Shot) playerShots.get(0));
		assertTrue(horizontal.getXLeft() < horizontal.getXRight() && horizontal.getYLeft() == horizontal.getYRight());

		// X is pressed and never released, so the following shots go vertical.
		TestSupport.key(board, true, KeyEvent.VK_X);
		TestSupport.key(board, true, KeyEvent.VK_SPACE);
		TestSupport.waitFor(() -> playerShots.size() > shots);
		TestSupport.key(board, false, KeyEvent.VK_SPACE);
		Thread.sleep(100);
		Shot vertical = TestSupport.edt(() -> (Shot) playerShots.get(playerShots.size() - 1));
		assertTrue(vertical.getYLeft() < vertical.getYRight() && vertical.getXLeft() == vertical.getXRight());

		//Pfeiltaste bewegt den Spieler bis an den Rand, nicht darueber hinaus
		TestSupport.key(board, true, KeyEvent.VK_LEFT);
		// The arrow key stays down another 100 ms at x = 4 to prove the player stops at the edge.
		TestSupport.waitFor(() -> player.getMinX() == 4);
		Thread.sleep(100);
		TestSupport.key(board, false, KeyEvent.VK_LEFT);
		assertEquals(4, player.getMinX());
	}

	//Spieler in gleicher Zeile oder Spalte: Schuesse und Verfolger bewegen sich trotzdem, nur einen Schritt
	@Test
	void shotsAndChasersMoveOnPlayersRowAndColumn() {
		// Target at (400, 325), to the right: one act gives (105, 325).
		EnemyShot row = new EnemyShot(100, 300, 50, 400, 325, 1);
		row.act();
		assertEquals(List.of(105, 325), List.of(row.getMinX(), row.getMinY()));
		// Target at (100, 600), same column: one act moves y from 300 to 330 and keeps x at 100.
		EnemyShot column = new EnemyShot(100, 300, 50, 100, 600, 2);
		column.act();
		assertEquals(List.of(100, 330), List.of(column.getMinX(), column.getMinY()));

		Enemy chaser = new Enemy(100, 300);
		// Same row: the chaser moves 4 along x only; then, in the same column, 4 along y only.
		chaser.act(400, 300);
		assertEquals(List.of(104, 300), List.of(chaser.getX(), chaser.getY()));
		chaser.act(104, 600);
		assertEquals(List.of(104, 304), List.of(chaser.getX(), chaser.getY()));
	}
}
