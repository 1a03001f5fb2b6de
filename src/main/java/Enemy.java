/*
 * Models the first enemy type, a sprite that homes in on the player. Its image is chosen from the
 * current game index. Its spawn point is either passed in or drawn at random by resetState, which
 * alternates between a left and a right edge strip using a flag shared by all instances. A second
 * shared static counter gives each new instance a running number. The caller moves it by calling
 * act with the player's position once per step, and the Moveable getters expose its bounding box.
 */
import java.awt.Image;

import javax.swing.ImageIcon;

/*                                               *
 * ------ Klasse für den ersten Gegnertypen -----
 *                                               */
public class Enemy implements Moveable {

    private Image image;
    private int x;
    private int y;
    private String enemy;
    private boolean visible;
    /**
     * Shared by every Enemy: each resetState call flips it, so consecutive resets land on opposite
     * sides, whichever instance makes the call.
     */
    private static boolean resetStateL;
    /**
     * Static count of Enemy objects constructed so far; this class only ever increments it.
     */
    private static int startPosition;
    /**
     * This instance's number from that counter: the first Enemy built gets 1, the second gets 2.
     */
    private int startPositionEnemy;
    private int width;
    private int height;

    // Konstuktor
    public Enemy() {

        // Bilder je nach gewählten Level laden

        if (GameBoard.getGameIndex() == 1 || GameBoard.getGameIndex() == 5)
            enemy = Default.level1Enemy1;
        else if (GameBoard.getGameIndex() == 2 || GameBoard.getGameIndex() == 6)
            enemy = Default.level2Enemy1;
        else if (GameBoard.getGameIndex() == 3 || GameBoard.getGameIndex() == 7)
            enemy = Default.level3Enemy1;
        else if (GameBoard.getGameIndex() == 4 || GameBoard.getGameIndex() == 8)
            enemy = Default.level4Enemy1;
        else
            enemy = Default.level1Enemy1;

        // ImageIcon loads the image fully before returning, so the width and height read below are
        // already known.
        ImageIcon icon = new ImageIcon(getClass().getResource(enemy));
        image = icon.getImage();
        visible = true;
        // The increment comes before the copy, so numbering starts at 1 rather than 0.
        startPosition++;
        startPositionEnemy = startPosition;
        width = icon.getImage().getWidth(null);
        height = icon.getImage().getHeight(null);
        // Runs last so the random position replaces the default x and y of zero.
        resetState();
    }

    /**
     * Places the enemy at a given point instead of a random one. resetState is not called, so the
     * shared side flag stays as it was.
     */
    public Enemy(int enemyX, int enemyY) {

        // Bilder je nach gewählten Level laden

        if (GameBoard.getGameIndex() == 1 || GameBoard.getGameIndex() == 5)
            enemy = Default.level1Enemy1;
        else if (GameBoard.getGameIndex() == 2 || GameBoard.getGameIndex() == 6)
            enemy = Default.level2Enemy1;
        else if (GameBoard.getGameIndex() == 3 || GameBoard.getGameIndex() == 7)
            enemy = Default.level3Enemy1;
        else if (GameBoard.getGameIndex() == 4 || GameBoard.getGameIndex() == 8)
            enemy = Default.level4Enemy1;
        else
            enemy = Default.level1Enemy1;

        ImageIcon icon = new ImageIcon(getClass().getResource(enemy));
        image = icon.getImage();
        visible = true;
        startPosition++;
        startPositionEnemy = startPosition;
        width = icon.getImage().getWidth(null);
        height = icon.getImage().getHeight(null);
        x = enemyX;
        y = enemyY;
    }

    // Getter
    public int getStartPositionEnemy() {
        return startPositionEnemy;
    }

    // Bild von Schiff laden
    public Image getImage() {
        return image;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }

    // Breite und Höhe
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

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    // Centrumsposition des Objekts
    public int getCenterY() {
        return y + height / 2;
    }

    public int getCenterX() {
        return x + width / 2;
    }

    // Lebt der Gegner noch
    public boolean isAlive() {
        return visible;
    }

    /*                                    *
     * -------- Zurücksetzen des -------- *
     * ---------- Enemy Objects ----------*
     *                                    */
    public void resetState() {

        double rnd1 = Math.random();

        // Der erste Gegner wird links und dann rechts vom Hauptschiff gesetzt
        // Dies geschieht abwecheslnd
        if (resetStateL) {
            rnd1 *= 166;
            x = (int) rnd1 + 833;
            resetStateL = false;
        } else {
            rnd1 *= 166;
            x = (int) rnd1;
            resetStateL = true;
        }
        double rnd2 = Math.random();
        // y spans 0..799 and does not subtract the sprite height.
        rnd2 *= Default.WINDOW_HEIGHT;
        y = (int) rnd2;
    }

    /*                                             *
     * - Aktualisieren der Gegnerposition abhängig -
     * ---- von der Position zum Hauptschiff ----- *
     *                                             */
    public void act(int player_x, int player_y) {

        // Each call moves at most 4 pixels along the straight line to the player. The four
        // branches test the quadrant, and each adds or subtracts the absolute components. If the
        // player is exactly on (x, y), no branch matches and the enemy stays put, so the length is
        // never zero in a division.
        int speed = 4;

        // Der Kotrollabgleich verwendet einfache Geometrie um die Position zu ermitteln
        // Die Position des Spielers wird hierbei an den vier Quadranten verglichen
        // Zuerst x dann y
        if (player_x > x && player_y >= y) {
            // Player to the right and not above (screen y grows downward). Example: offsets 30 and
            // 40 give length 50, so x gains round(0.6 * 4) = 2 and y gains round(0.8 * 4) = 3. A
            // component below 0.5 pixel rounds to no move on that axis.
            int length_vec_x = Math.abs(player_x - x);
            int length_vec_y = Math.abs(player_y - y);
            double length_vec = Math.sqrt((length_vec_x * length_vec_x)+(length_vec_y*length_vec_y));
            x = (int) Math.round(x + (length_vec_x / length_vec)*speed);
            y = (int) Math.round(y + (length_vec_y / length_vec)*speed);
        }
        else if (player_x >= x && player_y < y) {
            // Player not to the left and above: x grows and y shrinks. This branch also covers a
            // player directly above.
            int length_vec_x = Math.abs(player_x - x);
            int length_vec_y = Math.abs(y - player_y);
            double length_vec = Math.sqrt((length_vec_x * length_vec_x)+(length_vec_y*length_vec_y));
            x = (int) Math.round(x + (length_vec_x / length_vec)*speed);
            y = (int) Math.round(y - (length_vec_y / length_vec)*speed);
        }
        else if (player_x < x && player_y <= y) {
            // Player to the left and not below: both coordinates shrink.
            int length_vec_x = Math.abs(x - player_x);
            int length_vec_y = Math.abs(y - player_y);
            double length_vec = Math.sqrt((length_vec_x * length_vec_x)+(length_vec_y*length_vec_y));
            x = (int) Math.round(x - (length_vec_x / length_vec)*speed);
            y = (int) Math.round(y - (length_vec_y / length_vec)*speed);
        }
        else if (player_x <= x && player_y > y) {
            // Player not to the right and below: x shrinks and y grows. This branch also covers a
            // player directly below.
            int length_vec_x = Math.abs(x - player_x);
            int length_vec_y = Math.abs(player_y - y);
            double length_vec = Math.sqrt((length_vec_x * length_vec_x)+(length_vec_y*length_vec_y));
            x = (int) Math.round(x - (length_vec_x / length_vec)*speed);
            y = (int) Math.round(y + (length_vec_y / length_vec)*speed);
        }
    }
}
