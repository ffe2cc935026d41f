package backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soltefen.gsz215.net.HttpManager;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in on a free port and points the app's base URL setting at it, and
 * waits for the app's answers from it.
 */
public final class Backends {
    public static BackendStandIn start() throws IOException {
        BackendStandIn backend = new BackendStandIn(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + backend.port() + "/");
        return backend;
    }

    public static void stop(BackendStandIn backend) {
        backend.stop();
        System.clearProperty("backend.url");
    }

    /** Runs the main looper until done holds, for up to 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Registers name (password "pw"), which logs it in; the new user's id. */
    public static String register(String name) throws InterruptedException {
        String[] id = new String[1];
        HttpManager.register(name, "pw", (key, msg) -> id[0] = key);
        waitFor(() -> id[0] != null);
        return id[0];
    }
}
