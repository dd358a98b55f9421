package unnamed;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.layout.RectRulers;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.DisposableEffectScope;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * The SwitchFunction kinds that nothing builds, moved here unchanged out of SwitchFunction.invoke:
 * 1 (the entry text of a persistent hash map's toString, over its MapView; nothing builds it),
 * 3 (the alignment lines of a child, a Compose AlignmentLines copy), 4 (a node matcher test), 5 (the window insets rulers),
 * 6 and 9, 12 (the border drawing of a LayoutNode, which nothing builds), 13 (a ListenerBinding2 of
 * a ViewActionHandler, which nothing builds), 24, 26 and 27 (the default typeface of a TypefaceCache,
 * which nothing builds). Their only builders are missing or pass other values, and they name types
 * no file defines. SwitchFunction throws for these kinds. Kind 12's rounded outline is the built
 * RoundedRectSpec (the first commit's RectUnused here: CachedRectNode's rect, the same eight values),
 * its simple-corner test RectFactory.isUniform (RoundRect.isSimple), as CachedRectNode tests it.
 */
final class SwitchFunctionUncalled {
    public final byte switching_field;
    public final Object target;

    SwitchFunctionUncalled(Object switchContext, byte kind) {
        this.switching_field = kind;
        this.target = switchContext;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 1: {
                MapView mapView = (MapView) this.target;
                Map.Entry entry = (Map.Entry) obj;
                // Throws NullPointerException for a null entry before its key or value is read.
                entry.getClass();
                // The key and the value are each checked by identity, so a map that holds itself
                // as a key or value does not recurse.
                Object key = entry.getKey() == mapView ? "(this Map)" : entry.getKey();
                StringBuilder sb = new StringBuilder(String.valueOf(key));
                sb.append('=');
                sb.append(entry.getValue() == mapView ? "(this Map)" : entry.getValue());
                return sb.toString();
            }
            case 3: {
                AlignmentLinesCalculator calculator = (AlignmentLinesCalculator) this.target;
                AlignmentLinesOwner childOwner = (AlignmentLinesOwner) obj;
                // A child whose place order is Integer.MAX_VALUE adds no lines.
                if (childOwner.getPlaceOrder() != Integer.MAX_VALUE) {
                    // Dirty lines are recomputed first so the entries read below are current.
                    if (childOwner.getAlignmentLines().dirty) {
                        childOwner.layoutChildren();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) childOwner.getAlignmentLines().lines.entrySet()) {
                        AlignmentLine line = (AlignmentLine) entry.getKey();
                        if (line != null) {
                            Checks.check(line.merger, 0);
                        }
                        calculator.addAlignmentLine(line, ((Number) entry.getValue()).intValue(),
                                childOwner.getInnerCoordinator());
                    }
                    // Walk up the coordinator chain until the calculator's own coordinator is reached.
                    NodeCoordinator coordinator = childOwner.getInnerCoordinator().wrappedBy;
                    // Each coordinator between the child and the calculator's own inner
                    // coordinator adds its lines at its own position. That coordinator must be
                    // reachable through wrappedBy. If the chain reaches null first, equals throws
                    // NullPointerException.
                    while (!coordinator.equals(calculator.owner.getInnerCoordinator())) {
                        for (AlignmentLine line : (Set<AlignmentLine>) calculator.linesOf(coordinator).keySet()) {
                            if (line != null) {
                                Checks.check(line.merger, 0);
                            }
                            calculator.addAlignmentLine(line, calculator.positionOf(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                    }
                }
                return unit;
            }
            case 4: {
                MatchRequest request = (MatchRequest) this.target;
                return ((NodeMatcher) obj).matches(request.target);
            }
            case 5: {
                InsetsRulerNode rulerNode = (InsetsRulerNode) this.target;
                RulerScope scope = (RulerScope) obj;
                InsetsHostView host = rulerNode.host;
                // Nothing is provided, and scope.provided is left as it was, unless at least one
                // insets listener is registered.
                if (host.getInsetsListener().listeners.getSize() > 0) {
                    RulerSet allRulers = InsetsDrawing.ALL_RULERS;
                    scope.provided = true;
                    NodeCoordinator coordinator = scope.coordinator;
                    LayoutCoordinates coordinates = coordinator.getCoordinates();
                    // The literal is the packed "unspecified" offset.
                    if (Offsets.same(scope.offset, 9223372034707292159L)) {
                        scope.offset = DrawStyle.roundOffset(coordinates.localToRoot(0L));
                        scope.size = coordinates.getSize();
                    }
                    coordinator.getLayoutNode().rulerTracker.invalidate();
                    long size = coordinates.getSize();
                    InsetStateMap sideStates = host.getInsetsListener().sideStates;
                    // The width is in the high 32 bits and the height in the low 32. For example,
                    // (1080L << 32) | 2400 gives 1080 by 2400.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    for (InsetSide side : InsetsDrawing.SIDES) {
                        InsetState state = (InsetState) sideStates.get(side);
                        InsetsDrawing.provide(scope, ((InsetSideImpl) side).startKey, state.startValue, width, height);
                        // The source and target values are provided only while the side's
                        // animation is running. The start and end values are always provided.
                        if ((Boolean) state.animationInProgress.getValue()) {
                            InsetsDrawing.provide(scope, state.sourceKey, state.sourceValue, width, height);
                            InsetsDrawing.provide(scope, state.targetKey, state.targetValue, width, height);
                        }
                        InsetsDrawing.provide(scope, ((InsetSideImpl) side).endKey, state.endValue, width, height);
                    }
                    StateList rectStates = host.getInsetsListener().rectStates;
                    if (rectStates.isNotEmpty()) {
                        RulerList rectRulers = host.getInsetsListener().rectRulers;
                        Object[] content = rectStates.content;
                        int count = rectStates.size;
                        // rectStates and rectRulers are matched by index, so rectRulers needs at
                        // least count entries.
                        for (int i = 0; i < count; i++) {
                            StateHolder state = (MutableStateHolder) content[i];
                            RectRulers rulers = (RectRulers) rectRulers.get(i);
                            Rect rect = (Rect) state.getValue();
                            scope.provide(rulers.getLeft(), rect.left);
                            scope.provide(rulers.getTop(), rect.top);
                            scope.provide(rulers.getRight(), rect.right);
                            scope.provide(rulers.getBottom(), rect.bottom);
                        }
                    }
                }
                return unit;
            }
            case 6:
                return ((IdSet) this.target).contains(((ResourceItem) obj).id);
            case 9:
                ((ComposerConstants) this.target).setDensity((Density) obj);
                return unit;
            case 12: {
                LayoutNode layoutNode = (LayoutNode) this.target;
                LayoutNode2 layoutNode2 = (LayoutNode2) obj;
                float width = layoutNode.getWidth();
                // A border is drawn only when density times width is not negative and the smaller
                // side is positive. Otherwise only the content is drawn.
                if (layoutNode2.getDensity() * width >= 0.0F
                        && FloatPair.minDimension(layoutNode2.params.getSize()) > 0.0F) {
                    float strokePx;
                    // A zero width still draws a one-pixel stroke.
                    if (Dp.same(layoutNode.getWidth(), 0.0F)) {
                        strokePx = 1.0F;
                    } else {
                        float currentWidth = layoutNode.getWidth();
                        // The stroke is rounded up to whole pixels. For example, 1.5 at density
                        // 2.75 gives ceil(4.125) = 5.
                        strokePx = (float) Math.ceil(layoutNode2.getDensity() * currentWidth);
                    }
                    // The stroke is capped at half the smaller side, rounded up. For example, a
                    // size of 100 by 7 gives a cap of ceil(3.5) = 4.
                    float min = Math.min(strokePx,
                            (float) Math.ceil(FloatPair.minDimension(layoutNode2.params.getSize()) / 2.0F));
                    float halfStroke = min / 2.0F;
                    // Both halves hold halfStroke. For example, min 4 packs (2, 2).
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                            | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // The full stroke is subtracted from each side. For example, 100 by 40 with
                    // min 4 gives 96 by 36.
                    float insetWidth = Float.intBitsToFloat((int) (layoutNode2.params.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (layoutNode2.params.getSize() & 0xffffffffL)) - min;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                            | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = min * 2.0F;
                    // z is true when twice the stroke is larger than the smaller side. The
                    // branches below then fill the shape instead of stroking it.
                    boolean z = doubleStroke > FloatPair.minDimension(layoutNode2.params.getSize());
                    JsonBuilder outline = layoutNode.shape.createOutline(layoutNode2.params.getSize(),
                            layoutNode2.params.getLayoutDirection(), layoutNode2);
                    if (outline instanceof CanvasSize) {
                        SolidBrush brush = layoutNode.brush;
                        CanvasSize canvasSize = (CanvasSize) outline;
                        PathHandle pathHandle = canvasSize.path;
                        if (z) {
                            return layoutNode2.onDrawWithContent(new HostCall(canvasSize, brush, (byte) 10));
                        }
                        int config;
                        ColorRef colorFilter;
                        // With a brush, config is 1 and the filter uses the brush colour at full
                        // alpha. Without one, config is 0 and there is no filter.
                        if (brush != null) {
                            long color = ColorValues.withAlpha(1.0F, brush.value);
                            colorFilter = new ColorRef(color, 5);
                            config = 1;
                        } else {
                            colorFilter = null;
                            config = 0;
                        }
                        HapticFeedback bounds = pathHandle.getBounds();
                        float top = bounds.top;
                        float left = bounds.left;
                        BorderCache borderCache = layoutNode.borderCache;
                        // The cache and its path are created lazily and kept on the node. The path
                        // is reset before each rebuild.
                        if (borderCache == null) {
                            borderCache = new BorderCache((byte) 0);
                            layoutNode.borderCache = borderCache;
                        }
                        PathHandle borderPath = (PathHandle) borderCache.borderPath;
                        if (borderPath == null) {
                            borderPath = PathUtils.create();
                            borderCache.borderPath = borderPath;
                        }
                        borderPath.reset();
                        PathHandle.addRect(borderPath, bounds);
                        borderPath.op(borderPath, pathHandle, 0);
                        Ref.ObjectRef imageRef = new Ref.ObjectRef();
                        // The bounds width and height are each rounded up and packed with the
                        // width high. For example, 10.2 by 5.0 gives 11 by 5.
                        long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                        BorderCache cache = layoutNode.borderCache;
                        AndroidImage image = (AndroidImage) cache.imageBitmap;
                        AndroidCanvas canvas = (AndroidCanvas) cache.canvas;
                        ConfigValue currentConfig;
                        if (image != null) {
                            int imageConfig = image.getConfig();
                            currentConfig = new ConfigValue(imageConfig, (byte) 7);
                        } else {
                            currentConfig = null;
                        }
                        int configMatches;
                        // The result is a match when the cached bitmap's config is 0 or equals the
                        // required config. With no cached bitmap there is no match.
                        if (currentConfig == null || currentConfig.value != 0) {
                            ConfigValue existingConfig;
                            if (image != null) {
                                int imageConfig = image.getConfig();
                                existingConfig = new ConfigValue(imageConfig, (byte) 7);
                            } else {
                                existingConfig = null;
                            }
                            if (existingConfig == null || config != existingConfig.value) {
                                configMatches = 0;
                            } else {
                                configMatches = 1;
                            }
                        } else {
                            configMatches = 1;
                        }
                        // Reuse the cached bitmap when it is large enough and its config fits.
                        reuse:
                        {
                            // The size check uses the node size, not imageSize. A failed check
                            // replaces both the cached bitmap and its canvas.
                            if (image != null && canvas != null) {
                                float targetWidth = Float.intBitsToFloat((int) (layoutNode2.params.getSize() >> 32));
                                Bitmap bitmap = image.bitmap;
                                if (!(targetWidth > bitmap.getWidth())
                                        && !(Float.intBitsToFloat((int) (layoutNode2.params.getSize() & 0xffffffffL)) > bitmap.getHeight())
                                        && configMatches != 0) {
                                    break reuse;
                                }
                            }
                            image = ContextUtils.createImageBitmap((int) (imageSize >> 32),
                                    (int) (imageSize & 0xffffffffL), config);
                            cache.imageBitmap = image;
                            canvas = Canvases.of(image);
                            cache.canvas = canvas;
                        }
                        DrawScopeHandle canvasDrawScope = (DrawScopeHandle) cache.drawScope;
                        if (canvasDrawScope == null) {
                            canvasDrawScope = new DrawScopeHandle();
                            cache.drawScope = canvasDrawScope;
                        }
                        DrawContext drawContext = canvasDrawScope.drawContext;
                        DrawParams drawParams = canvasDrawScope.drawParams;
                        long drawSize = ContextUtils.toSize(imageSize);
                        LayoutDirection layoutDirection = layoutNode2.params.getLayoutDirection();
                        DrawScope drawScope = canvasDrawScope;
                        // The draw params are pointed at the offscreen canvas here. They are put
                        // back in this order once drawing ends.
                        Density previousDensity = drawParams.density;
                        LayoutDirection previousDirection = drawParams.layoutDirection;
                        Canvas previousCanvas = drawParams.canvas;
                        long previousSize = drawParams.size;
                        drawParams.density = layoutNode2;
                        drawParams.layoutDirection = layoutDirection;
                        drawParams.canvas = canvas;
                        drawParams.size = drawSize;
                        canvas.save();
                        // The whole bitmap is first filled with Color.DEFAULT before the border is
                        // drawn.
                        DrawScope.drawRect(drawScope, Color.DEFAULT, 0L, drawSize, null, 0, 58);
                        // Moves the bounds' top-left corner to the bitmap origin. The finally
                        // below undoes the move.
                        float translateX = -left;
                        float translateY = -top;
                        ((DrawTransform) drawContext.getTransform()).translate(translateX, translateY);
                        try {
                            DrawScope.drawPath(drawScope, canvasSize.path, brush, 0.0F,
                                    new Paint2(doubleStroke, 0.0F, 0, 0, null, 30), 52);
                            // (w + 1) / w enlarges the path slightly about the centre. For
                            // example, w = 100 gives 1.01.
                            float scaleX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + 1.0F)
                                    / Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                            float scaleY = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) + 1.0F)
                                    / Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                            long center = drawScope.getCenter();
                            long savedSize = drawContext.getSize();
                            drawContext.getCanvas().save();
                            try {
                                ((DrawTransform) drawContext.getTransform()).scale(scaleX, scaleY, center);
                                DrawScope.drawPath(drawScope, borderPath, brush, 0.0F, null, 28);
                            } finally {
                                // Restoring in finally keeps the scale and size from carrying into
                                // later drawing.
                                drawContext.getCanvas().restore();
                                drawContext.setSize(savedSize);
                            }
                        } finally {
                            ((DrawTransform) drawContext.getTransform()).translate(-translateX, -translateY);
                        }
                        canvas.restore();
                        drawParams.density = previousDensity;
                        drawParams.layoutDirection = previousDirection;
                        drawParams.canvas = previousCanvas;
                        drawParams.size = previousSize;
                        // The bitmap is passed to the layer record through imageRef.
                        image.bitmap.prepareToDraw();
                        imageRef.element = image;
                        return layoutNode2.onDrawWithContent(
                                new LayerRecord(bounds, imageRef, imageSize, colorFilter, (byte) 0));
                    }
                    if (outline instanceof CachedRectNode) {
                        SolidBrush brush = layoutNode.brush;
                        RoundedRectSpec rectUnused = ((CachedRectNode) outline).rect;
                        // A simple round rect goes straight to BorderDrawAction without building a
                        // path.
                        if (RectFactory.isUniform(rectUnused)) {
                            long cornerRadius = rectUnused.topLeftRadius;
                            Paint2 stroke = new Paint2(min, 0.0F, 0, 0, null, 30);
                            return layoutNode2.onDrawWithContent(new BorderDrawAction(z, brush, cornerRadius,
                                    halfStroke, min, topLeft, borderSize, stroke));
                        }
                        BorderCache borderCache = layoutNode.borderCache;
                        if (borderCache == null) {
                            borderCache = new BorderCache((byte) 0);
                            layoutNode.borderCache = borderCache;
                        }
                        PathHandle borderPath = (PathHandle) borderCache.borderPath;
                        if (borderPath == null) {
                            borderPath = PathUtils.create();
                            borderCache.borderPath = borderPath;
                        }
                        borderPath.reset();
                        PathHandle.addRoundRect(borderPath, rectUnused);
                        // When not filling, an inner round rect inset by min with reduced radii is
                        // combined with the outer one. For example, 100 by 40 with min 4 gives an
                        // inner rect from (4, 4) to (96, 36).
                        if (!z) {
                            PathHandle innerPath = PathUtils.create();
                            float innerRight = rectUnused.right - rectUnused.left - min;
                            float innerBottom = rectUnused.bottom - rectUnused.top - min;
                            long topLeftRadius = ContextUtils.shrinkCorner(min, rectUnused.topLeftRadius);
                            long topRightRadius = ContextUtils.shrinkCorner(min, rectUnused.topRightRadius);
                            long bottomLeftRadius = ContextUtils.shrinkCorner(min, rectUnused.bottomLeftRadius);
                            long bottomRightRadius = ContextUtils.shrinkCorner(min, rectUnused.bottomRightRadius);
                            PathHandle.addRoundRect(innerPath, new RoundedRectSpec(min, min, innerRight, innerBottom,
                                    topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                            borderPath.op(borderPath, innerPath, 0);
                        }
                        return layoutNode2.onDrawWithContent(new HostCall(borderPath, brush, (byte) 9));
                    }
                    // When filling, the whole size is drawn from the origin with
                    // TimeConstants.INSTANCE. Otherwise a stroke of width min is drawn at topLeft.
                    if (outline instanceof RectangleOutline) {
                        SolidBrush brush = layoutNode.brush;
                        DrawStyle style;
                        if (z) {
                            borderSize = layoutNode2.params.getSize();
                            style = TimeConstants.INSTANCE;
                            topLeft = 0L;
                        } else {
                            style = new Paint2(min, 0.0F, 0, 0, null, 30);
                        }
                        return layoutNode2.onDrawWithContent(new BoxDrawAction(brush, topLeft, borderSize, style));
                    }
                    // Any other outline type ends here.
                    Logger.unreachable();
                    return null;
                }
                return layoutNode2.onDrawWithContent(new OffsetDrawer((byte) 20));
            }
            case 13: {
                CoroutineNode node = (ListenerBinding2) this.target;
                HapticFeedback bounds = (HapticFeedback) obj;
                // The task is launched only while the node is attached. A detached node drops the
                // bounds.
                if (node.isAttached) {
                    DrawStyle.launch(node.getCoroutineScope(), null,
                            new SuspendPresetTask(bounds, node, null, (byte) 15), 3);
                }
                return unit;
            }
            case 24: {
                PointerScaleFunction predicate = (PointerScaleFunction) this.target;
                ModifierElement element = (ModifierElement) obj;
                // Elements that are not FocusElement always pass.
                return element instanceof FocusElement ? ((Boolean) predicate.transform(element)).booleanValue() : true;
            }
            case 26: {
                MutableVector mutableVector = (MutableVector) this.target;
                FontWeight fontWeight = (FontWeight) obj;
                Object[] elements = mutableVector.elements;
                int size = mutableVector.size;
                // Disposes only the first size elements. fontWeight is not used.
                for (int i = 0; i < size; i++) {
                    ((Placeable) elements[i]).dispose();
                }
                return unit;
            }
            case 27: {
                TypefaceCache typefaceCache = (TypefaceCache) this.target;
                TypefaceKey typefaceKey = (TypefaceKey) obj;
                if (typefaceKey != null) {
                    Checks.check(typefaceKey.fontFamily, 0);
                }
                // typefaceKey is read here even when null. The lookup key is rebuilt without the
                // font family.
                WeightSpec weight = (WeightSpec) typefaceKey.fontWeight;
                int style = typefaceKey.fontStyle;
                int synthesis = typefaceKey.fontSynthesis;
                return typefaceCache.resolve(new TypefaceKey(null, weight, style, synthesis)).value;
            }
        }
        return unit;
    }
}
