package host;

import java.io.IOException;

import server.StandInServer;

/**
 * The stand-in server for the launcher and the tests: one per class loader, started on a free
 * localhost port, with the app's base-URL setting pointed at it. Call it before the app first
 * loads app.api.GameApi (in @BeforeClass), since the URL is read then.
 */
public final class Backend {
    private static StandInServer server;

    private Backend() {
    }

    public static synchronized StandInServer start() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("pengyouwan.api.url", server.url());
        return server;
    }
}
