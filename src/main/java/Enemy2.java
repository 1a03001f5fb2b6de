/*
 * Models the second enemy type, a sprite that stays at the coordinates it is built with and is
 * destroyed after five hits. Its image is chosen by game index, as for the other enemies. setHit
 * counts hits and clears the alive flag on the fifth. getHitPoints turns the remaining hits into a
 * pixel length scaled to the sprite width.
 */
import java.awt.Image;

import javax.swing.ImageIcon;

/*                                               *
 * --- Klasse für den zweiten Gegnertypen ------ *
 *                                               */
public class Enemy2 implements Moveable {

    private Image image;
    private int x;
    private int y;
    private String enemy;
    private boolean isAlive;
    private int hits;
    /**
     * Static, so every Enemy2 shares one size, and each constructor overwrites it with the size of
     * the image it just loaded.
     */
    private static int width;
    private static int height;

    public Enemy2(int enemy2_x, int enemy2_y) {

        // Bilder je nach gewählten Level laden

        if (GameBoard.getGameIndex() ==1 || GameBoard.getGameIndex() ==5)
            enemy = Default.level1Enemy2;
        else if (GameBoard.getGameIndex() ==2 || GameBoard.getGameIndex() ==6)
            enemy = Default.level2Enemy2;
        else if (GameBoard.getGameIndex() ==3 || GameBoard.getGameIndex() ==7)
            enemy = Default.level3Enemy2;
        else if (GameBoard.getGameIndex() ==4 || GameBoard.getGameIndex() ==8)
            enemy = Default.level4Enemy2;
        else
            enemy = Default.level1Enemy2;

        ImageIcon icon = new ImageIcon(getClass().getResource(enemy));
        image = icon.getImage();
        width = icon.getImage().getWidth(null);
        height = icon.getImage().getHeight(null);
        isAlive = true;
        hits = 0;
        x = enemy2_x;
        y = enemy2_y;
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

    // Zerstörung nach 5 Treffern
    public boolean getAlive() {
        return isAlive;
    }
    /**
     * Only reaching exactly five hits clears the flag. Further calls keep counting, and isAlive
     * stays false.
     */
    public void setHit() {
        hits++;
        if (hits == 5)
            isAlive = false;
    }

    // Laden des Bildes
    public Image getImage() {
        return image;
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

    // Mittelpunkt
    public int getCenterY() {
        return y + height / 2;
    }

    public int getCenterX() {
        return x + width / 2;
    }

    // Koordinaten
    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }

    // Getter
    public int getHitPoints() {
        // Multiplying before dividing keeps integer precision. Example: width 50 after 2 hits
        // gives 50 * 3 / 5 = 30.
        return width*(5-hits)/5;
    }

}
