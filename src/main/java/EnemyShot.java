/*
 * Models a projectile aimed at where the player stood when it was fired. The constructor picks one
 * of two images by shot type and game index and starts the shot at the firing enemy's vertical
 * center. It splits the vector to the player into a quadrant code plus absolute per-step
 * components of length 5 via computeUnitVector. Each act call advances the position in double
 * precision and reports whether the shot is out of range. A shot's x is tested against only one
 * edge, chosen by whether it started left of x = 500.
 */
import java.awt.Image;

import javax.swing.ImageIcon;

/*                                                  *
 * -------- Klasse für die Gegnerschüsse ---------- *
 *                                                  */
public class EnemyShot implements Moveable {

    private Image image;
    private int width;
    private int height;
    private String shot1;
    private String shot2;
    private int x;
    private int y;
    /**
     * Set by act once the checked edge is reached; nothing clears it. x also stops changing then,
     * so later calls keep returning true.
     */
    private boolean outOfRange; // Schüsse können sich nur innerhalb des Spielfeldes bewegen
    /**
     * Fixed in the constructor. Shots starting left of x = 500 are tested against the right edge,
     * others against the left edge; y is never tested.
     */
    private boolean shootFromLeftToRight = false;
    /**
     * Quadrant code from 1 to 4. If the player sits exactly on the start point, no branch matches,
     * the code stays 0, and act never moves the shot.
     */
    private int shootDirection; // Richtung des Schusses
    /**
     * Non-negative magnitudes; act applies the sign according to shootDirection.
     */
    private double direction_x;
    private double direction_y;
    /**
     * Fractional positions, kept so that sub-pixel steps accumulate; x and y are these values
     * truncated toward zero.
     */
    private double tempX;
    private double tempY;
    private int length_vec_x;
    private int length_vec_y;
    private ImageIcon icon;

    // Konstruktor
    public EnemyShot(int enemyShot_x, int enemyShot_y, int enemy_height, int player_x, int player_y, int shotType) {

        // Bilder je nach Schusstyp und gewählten Level laden
        if (shotType == 1) {
            if (GameBoard.getGameIndex() ==1 || GameBoard.getGameIndex() ==5)
                shot1 = Default.level1EnemyShot2;
            else if (GameBoard.getGameIndex() ==2 || GameBoard.getGameIndex() ==6)
                shot1 = Default.level2EnemyShot2;
            else if (GameBoard.getGameIndex() ==3 || GameBoard.getGameIndex() ==7)
                shot1 = Default.level3EnemyShot2;
            else if (GameBoard.getGameIndex() ==4 || GameBoard.getGameIndex() ==8)
                shot1 = Default.level4EnemyShot2;
            else
                shot1 = Default.level1EnemyShot2;

            icon = new ImageIcon(getClass().getResource(shot1));
        } else {
            if (GameBoard.getGameIndex() ==1 || GameBoard.getGameIndex() ==5)
                shot2 = Default.level1EnemyShot3;
            else if (GameBoard.getGameIndex() ==2 || GameBoard.getGameIndex() ==6)
                shot2 = Default.level2EnemyShot3;
            else if (GameBoard.getGameIndex() ==3 || GameBoard.getGameIndex() ==7)
                shot2 = Default.level3EnemyShot3;
            else if (GameBoard.getGameIndex() ==4 || GameBoard.getGameIndex() ==8)
                shot2 = Default.level4EnemyShot3;
            else
                shot2 = Default.level1EnemyShot3;

            icon = new ImageIcon(getClass().getResource(shot2));
        }

        image = icon.getImage();
        width = icon.getImage().getWidth(null);
        height = icon.getImage().getHeight(null);

        if (500 > enemyShot_x) {
            shootFromLeftToRight = true;
        }
        x = enemyShot_x;
        tempX = x;
        // The aim starts from the enemy's vertical center. Example: y 100 and enemy height 60 give
        // 130, and the quadrant tests below compare the player against this adjusted y.
        y = enemyShot_y + enemy_height / 2;
        tempY = y;
        outOfRange = false;

        /*                                             *
         * -- Algorithmus zur Richtungsermitteln ----- *
         * -------------- der Shots ----------------- *
         *                                             */
        if (player_x > x && player_y >= y) {
            // The four conditions exclude one another pairwise, so at most one of these plain if
            // blocks runs.
            length_vec_x = Math.abs(player_x - x);
            length_vec_y = Math.abs(player_y - y);
            computeUnitVector();
            shootDirection = 1;
        }
        if (player_x >= x && player_y < y) {
            length_vec_x = Math.abs(player_x - x);
            length_vec_y = Math.abs(y - player_y);
            computeUnitVector();
            shootDirection = 2;
        }
        if (player_x < x && player_y <= y) {
            length_vec_x = Math.abs(x - player_x);
            length_vec_y = Math.abs(y - player_y);
            computeUnitVector();
            shootDirection = 3;
        }
        if (player_x <= x && player_y > y) {
            length_vec_x = Math.abs(x - player_x);
            length_vec_y = Math.abs(player_y - y);
            computeUnitVector();
            shootDirection = 4;
        }
    }

