package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeIconManagerTest {
    @Test
    public void showHomeIconEnablesOnlyTheChosenAlias() {
        Context context = RuntimeEnvironment.getApplication();
        new HomeIconManager(context, null).showHomeIcon("capy-night");
        PackageManager packageManager = context.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(
                new ComponentName(context, "art.capycanvas.LauncherCapyNight")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(
                new ComponentName(context, "art.capycanvas.LauncherCapyClassic")));
    }

    @Test
    public void unknownIconNameLeavesEveryAliasAsItWas() {
        Context context = RuntimeEnvironment.getApplication();
        new HomeIconManager(context, null).showHomeIcon("capy-missing");
        PackageManager packageManager = context.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packageManager.getComponentEnabledSetting(
                new ComponentName(context, "art.capycanvas.LauncherCapyNight")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packageManager.getComponentEnabledSetting(
                new ComponentName(context, "art.capycanvas.LauncherCapyClassic")));
    }
}
