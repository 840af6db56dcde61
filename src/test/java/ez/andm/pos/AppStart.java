package ez.andm.pos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): the stand-in server, then the app from its launcher activity under
 * Robolectric, following each screen it opens; with -Dlogin=domain,emailOrPhone,password it types these
 * into the login screen and presses the button, as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        try (AppDriver app = new AppDriver(true)) {
            String login = System.getProperty("login", "");
            if (login.isEmpty()) {
                app.launch();
                app.run(Long.getLong("seconds", 5) * 1000);
                return;
            }
            String[] in = login.split(",", 3);
            app.login(in[0], in[1], in[2]);
            app.run(Long.getLong("seconds", 10) * 1000);
        }
    }
}
