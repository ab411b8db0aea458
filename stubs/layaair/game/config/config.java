/*
 * Stand-in for the game engine's settings (layaair.game.config.config), which no registry serves: the one
 * setting that the app reads, whether the network is checked.
 */
package layaair.game.config;

public class config {
    private static final config INSTANCE = new config();

    public boolean m_bCheckNetwork = true;

    public static config GetInstance() {
        return INSTANCE;
    }
}
