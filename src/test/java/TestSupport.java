/*
 * Helpers for the tests: run code on the Swing event thread and hand back its result, poll a
 * condition with a timeout, search a component tree for buttons and labels, open private fields by
 * reflection, pass key events straight to the board's listeners, and start a game from the menu.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

//Hilfen fuer die Tests: Swing nur auf dem EDT, warten, Knoepfe und Texte suchen, private Felder lesen
class TestSupport {

	/**
	 * Runs the call with invokeAndWait and returns its result; an Error thrown inside, such as a
	 * failed assertion, is rethrown as it is, not wrapped, so the test reports its own message.
	 */
	static <T> T edt(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		SwingUtilities.invokeAndWait(task);
		try {
			return task.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw e;
		}
	}

	/**
	 * Checks the condition on the event thread every 10 ms and fails with an AssertionError after
	 * 15 s.
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!edt(condition)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("Bedingung nicht erreicht");
			}
			Thread.sleep(10);
		}
	}

	/**
	 * Depth first; the children of a component that already matches are not searched.
	 */
	static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			} else if (c instanceof Container) {
				found.addAll(find((Container) c, type));
			}
		}
		return found;
	}

	/**
	 * First button whose text matches exactly, or null if none does.
	 */
	static AbstractButton button(Container root, String text) {
		for (AbstractButton b : find(root, AbstractButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		return null;
	}

	static List<String> labels(Container root) {
		List<String> texts = new ArrayList<String>();
		for (JLabel label : find(root, JLabel.class)) {
			texts.add(label.getText());
		}
		return texts;
	}

	/**
	 * Opens private fields for reading and writing; static fields such as playerHealth are read
	 * with null as instance.
	 */
	static Field field(Class<?> type, String name) throws NoSuchFieldException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	//Taste wie vom Spieler: an die KeyListener des Spielfelds
	static void key(Component board, boolean pressed, int keyCode) throws Exception {
		// Listeners are called directly, so no keyboard focus is needed and the event does not
		// pass through the event queue.
		edt(() -> {
			KeyEvent e = new KeyEvent(board, pressed ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED,
					System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
			for (KeyListener l : board.getKeyListeners()) {
				if (pressed) {
					l.keyPressed(e);
				} else {
					l.keyReleased(e);
				}
			}
			return null;
		});
	}

	//Start.main wie der Spieler, dann "Start Game"
	static GameBoard startGame() throws Exception {
		Start.main(new String[0]);
		return edt(() -> {
			button(Start.getInstance(), "Start Game").doClick();
			return (GameBoard) Start.getInstance().getContentPane();
		});
	}

	//bis der Countdown 3-2-1 vorbei ist und die Runde laeuft
	static void waitForRound(GameBoard board) throws Exception {
		// The countdown is over once counter reaches 0 or below.
		waitFor(() -> field(GameBoard.class, "counter").getInt(board) <= 0);
	}

	static int playerHealth() throws Exception {
		return field(GameBoard.class, "playerHealth").getInt(null);
	}
}
