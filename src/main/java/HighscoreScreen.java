/*
 * Builds the high-score panel: a background image, a back button that returns to the start menu
 * through the Start singleton, and labels placed by hand for the rows read by Highscore.readFile.
 * Rows are sorted by score from high to low and capped at ten. Each row becomes a rank, a name
 * from column 0 and a score from column 1, with the top row in red. With no rows, a single
 * placeholder label is shown.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class HighscoreScreen extends JPanel implements ActionListener {

	private JButton btnBackButton = new JButton("back", null);
	
	/**
	 * Columns are laid out around x = 500, and row i sits at y = i * rowHeight + distanceFromTop,
	 * so row 0 is at 200 and row 9 at 560.
	 */
	private int fieldWidth = 200;
	private int rowHeight = 40;
	private int distanceFromTop = 200;
	
	private static Image background;

	public HighscoreScreen() {
		
		// With a null layout, each component added below needs its own size and location or it
		// will not show.
		setLayout(null);

		try {
			background = ImageIO.read(getClass().getResource(
					"imgGeneral/BackgroundHighscore.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Back Button
		btnBackButton.addActionListener(this);
		btnBackButton.setOpaque(true);
		btnBackButton.setSize(80, 30);
		btnBackButton.setLocation(800, 700);
		add(btnBackButton);

		//Daten holen
		String[][] highscoreArray = Highscore.readFile();

	        // sort
		if (highscoreArray.length != 0) {
		        // Column 1 is parsed as an integer on every comparison, so a score that is not a
		        // whole number throws NumberFormatException out of the constructor. Arrays.sort on
		        // objects is stable, so equal scores keep their file order.
		        Arrays.sort(highscoreArray, new Comparator<String[]>()
		        {
		            @Override
		            public int compare(final String[] first, final String[] second)
		            {
		                return Integer.valueOf(second[1]).compareTo(Integer.valueOf(first[1]));
		            }
		        });

		       
				//save top 10
				int numberOfOutput = 10;
				// When there are fewer than ten rows, the copy is padded with null rows; the loops
				// below stop at min(getRows(), 10).
				String[][] outputArray = Arrays.copyOf(highscoreArray, numberOfOutput);
				
				int rowsOfHighscoreFile = Highscore.getRows();
				
				if (rowsOfHighscoreFile > numberOfOutput) {
					rowsOfHighscoreFile = numberOfOutput;
				}
				
				//Output number
		        for(int i = 0; i < (rowsOfHighscoreFile); i++){
		        	JLabel label1 = new JLabel();
			    	label1.setText(String.valueOf(i+1) + ".");
			    	label1.setOpaque(true);
					label1.setSize(40, 20);
					// The rank column sits just left of the name column: x = 500 - (40 + 100) =
					// 360, and with width 40 it ends at 400.
					label1.setLocation(500-(40+(fieldWidth/2)), (i * rowHeight) + distanceFromTop);
					label1.setFont(new Font("Arial", Font.PLAIN, 20));
					if (i == 0) {
						label1.setForeground(Color.red);
						label1.setBackground(Color.black);
					} else {
						label1.setForeground(Color.white);
						label1.setBackground(Color.black);
					}
					
					add(label1);
		        }
				
		        //Name
		        for(int i = 0; i < (rowsOfHighscoreFile); i++){
		        	JLabel label1 = new JLabel();
			    	label1.setText(outputArray[i][0]);
			    	label1.setOpaque(true);
					label1.setSize(fieldWidth, 20);
					label1.setLocation(500-(fieldWidth/2), (i * rowHeight) + distanceFromTop);
					label1.setFont(new Font("Arial", Font.PLAIN, 20));
					if (i == 0) {
						label1.setForeground(Color.red);
						label1.setBackground(Color.black);
					} else {
						label1.setForeground(Color.white);
						label1.setBackground(Color.black);
					}
					
					add(label1);
		        }
		        
		      //Score
		        for(int i = 0; i < (rowsOfHighscoreFile); i++){
		        	JLabel label1 = new JLabel();
					label1.setText(outputArray[i][1]);
					label1.setOpaque(true);
					// Integer division: 200 / 3 = 66, times 2 gives a 132-pixel score column that
					// starts at 600, the right edge of the name column.
					label1.setSize((fieldWidth/3*2), 20);
					label1.setLocation(500+(fieldWidth/2), (i * rowHeight) + distanceFromTop);
					label1.setFont(new Font("Arial", Font.PLAIN, 20));
					if (i == 0) {
						label1.setForeground(Color.red);
						label1.setBackground(Color.black);
					} else {
						label1.setForeground(Color.white);
						label1.setBackground(Color.black);
					}
					
					add(label1);
		        }
		}else{
			JLabel label1 = new JLabel();
			label1.setText("<Highscore is emtpy>");
			label1.setOpaque(true);
			label1.setSize(fieldWidth, 20);
			label1.setLocation(500-(fieldWidth/2), rowHeight + distanceFromTop);
			label1.setFont(new Font("Arial", Font.PLAIN, 20));
			label1.setForeground(Color.white);
			label1.setBackground(Color.black);		
			add(label1);
		}
	}


	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == btnBackButton) {
			Start.getInstance().showInitScreen();
		}
	}

	/**
	 * Draws only the background; Swing paints the button and labels afterwards as children, so
	 * they stay on top.
	 */
	public void paintComponent(Graphics g) {
		g.drawImage(background, 0, 0, this);
	}
}
