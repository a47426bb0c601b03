package arabic.learning.kids;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Opens the game in a 1280x720 desktop window, with the ad stand-in from stubs/.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(Main.VIRTUAL_WIN_WIDTH, Main.VIRTUAL_WIN_HEIGHT);
		new Lwjgl3Application(new Main(new AdServiceStandIn()), config);
	}
}
