package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * How a shape is drawn: filled (UnitHolder.INSTANCE) or stroked (Paint2).
 */
public abstract class zd extends PaintStyle {

    /** Also the short name of kotlinx.coroutines' withContext, called with the state machine's own continuation. */
    public static Object h0(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** And of launch: a null context is the scope's own. */
    public static Job O(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** Compose's Key for an Android key code (the packing of BuildersKt.toKey). */
    public static long h(int keyCode) {
        return unnamed.BuildersKt.toKey(keyCode);
    }


    public static long toKeyId(int keyCode) {
        return h(keyCode);
    }

    /** Compose's Color(argb: Int), packed. */
    public static long c(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Compose's Color(red, green, blue, alpha) in sRGB, packed; bit 8 of mask leaves alpha at 1. */
    public static long e(float red, float green, float blue, float alpha, int mask) {
        return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, (mask & 8) != 0 ? 1.0f : alpha,
                androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
    }

    /** Compose's Color(red, green, blue, alpha, colorSpace), packed. */
    public static long j(float red, float green, float blue, float alpha, androidx.compose.ui.graphics.colorspace.ColorSpace space) {
        return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, alpha, space);
    }

    /** Compose's Color.toArgb of a packed colour. */
    public static int e0(long color) {
        return ColorValue.toArgb(color);
    }
}
