package support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app from its launcher with the stub show server up, then
 * prints the texts of the screen and writes target/start-0.png. It makes no taps and checks
 * nothing; the user's taps, if any, are given in order with -Dtap=text,text (target/start-N.png
 * after the N-th). Not a test: its name keeps it out of "mvn test".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = AppHost.launch();
        host.settle();
        show(host, 0);
        int n = 0;
        for (String text : System.getProperty("tap", "").split(",")) {
            if (!text.isEmpty()) {
                System.out.println("[user] taps \"" + text + "\"");
                host.tap(text);
                host.settle();
                show(host, ++n);
            }
        }
    }

    private static void show(AppHost host, int n) throws Exception {
        String png = "target/start-" + n + ".png";
        host.writePng(png);
        StringBuilder pages = new StringBuilder();
        for (Object page : host.closed ? host.stack.subList(0, 0) : host.stack) {
            pages.insert(0, pages.length() > 0 ? " over " : "").insert(0, page.getClass().getSimpleName());
        }
        System.out.println("===== screen " + n + ": " + (host.closed ? "the app has closed" : pages) + " (" + png + ")");
        for (String text : host.texts()) {
            System.out.println("  " + text.replaceAll("\n+", "\n  "));
        }
    }
}
