/*
 * Checks the guide pager's paging. On the first run, a drag past the fifth page starts
 * MainActivity once and finishes the guide. The fifth page's button does the same. Opened with
 * "isfirst", the guide finishes at its end without starting anything. dragOn leaves its fake drag
 * open, so a later drag in the same test needs endFakeDrag first.
 */
package com.zenteno.pengyouwan.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.start.StartActivity;

import host.Backend;
import host.Host;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The first-run guide, six pages, then the main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WelcomeActivityTest {

    /**
     * Starts the backend once for the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Drags the pager from its page towards the next by a third of its width. */
    private static void dragOn(ViewPager pager) throws Exception {
        // A negative offset moves the content left, towards the next page; the drag is not ended
        // here.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() / 3f);
        Host.run(100);
    }

    @Test
    public void firstRunPagesThroughTheGuideIntoTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before StartActivity is created.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Host.start(StartActivity.class);
        // Waits up to 8000 ms for the next started intent and starts it as the guide.
        WelcomeActivity guide = Host.start(Host.awaitStarted(8000));
        ViewPager pager = guide.findViewById(R.id.pager);
        // The adapter has six pages, but only the five titles at indexes 0 to 4 are checked.
        assertEquals(6, pager.getAdapter().getCount());
        List<String> titles = Arrays.asList("朋友玩", "充值更优惠", "开宝箱，抵现金", "签到领积分", "和朋友一起玩");
        for (int page = 0; page < titles.size(); page++) {
            pager.setCurrentItem(page, false);
            Host.run(100);
            assertTrue(Host.texts(guide.pagerAdapter.getItem(page).getView()).contains(titles.get(page)));
            // Paging inside the guide starts nothing.
            assertNull(Host.nextStarted());
        }
        // The loop leaves the pager on index 4, so this drag goes from the fifth page towards the
        // sixth.
        dragOn(pager);
        Intent main = Host.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull("MainActivity is started once", Host.nextStarted());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void fifthPageButtonEntersTheApp() throws Exception {
        WelcomeActivity guide = Host.start(WelcomeActivity.class);
        ViewPager pager = guide.findViewById(R.id.pager);
        // Index 4 is the fifth page, which holds the guide_item_4 button.
        pager.setCurrentItem(4, false);
        Host.run(100);
        Host.tap(guide.pagerAdapter.getItem(4).getView().findViewById(R.id.guide_item_4));
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** Opened again from the help centre ("isfirst"), the guide only closes at its end. */
    @Test
    public void guideFromHelpCentreOnlyCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("isfirst", true);
        WelcomeActivity guide = Host.start(intent);
        ViewPager pager = guide.findViewById(R.id.pager);
        // A drag from index 3 must not finish the guide.
        pager.setCurrentItem(3, false);
        dragOn(pager);
        assertFalse(guide.isFinishing());
        // Ends the open drag so that dragOn can begin a new one.
        pager.endFakeDrag();
        pager.setCurrentItem(4, false);
        dragOn(pager);
        // With "isfirst" set, the drag from the fifth page starts nothing and only finishes the
        // guide.
        assertNull(Host.nextStarted());
        assertTrue(guide.isFinishing());
    }
}
