/*
 * Start menu panel: draws a background image and stacks three buttons placed by hand. Their clicks
 * either quit the program or ask the Start singleton to switch to the high-score screen or to a
 * new game.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JPanel;

public class InitScreen extends JPanel implements ActionListener {
	
	private JButton btnStartGame = new JButton("Start Game");
	private JButton btnHighScore = new JButton("HighScore");
	private JButton btnExitButton = new JButton("Exit");
	
	private static Image background;
	
	private int width = 150, height = 50;

	public InitScreen() {

		setLayout(null);
		
		try {
			background = ImageIO.read(getClass().getResource("imgGeneral/BackgroundInitscreen.png"));  
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Game Start Button
		btnStartGame.addActionListener(this);
		btnStartGame.setOpaque(true);
		btnStartGame.setSize(width, height);
		// x = 500 - 150 / 2 = 425 centres each 150-pixel button; rows at 300, 370 and 440 leave a
		// 20-pixel gap between buttons.
		btnStartGame.setLocation(500-(width/2), 300);
		add(btnStartGame);
		
		btnHighScore.addActionListener(this);
		btnHighScore.setOpaque(true);
		btnHighScore.setSize(width, height);
		btnHighScore.setLocation(500-(width/2), 370);
		add(btnHighScore);
		
		//Exit Button
		btnExitButton.addActionListener(this);
		btnExitButton.setOpaque(true);
		btnExitButton.setSize(width, height);
		btnExitButton.setLocation(500-(width/2), 440);
		add(btnExitButton);
	}

	public void paintComponent(Graphics g) {
		g.drawImage(background, 0, 0, this);
	}
	
	/**
	 * One listener serves all three buttons and tells them apart by event source; exit ends the
	 * JVM at once with status 0.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == btnExitButton) {
			// Beenden der Anwendung
			System.exit(0);
		}

		if (e.getSource() == btnHighScore) {
			Start.getInstance().showHighscore();
		}
		
		if (e.getSource() == btnStartGame) {
			Start.getInstance().createGame();
		}
		
	}
	
}
