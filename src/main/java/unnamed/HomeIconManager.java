/*
 * Makes exactly one launcher alias activity enabled so that the home screen shows the chosen app
 * icon. It reads the icon ids from a resource string array and maps each id to a component name
 * built from that id. If the requested id is among them, it walks the aliases in the order given
 * by a comparator built from that id. It enables the alias that matches and disables every other
 * alias whose current state differs. Any exception along the way is caught and logged, never
 * rethrown, so a failed switch leaves the icons as they were at the point of failure.
 */
package unnamed;

import kotlin.Result.Failure;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import art.capycanvas.editor.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class HomeIconManager {
    public final Context context;
    public volatile String ioException;
    public final CoroutineScopeHolder lazy;
    public final ChangeQueue push;

    public HomeIconManager(Context context, CoroutineScopeHolder externalDisplay) {
        this.context = context;
        this.lazy = externalDisplay;
        this.push = new ChangeQueue();
    }

    public final void showHomeIcon(String iconName) {
        Object result;
        final Context context = this.context;
        try {
            PackageManager packageManager = context.getPackageManager();
            String[] iconNames = context.getResources().getStringArray(R.array.capy_launch_icons);
            // Never sizes the map below 16 slots, so a short icon list still gets the default
            // capacity.
            int capacity = Closeables.mapCapacity(iconNames.length);
            Map icons = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            // Each icon id maps to a launcher alias whose class name is built from the id's dash-separated parts
            for (String iconId : iconNames) {
                icons.put(iconId,
                        new ComponentName(context,
                        "art.capycanvas.Launcher"
                        .concat(CollectionUtils.joinToString(Strings.split(iconId, String.valueOf('-')), "", null, null,
                        new ValueMapper((byte) 17), 30))));
            }
            // An id not found in the resource array changes nothing, so every alias keeps its
            // current state.
            if (icons.containsKey(iconName)) {
                for (Map.Entry icon : (List<Map.Entry>) CollectionUtils.sortedWith(icons.entrySet(), new LauncherIconComparator(iconName, (byte) 0))) {
                    String name = (String) icon.getKey();
                    ComponentName componentName = (ComponentName) icon.getValue();
                    int componentState = packageManager.getComponentEnabledSetting(componentName);
                    // State 0 means the default from the manifest, so the manifest's enabled flag
                    // is read through getActivityInfo (flag 512 lets it find a disabled alias).
                    // State 1 means enabled, and any other state counts as disabled.
                    boolean enabled = componentState == 0 ? packageManager.getActivityInfo(componentName, 512).enabled : componentState == 1;
                    // Skips aliases that are already in the wanted state, so only mismatched ones
                    // are written.
                    if (enabled != AppUtils.areEqual(name, iconName)) {
                        boolean v = AppUtils.areEqual(name, iconName);
                        // The shift gives 2 >>> 1 = 1 (enabled) for the chosen alias and 2 >>> 0 =
                        // 2 (disabled) for the others. Flag 0x1 asks the system not to kill the
                        // app when the state changes.
                        packageManager.setComponentEnabledSetting(componentName, 2 >>> (v ? 1 : 0), 0x1);
                    }
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // The caught Throwable is wrapped as a failed result, and only that case is logged.
        Throwable a = Results.exceptionOrNull(result);
        if (a != null) {
            Log.e("CapyCanvas", "Could not show the " + iconName + " home screen icon", a);
        }
    }
}
