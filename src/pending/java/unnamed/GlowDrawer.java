/*
 * Builds a soft glow around a shape. It picks a radius, a gap and a base alpha from the filled and
 * outlined flags and the density, then creates a series of outlines grown outward in equal steps
 * with alpha fading toward the edge. It hands the base outline and those layers to a GlowPainter,
 * measured into the graphics layer at a size padded on every side. It returns the node's builder
 * wrapping a dispatcher tied to the same layer and padding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import kotlin.Pair;
import kotlin.Triple;
import androidx.compose.ui.unit.LayoutDirection;

public final class GlowDrawer implements Transformer {
    /**
     * In each of the three parameter choices, filled outranks outlined, and neither flag gives the
     * middle defaults.
     */
    public final boolean filled;
    public final boolean outlined;
    /**
     * Divides the base alpha, so larger values give a fainter glow.
     */
    public final float scale;
    public final GraphicsLayer canvas;
    public final ShapeFactory colorProvider;
    /**
     * Used only when the shape factory is not an ArcPathBuilder.
     */
    public final boolean circular;
    /**
     * Added, in dp, to every step's corner radius or inset.
     */
    public final float offset;

    public GlowDrawer(boolean z, boolean z2, float f, GraphicsLayer drawLayer, ShapeFactory shapeFactory, boolean z3, float f2) {
        this.filled = z;
        this.outlined = z2;
        this.scale = f;
        this.canvas = drawLayer;
        this.colorProvider = shapeFactory;
        this.circular = z3;
        this.offset = f2;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        LayoutNode2 layoutNode2 = (LayoutNode2) obj;
        layoutNode2.getClass();
        boolean z2 = this.filled;
        // Radius in dp: 3 if filled, otherwise 12 if outlined, otherwise 8. Multiplied by density
        // it becomes pixels.
        float f = 8.0f;
        if (z2) {
            f = 3.0f;
        } else if (this.outlined) {
            f = 12.0f;
        }
        float density = layoutNode2.getDensity() * f;
        // Gap in dp: 1, 4.5 or 2, picked the same way.
        float f2 = 2.0f;
        if (z2) {
            f2 = 1.0f;
        } else if (this.outlined) {
            f2 = 4.5f;
        }
        float density2 = layoutNode2.getDensity() * f2;
        // Base alpha 0.13, 0.16 or 0.08, divided by scale. For example, outlined with scale 2
        // gives 0.08.
        float f3 = 0.08f;
        if (z2) {
            f3 = 0.13f;
        } else if (this.outlined) {
            f3 = 0.16f;
        }
        float f4 = f3 / this.scale;
        PathHolder newPathWrapper = PathUtils.newPathWrapper();
        long size = layoutNode2.density.getSize();
        LayoutDirection layoutDirection = layoutNode2.density.getLayoutDirection();
        ShapeFactory colorProvider = this.colorProvider;
        Slot.addOutline(newPathWrapper, colorProvider.createShape(size, layoutDirection, layoutNode2));
        // Uses about two steps per pixel of radius, with at least 1. For example, 8dp at density 2
        // is 16px and gives 32 steps.
        int ceil = (int) ((float) Math.ceil(density * 2.0f));
        if (ceil < 1) {
            ceil = 1;
        }
        IntRange2 intRange2 = new IntRange2(ceil, 1, -1);
        ArrayList arrayList = new ArrayList(CollectionUtils.estimatedSize(intRange2));
        Iterator it = intRange2.iterator();
        while (true) {
            IntIterator progressionIterator = (IntIterator) it;
            if (!progressionIterator.hasNext) {
                break;
            }
            // Step i maps to an outset of i×radius/steps pixels, so the top step reaches the full
            // radius.
            float nextInt = (progressionIterator.nextInt() * density) / ceil;
            float width = Float.intBitsToFloat((int) (layoutNode2.density.getSize() >> 32));
            float f5 = nextInt * 2.0f;
            float expandedHeight = Float.intBitsToFloat((int) (layoutNode2.density.getSize() & 4294967295L)) + f5;
            // The shape grows by twice the outset on each axis. Width and height are packed as
            // float bits, high then low.
            long expandedSize = ((long) Float.floatToRawIntBits(width + f5) << 32) | (Float.floatToRawIntBits(expandedHeight) & 4294967295L);
            ShapeFactory shapeFactory;
            // An ArcPathBuilder keeps one derived builder per outset in dp in its own cache. On a
            // miss, it asks BubbleUiKt to parse a color_outline request with the stroke width and
            // outset, and stores the result for later calls.
            if (colorProvider instanceof ArcPathBuilder) {
                ArcPathBuilder arcPathBuilder = (ArcPathBuilder) colorProvider;
                float density3 = nextInt / layoutNode2.getDensity();
                LinkedHashMap linkedHashMap = arcPathBuilder.cache;
                Float valueOf = Float.valueOf(density3);
                Object obj2 = linkedHashMap.get(valueOf);
                if (obj2 == null) {
                    Pair[] pairArr = new Pair[3];
                    float f6 = arcPathBuilder.strokeWidth;
                    Rect2 bounds = arcPathBuilder.bounds;
                    pairArr[0] = new Pair("type", "color_outline");
                    Float valueOf2 = Float.valueOf(f6);
                    pairArr[1] = new Pair("size", valueOf2);
                    Float valueOf3 = Float.valueOf(density3);
                    pairArr[2] = new Pair("outset", valueOf3);
                    Object parseBubbleUi = BubbleUiKt.parseBubbleUi(JsonBuilder.build(pairArr));
                    parseBubbleUi.getClass();
                    JSONArray jsonArray = (JSONArray) parseBubbleUi;
                    ArcPathBuilder arcPathBuilder2 = new ArcPathBuilder(f6, bounds, jsonArray, density3);
                    linkedHashMap.put(valueOf, arcPathBuilder2);
                    obj2 = arcPathBuilder2;
                }
                shapeFactory = (ArcPathBuilder) obj2;
            } else if (this.circular) {
                float density4 = (nextInt / layoutNode2.getDensity()) + this.offset;
                // In the circular case, all four corners get radius outset dp + offset.
                shapeFactory = ShapeBuilders.roundedCorners(density4, density4, density4, density4);
            } else {
                shapeFactory = InsetsFactory.create((nextInt / layoutNode2.getDensity()) + this.offset);
            }
            Float f7 = Float.valueOf(nextInt);
            PathHolder newPathWrapper2 = PathUtils.newPathWrapper();
            Slot.addOutline(newPathWrapper2, shapeFactory.createShape(expandedSize, layoutNode2.density.getLayoutDirection(), layoutNode2));
            // Alpha falls off quadratically. For example, half the radius gives 0.25 × base alpha,
            // and the full radius gives 0.
            Float alpha = Float.valueOf(((float) Math.pow(1.0f - (nextInt / density), 2.0d)) * f4);
            arrayList.add(new Triple(f7, newPathWrapper2, alpha));
        }
        // The padding, ceil(radius + gap) px, is added on each side of the layer.
        float ceil2 = (float) Math.ceil(density + density2);
        GraphicsLayer drawLayer = this.canvas;
        drawLayer.setBlendMode(1);
        float width = Float.intBitsToFloat((int) (layoutNode2.density.getSize() >> 32));
        float f8 = ceil2 * 2.0f;
        // The layer size is the node size plus twice the padding on each axis, each rounded up and
        // packed as width high and height low.
        LayoutNode2.measure(layoutNode2, drawLayer, ((long) (int) ((float) Math.ceil(width + f8)) << 32) | (((int) ((float) Math.ceil(Float.intBitsToFloat((int) (layoutNode2.density.getSize() & 4294967295L)) + f8))) & 4294967295L), new GlowPainter(newPathWrapper, arrayList, ceil2, density2, (byte) 2));
        PointerScaleFunction pointerScaleFunction = new PointerScaleFunction((byte) 4, ceil2, drawLayer);
        return layoutNode2.createBuilder(new EventDispatcher(pointerScaleFunction, (byte) 0));
    }
}
