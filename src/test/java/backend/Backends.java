package backend;

import java.io.IOException;

/** Starts the backend stand-in on a free port and points the app's base URL setting at it. */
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
}
