/*
 * Wins level 1 by emptying the enemy lists and checks that level 2 loads with its own background
 * and enemies while health and score carry over unchanged. The player is moved onto a spot where
 * level 2 places an Enemy3, so after half a second health and score show whether anything still
 * caused damage.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

//Job 6: naechstes Level, ohne dass das alte Spielfeld weiter wirkt
class NextLevelTest {

	@Test
	void winningStartsNextLevelAndOldBoardStops() throws Exception {
		GameBoard board = TestSupport.startGame();
		TestSupport.waitForRound(board);
		Player player = (Player) TestSupport.field(GameBoard.class, "player1").get(board);
		List<?> enemyShots = (List<?>) TestSupport.field(GameBoard.class, "enemyshot").get(board);
		Score score = new Score();
		int points = TestSupport.edt(() -> {
			//Spieler dorthin, wo Level 2 ein Enemy3 hinstellt (880, 250)
			player.dx = 390;
			player.dy = -140;
			player.act();
			player.dx = 0;
			player.dy = 0;
			// Refill followed by 30 damage gives the 120 expected on level 2.
			GameBoard.refillHit(true);
			GameBoard.addHit(30);
			score.addScorePoints(100);
			//letzter Gegner faellt
			enemyShots.clear();
			GameBoard.enemy.clear();
			GameBoard.enemy2.clear();
			GameBoard.enemy3.clear();
			return score.getScorePoints();
		});
		TestSupport.waitFor(() -> Start.getInstance().getContentPane() != board);
		GameBoard next = (GameBoard) TestSupport.edt(() -> Start.getInstance().getContentPane());
		assertEquals(2, GameBoard.getGameIndex());
		assertEquals("imgLevel2/bgimage.png", TestSupport.field(GameBoard.class, "imgBackground").get(next));
		// Half a second leaves time for any damage to appear in health or score.
		Thread.sleep(500);
		assertEquals(List.of(4, 4, 120, points), TestSupport.edt(() -> List.of(GameBoard.enemy2.size(),
				GameBoard.enemy3.size(), TestSupport.playerHealth(), score.getScorePoints())));
	}
}
