/*
 * Keeps a highscore list in highscore.txt in the working directory, one "points;name" line per
 * entry. appendToFile adds lines, and readFile parses them back into {name, points} pairs and
 * stores their count for getRows. I/O errors are printed and otherwise ignored.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.List;

/*                                                  *
 * --- Highscore-Datei: je Zeile "Punkte;Name" ---- *
 *                                                  */
public class Highscore {

	private static final Path highscoreFile = Paths.get("highscore.txt");
	private static int rows;

	//Datei anlegen, falls sie noch fehlt
	public static void checkHighscoreFile() {
		try {
			if (!Files.exists(highscoreFile)) {
				Files.createFile(highscoreFile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	//Punkte mit dem Namen aus dem Game-Over-Dialog anhaengen
	public static void appendToFile(int score) {
		String line = score + ";" + GameBoard.getInputUserName();
		try {
			// CREATE together with APPEND makes the file if it is missing, so this does not depend
			// on checkHighscoreFile having run first.
			Files.write(highscoreFile, Collections.singletonList(line), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	//Alle Eintraege als {Name, Punkte}, leer wenn es keine Datei gibt
	public static String[][] readFile() {
		String[][] highscoreArray = new String[0][];
		try {
			if (Files.exists(highscoreFile)) {
				List<String> lines = Files.readAllLines(highscoreFile);
				highscoreArray = new String[lines.size()][];
				for (int i = 0; i < lines.size(); i++) {
					// The limit of 2 splits only at the first semicolon, so "120;Ann;B" gives
					// points "120" and name "Ann;B".
					String[] entry = lines.get(i).split(";", 2);
					highscoreArray[i] = new String[] { entry[1], entry[0] };
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// This is set even after a read error, which leaves it at 0; getRows only reflects the
		// most recent readFile call.
		rows = highscoreArray.length;
		return highscoreArray;
	}

	public static int getRows() {
		return rows;
	}
}
