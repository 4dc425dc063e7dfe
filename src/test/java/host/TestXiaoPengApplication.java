package host;

import com.zenteno.pengyouwan.XiaoPengApplication;

/**
 * The app's Application as each test makes it (robolectric.properties): a new Application starts a
 * new process, so the last test's static state is dropped first (Host.startProcess), whichever
 * thread makes it. Late work of the last test can make it before the next test's @Before runs.
 */
public class TestXiaoPengApplication extends XiaoPengApplication {

    @Override
    public void onCreate() {
        Host.startProcess();
        super.onCreate();
    }
}
