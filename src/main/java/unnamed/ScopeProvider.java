package unnamed;

import android.graphics.BlendMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holder of small layout and scope helpers the UI code calls: rounding, the view model's coroutine
 * scope, the start/top arrangements and the Compose blend mode as an Android one.
 */
public final class ScopeProvider {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical topStart = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical verticalTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
    /** The canvas info row's arrangement: its parts 12 dp apart, as the status cards inside it. */
    public static final ScopeSpec spaced = new ScopeSpec(12.0f);

    private ScopeProvider() {
    }

    /**
     * Modifier.onSizeChanged under the name the navigator overview calls: the callback gets each new size
     * as a PackedSize (width in the high 32 bits, height in the low ones).
     */
    public static androidx.compose.ui.Modifier composed(androidx.compose.ui.Modifier modifier, Callback1 onSizeChanged) {
        return LayoutModifiers.onSizeChangedPacked(modifier, packed -> onSizeChanged.invoke(new PackedSize(packed)));
    }

    /** Rounds to the nearest int, halves up; NaN can't be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static int i0(float value) {
        return roundToInt(value);
    }

    /** A length in pixels rounded to whole pixels. */
    public static float roundToPixel(float value) {
        return (float) roundToInt(value);
    }

    /** The coroutine scope of a view model (the host), cancelled when it is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** A Compose blend mode (0 Clear ... 28 Luminosity) as the Android one of the same order; others draw over. */
    public static BlendMode toBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }

    /** Modifier.onSizeChanged: onSized gets each new size as the app's PackedSize. */
    public static androidx.compose.ui.Modifier onSized(androidx.compose.ui.Modifier modifier, OneArgFunction onSized) {
        return LayoutModifiers.onSizeChangedPacked(modifier,
                (kotlin.jvm.functions.Function1<Long, Object>) packed -> onSized.invoke(new PackedSize(packed)));
    }

    /** The startup profile step's report, ignored (code, data), as the profile installer's empty diagnostics. */
    public static final kotlin.jvm.functions.Function2<Integer, Object, kotlin.Unit> defaultCallback =
            (code, data) -> kotlin.Unit.INSTANCE;

    /**
     * The startup profile step (StartupTask, some seconds after launch), standing in for the profile
     * installer: it looks for the app's baseline profile (assets dexopt/baseline.prof). The app ships
     * none, so the step ends reporting "profile not found" (6) on the executor, as the installer does.
     */
    public static void launchStartup(android.content.Context context, java.util.concurrent.Executor executor,
            kotlin.jvm.functions.Function2<Integer, Object, kotlin.Unit> callback, boolean force) {
        executor.execute(() -> {
            int result;
            try {
                context.getAssets().open("dexopt/baseline.prof").close();
                // A profile is there, but this runtime has no profile compiler to hand it to.
                result = 4;
            } catch (java.io.IOException e) {
                result = 6;
            }
            callback.invoke(result, null);
        });
    }
}
