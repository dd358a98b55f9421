package art.capycanvas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.window.SplashScreenView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.SplashExitListener;
import unnamed.SplashScreenController;

/** Job 2: the system's launch splash handed to the app when it exits. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {
    /**
     * The splash that the system hands over on exit (to the listener MainActivity registers) takes the
     * splash's colour as the launch background; a splash with no icon to show is removed after the
     * next frame.
     */
    @Test
    public void theExitingSplashIsTakenOverAndRemovedAfterTheNextFrame() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        SplashScreenController splash = (SplashScreenController) activity.viewModel();
        // Robolectric's splash screen keeps no listener: the one MainActivity registers is made the same way.
        SplashExitListener exit = new SplashExitListener(splash);
        View decor = activity.getWindow().getDecorView();
        SplashScreenView view = new SplashScreenView.Builder(activity).setBackgroundColor(Color.rgb(10, 120, 200)).build();
        ((ViewGroup) decor).addView(view);

        exit.onSplashScreenExit(view);
        assertEquals(Color.rgb(10, 120, 200), ((Integer) splash.backgroundState.getValue()).intValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Boolean.TRUE, splash.themeState.getValue());
        assertFalse("no icon shows", splash.isVisible());
        assertFalse("kept until a frame is committed", removed(view));
        commitFrame(decor);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(removed(view));
        app.pause().stop().destroy();
    }

    /** What the platform does once a frame is on the screen: runs the callbacks registered for it (Robolectric commits none). */
    @SuppressWarnings("unchecked")
    private static void commitFrame(View view) throws Exception {
        Method capture = ViewTreeObserver.class.getDeclaredMethod("captureFrameCommitCallbacks");
        capture.setAccessible(true);
        List<Runnable> callbacks = (List<Runnable>) capture.invoke(view.getViewTreeObserver());
        assertNotNull("a frame commit is awaited", callbacks);
        callbacks.forEach(Runnable::run);
    }

    private static boolean removed(SplashScreenView view) throws Exception {
        Field removed = SplashScreenView.class.getDeclaredField("mHasRemoved");
        removed.setAccessible(true);
        return removed.getBoolean(view);
    }
}
