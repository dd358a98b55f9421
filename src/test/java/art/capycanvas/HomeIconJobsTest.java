package art.capycanvas;

import static art.capycanvas.EditorTestSupport.*;
import static art.capycanvas.SessionTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 3: the home-screen icon that the preferences pick is shown (its launcher alias enabled, the others
 * disabled) by the host, from the engine's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeIconJobsTest {
    private ActivityController<MainActivity> app;

    @After
    public void finish() {
        if (app != null) {
            close(app);
        }
    }

    @Test
    public void theIconPickedInThePreferencesEnablesOnlyItsAlias() throws Exception {
        app = launch();
        CanvasHost host = host(app);
        View editor = editor(app);
        host.sendCanvasCommand(new JSONObject().put("type", "invoke").put("command", "preferences"));
        click(editor, "settings-page-general");
        click(editor, "setting-choice-home_icon");
        click(editor, "setting-choice-option-home_icon-1");
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        await(() -> packageManager.getComponentEnabledSetting(new ComponentName(context, "art.capycanvas.LauncherCapyNight"))
                == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(
                new ComponentName(context, "art.capycanvas.LauncherCapyClassic")));
    }

    /** A saved setting that names no icon of the app, read at the start, changes no alias. */
    @Test
    public void unknownIconNameLeavesEveryAliasAsItWas() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("capy_settings", Context.MODE_PRIVATE).edit()
                .putString("settings", "{\"home_icon\":\"capy-missing\"}").commit();
        app = launch();
        await(() -> "capy-missing".equals(context.getSharedPreferences("capy_icon", Context.MODE_PRIVATE).getString("icon", null)));
        PackageManager packageManager = context.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packageManager.getComponentEnabledSetting(
                new ComponentName(context, "art.capycanvas.LauncherCapyNight")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packageManager.getComponentEnabledSetting(
                new ComponentName(context, "art.capycanvas.LauncherCapyClassic")));
    }
}
