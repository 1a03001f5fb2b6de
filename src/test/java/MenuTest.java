/*
 * Starts the game through Start.main and checks the main window, switching between menu and
 * highscore screen, Exit in a separate JVM, and the ranking of the best ten entries read from
 * highscore.txt. Screens are told apart by the type of content pane, buttons by their text.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

//Jobs 1-3: Hauptmenue, Exit, Highscore-Liste
class MenuTest {

	private final Path highscoreFile = Paths.get("highscore.txt");

	@Test
	void startOpensMenuAndHighscoreLeadsBack() throws Exception {
		Start.main(new String[0]);
		Start start = Start.getInstance();
		TestSupport.edt(() -> {
			assertEquals("BattleArena", start.getTitle());
			assertEquals(new Dimension(1016, 838), start.getSize());
			assertTrue(start.isVisible());
			assertTrue(start.getContentPane() instanceof InitScreen);
			assertNotNull(TestSupport.button(start, "Start Game"));
			assertNotNull(TestSupport.button(start, "Exit"));

			TestSupport.button(start, "HighScore").doClick();
			assertTrue(start.getContentPane() instanceof HighscoreScreen);
			TestSupport.button(start, "back").doClick();
			assertTrue(start.getContentPane() instanceof InitScreen);
			return null;
		});
	}

	@Test
	void exitEndsProgram() throws Exception {
		// Runs ClickExit in a child JVM with the same Java and classpath, so its System.exit
		// cannot end the test runner.
		Process game = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), ClickExit.class.getName()).inheritIO().start();
		// The child must end within 60 s with code 0; the System.exit(1) below would give 1.
		assertTrue(game.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, game.exitValue());
	}

	//eigener Prozess: Spiel starten und "Exit" klicken
	static class ClickExit {
		public static void main(String[] args) throws Exception {
			Start.main(args);
			SwingUtilities.invokeAndWait(() -> TestSupport.button(Start.getInstance(), "Exit").doClick());
			System.exit(1); //nur erreicht, wenn Exit das Programm nicht beendet
		}
	}

	@Test
	void highscoreListShowsBestTenFirst() throws Exception {
		Start.main(new String[0]);
		Files.deleteIfExists(highscoreFile);
		assertEquals(List.of("<Highscore is emtpy>"), openHighscore());

		List<String> entries = new ArrayList<String>();
		// Twelve lines of the form "points;name" with points 10 to 120, written in ascending order
		// so the screen has to sort them.
		for (int i = 1; i <= 12; i++) {
			entries.add((i * 10) + ";Spieler Nr " + i);
		}
		Files.write(highscoreFile, entries);
		List<String> labels = openHighscore();
		// Labels come in column order: indexes 0 to 9 are places, 10 to 19 names, 20 to 29 points.
		assertEquals(30, labels.size()); //je 10 Plaetze, Namen, Punkte
		assertEquals(List.of("1.", "Spieler Nr 12", "120"), List.of(labels.get(0), labels.get(10), labels.get(20)));
		// Tenth place is player 3 with 30 points; players 1 and 2 drop out of the list.
		assertEquals(List.of("10.", "Spieler Nr 3", "30"), List.of(labels.get(9), labels.get(19), labels.get(29)));
		// The screen's second and third components are red and white.
		assertEquals(List.of(Color.red, Color.white), TestSupport.edt(() -> {
			Component[] c = Start.getInstance().getContentPane().getComponents();
			return List.of(c[1].getForeground(), c[2].getForeground());
		}));
	}

	private List<String> openHighscore() throws Exception {
		return TestSupport.edt(() -> {
			// Goes to the menu first so the highscore button is there whatever screen was showing.
			Start.getInstance().showInitScreen();
			TestSupport.button(Start.getInstance(), "HighScore").doClick();
			return TestSupport.labels(Start.getInstance().getContentPane());
		});
	}
}
