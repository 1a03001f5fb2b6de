/*                                     *
 * ----- Konstanten der Anwendung -----
 *                                     */
public class Default {

    // Maße

    public static final int WINDOW_WIDTH = 1000;
    /**
     * WINDOW_WIDTH (1000) is the right edge that EnemyShot.act tests for shots starting left of x
     * = 500. WINDOW_HEIGHT bounds the random start y in Enemy.resetState to 0..799 and sets where
     * Enemy3.act turns back upward.
     */
    public static final int WINDOW_HEIGHT = 800;

    // Spielerdaten

    public static final int PLAYER_HEALTH = 150;

    // Texte

    public static final String strGameOver = "GAME OVER";
    public static final String strReturnToMenu = "Press ESC to enter the menu";
    public static final String strHighscorePopup = "Geben Sie Ihren Namen ein";
    public static final String strHighscore = "Highscore";

    // Gegner Grafiken

    public static final String level1Enemy1 = "imgLevel1/enemy1.png";
    /**
     * The enemy constructors pick one path from each level group by game index: index 1 or 5
     * selects level 1, 2 or 6 level 2, 3 or 7 level 3, 4 or 8 level 4, and any other index falls
     * back to level 1.
     */
    public static final String level1Enemy2 = "imgLevel1/enemy2.png";
    public static final String level1Enemy3 = "imgLevel1/enemy3.png";
    /**
     * EnemyShot loads the EnemyShot2 path for shot type 1 and the EnemyShot3 path for every other
     * shot type.
     */
    public static final String level1EnemyShot2 = "imgLevel1/enemyShot2.png";
    public static final String level1EnemyShot3 = "imgLevel1/enemyShot3.png";
    public static final String level1BgImage = "imgLevel1/bgimage.png";

    /**
     * Levels 2 to 4 repeat the same file names under their own folder. A further level therefore
     * needs all six entries here and its own index branch in each enemy and shot constructor.
     */
    public static final String level2Enemy1 = "imgLevel2/enemy1.png";
    public static final String level2Enemy2 = "imgLevel2/enemy2.png";
    public static final String level2Enemy3 = "imgLevel2/enemy3.png";
    public static final String level2EnemyShot2 = "imgLevel2/enemyShot2.png";
    public static final String level2EnemyShot3 = "imgLevel2/enemyShot3.png";
    public static final String level2BgImage = "imgLevel2/bgimage.png";

    public static final String level3Enemy1 = "imgLevel3/enemy1.png";
    public static final String level3Enemy2 = "imgLevel3/enemy2.png";
    public static final String level3Enemy3 = "imgLevel3/enemy3.png";
    public static final String level3EnemyShot2 = "imgLevel3/enemyShot2.png";
    public static final String level3EnemyShot3 = "imgLevel3/enemyShot3.png";
    public static final String level3BgImage = "imgLevel3/bgimage.png";

    public static final String level4Enemy1 = "imgLevel4/enemy1.png";
    public static final String level4Enemy2 = "imgLevel4/enemy2.png";
    public static final String level4Enemy3 = "imgLevel4/enemy3.png";
    public static final String level4EnemyShot2 = "imgLevel4/enemyShot2.png";
    public static final String level4EnemyShot3 = "imgLevel4/enemyShot3.png";
    public static final String level4BgImage = "imgLevel4/bgimage.png";
}
