package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenteno.pengyouwan.ui.start.StartActivity;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, the host's part only: starts the stand-in server, points the app at it, starts the
 * application and its launcher activity under Robolectric, follows the activities the app starts
 * while the main looper and the app's background work run, then prints the screen shown (activity
 * and visible texts) and saves a screenshot. It does this twice, as a user opens the app twice: the
 * first run shows the guide, the second goes straight to the main screen.
 * Run: mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        for (int run = 1; run <= 2; run++) {
            Activity shown = Host.follow(new Intent(app, StartActivity.class), 8000);
            print(run, shown);
        }
    }

    static void print(int run, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = Host.texts(root);
        System.out.println("START run " + run + ": " + activity.getClass().getName());
        System.out.println("START texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/start-" + run + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START screenshot: " + file);
    }
}
