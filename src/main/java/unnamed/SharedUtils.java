package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProviderKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

/**
 * Helpers the files share under one name: the JSON helpers of JsonBuilder, and small hand-ons to the
 * libraries (lists, coroutine launch, colours, layers, composition locals, lazy list checks).
 */
public final class SharedUtils extends JsonBuilder {

    private SharedUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** launch(scope, context, block) with the default bits of context (1) and start (2) in mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return CoroutineLaunch.launch(scope, context, block, mask);
    }

    /** Color(red, green, blue, alpha) as its packed long; mask bit 8 leaves alpha at 1. */
    public static long color(float red, float green, float blue, float alpha, int mask) {
        return ModifierLayout.color(red, green, blue, alpha, mask);
    }

    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    public static void drawLayer(DrawScope drawScope, GraphicsLayer layer) {
        GraphicsLayerKt.drawLayer(drawScope, layer);
    }

    public static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    public static void checkScrollableConstraints(long constraints, Orientation orientation) {
        ScrollableChecks.check(constraints, orientation);
    }

    public static int findIndexByKey(LazyLayoutItemProvider itemProvider, Object key, int lastKnownIndex) {
        return LazyLayoutItemProviderKt.findIndexByKey(itemProvider, key, lastKnownIndex);
    }

    /** A binary attachment of the engine's answer, decoded as an image. */
    public static Bitmap fromBytes(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** A JSON object of the pairs (the engine messages' jsonOf, as LazyListMeasureLambda calls it). */
    public static org.json.JSONObject objectOf(Pair[] pairs) {
        return Jsons.jsonOf(pairs);
    }
}
