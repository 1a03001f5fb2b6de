/*
 * Plays a game through to level 2, forces a game over there, and checks the name dialog, the saved
 * highscore, the return to the menu with ESC, and that cancelling a second dialog saves nothing.
 * Every Swing call runs on the event thread through TestSupport, and private GameBoard fields are
 * read by reflection. Enemy lists, health and score are static and shared with the running board,
 * so the steps must run in the order shown.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

//Job 7: Game Over, Namenseingabe, Highscore, ESC zurueck ins Menue
class GameOverTest {

	private final Path highscoreFile = Paths.get("highscore.txt");
	/**
	 * Points added here are read back after the board has reset them, so this object sees the same
	 * score as the game.
	 */
	private final Score score = new Score();

	@Test
	void gameOverSavesNameAndScoreOnlyOnOk() throws Exception {
		// Starting without a file means that, after one OK and one cancel, the file must hold
		// exactly one line (checked further down).
		Files.deleteIfExists(highscoreFile);
		GameBoard board = TestSupport.startGame();
		TestSupport.waitForRound(board);
		TestSupport.edt(() -> {
			// Emptying all three enemy lists wins the level; the board then replaces itself as
			// content pane, which the wait below detects.
			GameBoard.enemy.clear();
			GameBoard.enemy2.clear();
			GameBoard.enemy3.clear();
			return null;
		});
		TestSupport.waitFor(() -> Start.getInstance().getContentPane() != board);
		GameBoard level2 = (GameBoard) TestSupport.edt(() -> Start.getInstance().getContentPane());
		assertEquals(2, GameBoard.getGameIndex());

		TestSupport.edt(() -> {
			// The name dialog is awaited right after this, so these calls lead to game over;
			// HitTest shows health tops out at 150.
			score.addScorePoints(250);
			GameBoard.addHit(150);
			return null;
		});
		JDialog dialog = waitForNameDialog();
		int points = TestSupport.edt(() -> {
			JTextField name = TestSupport.find(dialog, JTextField.class).get(0);
			// The name field is filled in advance with the operating system user name.
			assertEquals(System.getProperty("user.name"), name.getText());
			name.setText("Anna Muster");
			// The OK button is found by the look and feel's own label, so the test does not depend
			// on the language setting.
			TestSupport.button(dialog, UIManager.getString("OptionPane.okButtonText")).doClick();
			assertEquals(List.of("GAME OVER", "Press ESC to enter the menu"), List.of(
					TestSupport.field(GameBoard.class, "msgOutput").get(level2), TestSupport.field(GameBoard.class, "msgOutput2").get(level2)));
			// Points are captured before ESC, because after ESC the score is back to 0.
			return score.getScorePoints();
		});

		TestSupport.key(level2, true, KeyEvent.VK_ESCAPE);
		// ESC resets the score to 0 and health to 150 for the next game.
		assertEquals(List.of(0, 150), List.of(score.getScorePoints(), TestSupport.playerHealth()));
		List<String> labels = TestSupport.edt(() -> {
			assertTrue(Start.getInstance().getContentPane() instanceof InitScreen);
			TestSupport.button(Start.getInstance(), "HighScore").doClick();
			List<String> texts = TestSupport.labels(Start.getInstance().getContentPane());
			TestSupport.button(Start.getInstance(), "back").doClick();
			return texts;
		});
		// One highscore row reads place, name and points, in that order.
		assertEquals(List.of("1.", "Anna Muster", String.valueOf(points)), labels);

		//naechstes Spiel beginnt bei Level 1; Abbrechen speichert nichts
		GameBoard again = TestSupport.startGame();
		// A new game starts again at level 1 after a game over.
		assertEquals(1, GameBoard.getGameIndex());
		TestSupport.edt(() -> {
			GameBoard.addHit(150);
			return null;
		});
		JDialog cancelDialog = waitForNameDialog();
		TestSupport.edt(() -> {
			TestSupport.button(cancelDialog, UIManager.getString("OptionPane.cancelButtonText")).doClick();
			return null;
		});
		// Gives any file write triggered by the cancel time to happen before the lines are
		// counted.
		Thread.sleep(200);
		// Still only the entry saved with OK.
		assertEquals(1, Files.readAllLines(highscoreFile).size());
		// Returns to the menu so later tests begin there.
		TestSupport.key(again, true, KeyEvent.VK_ESCAPE);
	}

	/**
	 * Polls all open windows on the event thread until a showing JDialog titled "Highscore"
	 * appears, then returns the first one found; it fails after the timeout in
	 * TestSupport.waitFor.
	 */
	private JDialog waitForNameDialog() throws Exception {
		List<JDialog> dialogs = new ArrayList<JDialog>();
		TestSupport.waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && "Highscore".equals(((JDialog) w).getTitle())) {
					dialogs.add((JDialog) w);
				}
			}
			return !dialogs.isEmpty();
		});
		return dialogs.get(0);
	}
}
