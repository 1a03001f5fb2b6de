/*
 * Models the third enemy type, which moves up and down by one pixel per act call between the
 * bottom of the window and a small top margin. It is destroyed after three hits. Its image is
 * chosen by game index, and its width and height are static and shared by all instances, as in
 * Enemy2. getHitPoints scales the remaining hits to the sprite width.
 */
import java.awt.Image;

import javax.swing.ImageIcon;

/*                                              *
 * ---- Klasse für den dritten Gegnertypen ---- *
 *                                              */

public class Enemy3 implements Moveable {

    private Image image;
    private int x;
    private int y;
    private String enemy;
    private boolean isAlive;
    /**
     * Starts true, so a new Enemy3 first moves down.
     */
    private boolean changeDirection = true; // true - runter, false - hoch
    private int hits;
    /**
     * Shared by all Enemy3 objects; the latest constructor's image size wins for every instance.
     */
    private static int width;
    private static int height;

    public Enemy3(int enemy3_x, int enemy3_y) {

        // Bilder je nach gewählten Level laden

        if (GameBoard.getGameIndex() ==1 || GameBoard.getGameIndex() ==5)
            enemy = Default.level1Enemy3;
        else if (GameBoard.getGameIndex() ==2 || GameBoard.getGameIndex() ==6)
            enemy = Default.level2Enemy3;
        else if (GameBoard.getGameIndex() ==3 || GameBoard.getGameIndex() ==7)
            enemy = Default.level3Enemy3;
        else if (GameBoard.getGameIndex() ==4 || GameBoard.getGameIndex() ==8)
            enemy = Default.level4Enemy3;
        else
            enemy = Default.level1Enemy3;

        ImageIcon icon = new ImageIcon(getClass().getResource(enemy));
        image = icon.getImage();
        width = icon.getImage().getWidth(null);
        height = icon.getImage().getHeight(null);
        isAlive = true;
        hits = 0;
        x = enemy3_x;
        y = enemy3_y;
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

    /*                                          *
     * -- Auf- und Abbewegung zwischen dem ---- *
     * ----- oberen und unteren Rand ---------- *
     *                                          */
    public void act() {
        // Moving down, the direction turns once the bottom edge passes WINDOW_HEIGHT. With a
        // sprite height of 60, that happens when y reaches 741. Moving up, it turns when y drops
        // below 5, that is at y = 4.
        if (changeDirection) {
            y++;
            if (y + height > Default.WINDOW_HEIGHT) {
                changeDirection = false;
            }
        } else {
            y--;
            if (y < 5) {
                changeDirection = true;
            }
        }
    }

    // Zerstörung nach 3 Treffern
    public boolean getAlive() {
        return isAlive;
    }

    /**
     * The third hit clears the alive flag; later hits only raise the counter.
     */
    public void setHit() {
        hits++;
        if (hits == 3)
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

    /**
     * Example: width 60 after one hit gives 60 * 2 / 3 = 40.
     */
    public int getHitPoints() {
        return width*(3-hits)/3;
    }

}