    /*                                    *
     * ----- Unitvektor der Shots ------- *
     *                                    */
    public void computeUnitVector() {
        // Needs length_vec_x and length_vec_y set first. Example: 30 and 40 give length 50, so
        // direction_x = 0.6 * 5 = 3.0 and direction_y = 4.0. The constructor never calls it with
        // both lengths zero, so it never divides by zero.
        double length_vec = Math.sqrt((length_vec_x * length_vec_x) + (length_vec_y * length_vec_y));
        int speed = 5;
        direction_x = (length_vec_x / length_vec) * speed;
        direction_y = (length_vec_y / length_vec) * speed;
    }

    // Bilder laden
    public Image getImage() {
        return image;
    }

    // Bild Grenzen
    @Override
    public int getMinY() {
        return y;
    }

    @Override
    public int getMinX() {
        return x;
    }

    @Override
    public int getMaxY() {
        return y + height;
    }

    @Override
    public int getMaxX() {
        return x + width;
    }

    // Breite und Höhe
    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /*                                   *
     * - Zur Überprüfung der Position -- *
     * ---- der Shots auf Spielfeld ---- *
     *                                   */
    public boolean act() {
        // The edge is tested before moving, so the last step can carry x past the edge. The flag
        // is then set on the following call, which does not move the shot.
        if (shootFromLeftToRight) {
            if (x < Default.WINDOW_WIDTH) {
                switch (shootDirection) {
                    case 1:
                        tempX = tempX + direction_x;
                        tempY = tempY + direction_y;
                        // The cast truncates toward zero. Example: tempX 998.5 plus a step of 3.0
                        // gives 1001.5, so x becomes 1001 and the next call reports out of range.
                        x = (int) tempX;
                        y = (int) tempY;
                        break;
                    case 2:
                        tempX = tempX + direction_x;
                        tempY = tempY - direction_y;
                        x = (int) tempX;
                        y = (int) tempY;
                        break;
                    case 3:
                        tempX = tempX - direction_x;
                        tempY = tempY - direction_y;
                        x = (int) tempX;
                        y = (int) tempY;
                        break;
                    case 4:
                        tempX = tempX - direction_x;
                        tempY = tempY + direction_y;
                        x = (int) tempX;
                        y = (int) tempY;
                        break;
                }
            } else {
                outOfRange = true;
            }
        } else {
            // Left-edge test for shots that started at x 500 or more. Example: tempX 2.0 minus 5.0
            // gives -3.0, so x is -3 and the next call flags the shot.
            if (x > 0) {
                switch (shootDirection) {
                    case 1:
                        tempX = tempX + direction_x;
                        tempY = tempY + direction_y;
                        x = (int) tempX;
                        y = (int) tempY;
                        break;
                    case 2:
                        tempX = tempX + direction_x;
                        tempY = tempY - direction_y;
                        x = (int) tempX;
                        y = (int) tempY;
                        break;
                    case 3:
                        tempX = tempX - direction_x;
                        tempY = tempY - direction_y;
                        x = (int) tempX;
                        y = (int) tempY;
                        break;
                    case 4:
                        tempX = tempX - direction_x;
                        tempY = tempY + direction_y;
                        x = (int) tempX;
                        y = (int) tempY;
                        break;
                }
            } else {
                outOfRange = true;
            }
        }

        // true means the shot has passed its checked edge.
        return outOfRange;
    }
}
