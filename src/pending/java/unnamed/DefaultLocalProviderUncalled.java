package unnamed;

import android.graphics.PathMeasure;
import art.capycanvas.Native;
import java.util.LinkedHashMap;
import org.json.JSONObject;

/**
 * The DefaultLocalProvider kinds that nothing builds, moved here unchanged (first-commit text): 1 and
 * 10 (a layout node by a defaults mask), 2 (a gesture), 8 (a local default read through LocalDefaults), 11 (a shared
 * default) and 23 (a dispatcher configuration); only kinds 12 (NavigatorPanelsKt), 16 (Defaults2), 17
 * (SwitchLambda), 20 (TrimmedPathPainter), 26 and 27 (IccFileStore) and 28 (StrokeDefaults) are built; the kinds here name
 * members and types no file defines. DefaultLocalProvider throws for them.
 */
final class DefaultLocalProviderUncalled {
    public final byte kind;

    DefaultLocalProviderUncalled(byte kind) {
        this.kind = kind;
    }

    public Object provideValue() {
            switch (this.kind) {
                case 1:
                    return new ModifierDefaults(3);
                case 2:
                    return new LazyListState(0, 0);
                case 8: {
                    // The local is unused, but the read initializes LocalDefaults before
                    // JobKey.localDefault is returned.
                    NullableStateCreator local = LocalDefaults.LOCAL;
                    return JobKey.localDefault;
                }
                case 10:
                    return new ModifierDefaults(2);
                case 11:
                    return SharedDefault.INSTANCE;
                case 23: {
                    DispatcherConfig config = DispatcherDefaults.CONFIG;
                    return DefaultDispatcher.DEFAULT;
                }
            }
            return null;
    }
}
