/*
 * Checks, against a real application context, that chunk rows stay apart by tag. It inserts two
 * chunks of one tag and one of another, changes the progress and completion of the first tag, then
 * deletes that tag and expects the other tag's row to remain.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chunk store (pyw_download.db) that resuming a game download rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerTest {

    /** The store is a process-wide singleton that keeps the context of the test that made it. */
    @Before
    public void newProcess() {
        host.Host.newProcess();
    }

    @Test
    public void keepsChunkProgressPerTagUntilDeleted() {
        DownloadManager store = DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        // The first argument serves as the chunk number that updateFinished and exists look up.
        // The asserts below expect getDownloads to list chunks in insert order, 0 then 1.
        store.insert(new DownloadInfo(0, "game.apk", "http://localhost/game.apk", 0));
        store.insert(new DownloadInfo(1, "game.apk", "http://localhost/game.apk", 0));
        store.insert(new DownloadInfo(0, "other.apk", "http://localhost/other.apk", 0));

        store.updateFinished("game.apk", 1, 4096);
        List<DownloadInfo> chunks = store.getDownloads("game.apk");
        assertEquals(2, chunks.size());
        assertEquals(0, chunks.get(0).getFinished());
        assertEquals(4096, chunks.get(1).getFinished());
        assertTrue(store.exists("game.apk", 1));
        assertFalse(store.exists("game.apk", 2));

        // Completion is one flag per tag: setting it for game.apk must leave other.apk incomplete.
        assertFalse(store.isComplete("game.apk"));
        store.updateComplete("game.apk", true);
        assertTrue(store.isComplete("game.apk"));
        assertFalse(store.isComplete("other.apk"));

        store.deleteByTag("game.apk");
        assertTrue(store.getDownloads("game.apk").isEmpty());
        assertEquals(1, store.getDownloads("other.apk").size());
    }
}
