/*
 * Main window as a singleton: the static field builds the frame when the class loads, which shows
 * the start menu. Each screen switch builds a fresh panel, sets it as the content pane,
 * revalidates and gives it keyboard focus.
 */
import javax.swing.JFrame;

public class Start extends JFrame {
	// Singleton
	private static Start myInstance = new Start();
	GameBoard gameBoard;
	
	//Konstruktor
	public Start() {
		InitScreen initscr = new InitScreen();
		setContentPane(initscr);
		
		setTitle("BattleArena");
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		// The comment's borders of 16 by 38 pixels leave 1000 x 800 inside, which matches the x =
		// 500 centring used by the screens.
		setSize(1016, 838); //Border (16,38)Pixel

		setLocationRelativeTo(null); //Zentrieren (relative to Screen)
		setVisible(true);
		setLayout(null);
	}

	//Singleton
	public static Start getInstance() {
		if (myInstance == null) {
			myInstance = new Start();
		}
		return myInstance;
	}

	//mainprogramm
	public static void main(String[] args) {
		// Class loading has already built the frame through the static field, so this call only
		// returns it.
		getInstance();
	}
	
	public void createGame(){
		gameBoard = new GameBoard();
		setContentPane(gameBoard);
		revalidate();
		gameBoard.grabFocus(); //steuerung moeglich machen
	}
	
	public void showInitScreen(){		
		InitScreen initscr = new InitScreen();
		setContentPane(initscr);
		revalidate();
		initscr.grabFocus(); //steuerung moeglich machen
	}

	public void showHighscore(){
		HighscoreScreen highscore = new HighscoreScreen();
		setContentPane(highscore);
		revalidate();
		highscore.grabFocus(); //steuerung moeglich machen
	}
	
}
