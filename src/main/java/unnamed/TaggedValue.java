/*
 * Wraps one value with a kind byte, and each method casts that value to the type its kind implies,
 * so a method is meaningful only for the kinds built to use it. Kinds 6, 7, 10, 17, 25 and 28
 * compare by their wrapped value; any other kind falls back to Object's equals and hashCode. The
 * static helpers treat a MutableScatterMap as a multi-value map in which each key holds either one
 * value or a Box of several. The drawing and transform methods forward to the NodeApplier value's
 * measure config.
 */
package unnamed;
import androidx.collection.MutableScatterMap;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.os.Bundle;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public class TaggedValue implements ScrollConsumer, Layoutable, Resettable, Identifiable {
    /**
     * A kind-0 constant holding nine floats; toString prints it as "Bradford".
     */
    public static final TaggedValue BRADFORD = new TaggedValue(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, (byte) 0);

    /**
     * Selects which cast and which branch each method applies to value.
     */
    public final byte kind;
    public final Object value;

    public TaggedValue(Object obj, byte kind) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * Adds obj2 under key obj without replacing anything. An absent key gets obj2 alone, a single
     * existing value is replaced by a new Box holding both, and an existing Box is appended to in
     * place. A negative index is treated as an absent key, and its complement is the slot where
     * key and value are written directly; for example, -5 gives slot 4.
     */
    public static final void putValue(MutableScatterMap scatterMap, Object obj, Object obj2) {
        Object existing;
        Object combined;
        int indexOf = scatterMap.findInsertIndex(obj);
        if (indexOf < 0) {
            existing = null;
        } else {
            existing = ((Object[]) scatterMap.values)[indexOf];
        }
        if (existing != null) {
            if (existing instanceof Box) {
                Box box = (Box) existing;
                box.add(obj2);
                combined = box;
            } else {
                Object[] emptyArray = EmptyValues.EMPTY_ARRAY;
                Box box2 = new Box(2);
                box2.add(existing);
                box2.add(obj2);
                combined = box2;
            }
        } else {
            combined = obj2;
        }
        if (indexOf < 0) {
            int i = ~indexOf;
            ((Object[]) scatterMap.keys)[i] = obj;
            ((Object[]) scatterMap.values)[i] = combined;
            return;
        }
        ((Object[]) scatterMap.values)[indexOf] = combined;
    }

    /**
     * Removes and returns the newest value under key, or null when the key has none. A Box holding
     * [a, b] yields b, and the key is left mapping to a alone. A single value is returned and its
     * key is removed. An empty Box goes to Failures.noSuchElement.
     */
    public static final Object removeLast(MutableScatterMap scatterMap, TaggedValue key) {
        Object obj = scatterMap.get(key);
        if (obj != null) {
            if (!(obj instanceof Box)) {
                scatterMap.remove(key);
                return obj;
            }
            Box box = (Box) obj;
            if (!box.isEmpty()) {
                int last = box.size - 1;
                obj = box.get(last);
                box.removeAt(last);
                if (box.isEmpty()) {
                    scatterMap.remove(key);
                }
                // Collapses a one-element Box back to a plain value, so the key has the same shape
                // it had after a single putValue.
                if (box.size == 1) {
                    scatterMap.put(key, box.single());
                }
                return obj;
            }
            Failures.noSuchElement("List is empty.");
        }
        return null;
    }

    /**
     * Drops every value under key for which predicate returns true, compacting a Box in place and
     * removing the key when nothing is left.
     */
    public static final void removeIf(MutableScatterMap scatterMap, TaggedValue key, Transformer predicate) {
        Object obj = scatterMap.get(key);
        if (obj != null) {
            if (obj instanceof Box) {
                Box box = (Box) obj;
                int size = box.size;
                Object[] elements = box.elements;
                int removed = 0;
                IntRange2 intRange = StateFactory.range(0, size);
                int index = intRange.start;
                int end = intRange.end;
                if (index <= end) {
                    // Shift the kept elements left over the removed ones.
                    while (true) {
                        // Each element is copied down before it is tested, so a removed element is
                        // overwritten by the next kept one. For [a, b, c] with b matching, over
                        // indexes 0 to 2, c lands in slot 1, removed ends at 1, and the tail slot
                        // is then cleared.
                        elements[index - removed] = elements[index];
                        if (((Boolean) predicate.transform(elements[index])).booleanValue()) {
                            removed++;
                        }
                        if (index == end) {
                            break;
                        }
                        index++;
                    }
                }
                ArrayCopier.clearRange(elements, size - removed, size);
                box.size -= removed;
                if (box.isEmpty()) {
                    scatterMap.remove(key);
                }
                if (box.size == 1) {
                    scatterMap.put(key, box.single());
                }
                return;
            }
            if (((Boolean) predicate.transform(obj)).booleanValue()) {
                scatterMap.remove(key);
            }
        }
    }

    /**
     * Flattens every value in the map into one Box, expanding each Box value into its elements. An
     * empty map returns the shared EmptyValues.EMPTY_BOX rather than a new Box.
     */
    public static final Box collectValues(MutableScatterMap scatterMap) {
        Box result;
        if (scatterMap.isEmpty()) {
            result = EmptyValues.EMPTY_BOX;
            result.getClass();
        } else {
            result = new Box();
            long[] metadata = scatterMap.metadata;
            int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    // Each metadata long packs eight one-byte slot tags, lowest byte first. A byte
                    // below 128 marks a filled slot, whose value is at index i * 8 + i3.
                    long j = metadata[i];
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Scans 8 slots for every group but the last, which scans 7. For i <
                        // length, ~(i - length) is non-negative, so the shift yields 0; at i ==
                        // length, ~0 is -1 and the shift yields 1.
                        int i2 = 8 - ((~(i - length)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            if ((255 & j) < 128) {
                                Object obj = ((Object[]) scatterMap.values)[(i << 3) + i3];
                                if (obj instanceof Box) {
                                    result.addAll((Box) obj);
                                } else {
                                    obj.getClass();
                                    result.add(obj);
                                }
                            }
                            j >>= 8;
                        }
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        }
        return result;
    }

    @Override
    public final long consumeScroll(Bounds bounds, long scroll, LayoutDirection direction, long viewport) {
        byte b = this.kind;
        Object obj = this.value;
        long result;
        if (b != 2) {
            long offsetPx = ((PackedOffset) ((Action) obj).get()).packed;
            result = (((long) Modifiers.delta(bounds.left + ((int) (offsetPx >> 32)), (int) (viewport >> 32), (int) (scroll >> 32), direction == LayoutDirection.Ltr)) << 32)
                    | (((long) Modifiers.delta(bounds.top + ((int) (offsetPx & 4294967295L)), (int) (viewport & 4294967295L), (int) (scroll & 4294967295L), true)) & 4294967295L);
        } else {
            // Kind 2 resolves both the bounds' size and the viewport through ColorValue2, then
            // returns the origin plus the resolved size minus the resolved viewport.
            ColorValue2 ei = (ColorValue2) obj;
            long packedSize = ei.resolve(0L, (((long) bounds.width()) << 32) | (((long) bounds.height()) & 4294967295L), direction);
            long packedViewport = ei.resolve(0L, viewport, direction);
            result = PackedOffset.add(PackedOffset.add(PackedOffset.add(bounds.origin(), packedSize), (((long) (-((int) (packedViewport >> 32)))) << 32) | (((long) (-((int) (packedViewport & 4294967295L)))) & 4294967295L)), 0L);
        }
        return result;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras creationExtras) {
        KClassRef kClass = KotlinReflection.getKotlinClass(modelClass);
        LayoutPair2[] initializers = (LayoutPair2[]) this.value;
        LayoutPair2[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
        int length = initializersCopy.length;
        int index = 0;
        LayoutPair2 match = null;
        while (true) {
            if (index >= length) {
                break;
            }
            LayoutPair2 candidate = initializersCopy[index];
            if (candidate.primary.equals(kClass)) {
                match = candidate;
                break;
            }
            index++;
        }
        ViewModel instance = match != null ? (ViewModel) match.secondary.transform(creationExtras) : null;
        if (instance != null) {
            return instance;
        }
        throw new IllegalArgumentException("No initializer set for given class " + kClass.getName());
    }

    /** renderChildren under the name its restart (LazyListMeasureLambda 8) calls. */
    public final void renderTab(Renderable renderable, Composer composer, int i) {
        renderChildren(renderable, composer, i);
    }

    public final void renderChildren(Renderable renderable, Composer composer, int i) {
        composer.startRestartGroup(-798501095);
        // Shift binds tighter than |, so a changed renderable adds 4 (otherwise 2) and a changed
        // this adds 32 (otherwise 16). With i = 0 and nothing changed, i2 is 18 and i2 & 19 equals
        // 18, so the group may be skipped. A changed renderable gives 20, which masks to 16, so
        // the children run.
        int i2 = i | 2 << (composer.changed(renderable) ? 1 : 0) | 16 << (composer.changed(this) ? 1 : 0);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            gz1 focusList = (gz1) this.value;
            int size = focusList.size();
            // Each entry is a Function3 invoked in list order with the renderable, the composer
            // and the renderable's change bits.
            for (int i4 = 0; i4 < size; i4++) {
                ((Function3) focusList.get(i4)).invoke(renderable, composer, i2 & 6);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LazyListMeasureLambda(this, renderable, (byte) 8));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        byte b = this.kind;
        Object obj2 = this.value;
        if (b != 6) {
            if (b != 7) {
                if (b != 10) {
                    if (b != 17) {
                        if (b != 25) {
                            if (b != 28) {
                                return super.equals(obj);
                            }
                            MutableScatterMap map = (MutableScatterMap) obj2;
                            boolean isTagged = obj instanceof TaggedValue;
                            return ((isTagged ? KindMatch.matches(((TaggedValue) obj).kind, 28) : isTagged) && map.equals((MutableScatterMap) ((TaggedValue) obj).value));
                        }
                        // Kind 25 passes the other's kind to Checks.check, then compares the two
                        // locale lists.
                        LocaleList localeList = (LocaleList) obj2;
                        if (!(obj instanceof TaggedValue)) {
                            return false;
                        }
                        TaggedValue other = (TaggedValue) obj;
                        if (other != null) {
                            Checks.check(other.kind, 25);
                        }
                        return localeList.equals((LocaleList) other.value);
                    }
                    boolean isTagged = obj instanceof TaggedValue;
                    return (isTagged ? KindMatch.matches(((TaggedValue) obj).kind, 17) : isTagged) && ((Disposable2) obj2).equals((Disposable2) ((TaggedValue) obj).value);
                }
                boolean isTagged = obj instanceof TaggedValue;
                return (isTagged ? KindMatch.matches(((TaggedValue) obj).kind, 10) : isTagged) && in0.v((CompositionLocalMap) ((TaggedValue) obj).value, (CompositionLocalMap) obj2);
            }
            if (this == obj) {
                return true;
            }
            boolean isTagged = obj instanceof TaggedValue;
            if (isTagged ? KindMatch.matches(((TaggedValue) obj).kind, 7) : isTagged) {
                TextStyleHolder holder = (TextStyleHolder) obj2;
                ma text = holder.text;
                TextStyleHolder other = (TextStyleHolder) ((TaggedValue) obj).value;
                if (in0.v(text, other.text) && holder.style.d(other.style) && in0.v(holder.placeholders, other.placeholders) && holder.minLines == other.minLines && holder.softWrap == other.softWrap && holder.overflow == other.overflow && in0.v(holder.fontFamily, other.fontFamily) && holder.textAlign == other.textAlign && holder.density == other.density && ConstraintValues.equal(holder.fontSize, other.fontSize)) {
                    return true;
                }
            }
        } else {
            if (this == obj) {
                return true;
            }
            boolean isTagged = obj instanceof TaggedValue;
            if (isTagged ? KindMatch.matches(((TaggedValue) obj).kind, 6) : isTagged) {
                TaggedValue other = (TaggedValue) obj;
                float f = 1.0f;
                if (i30.b(f, f) && ((PaintBrush) obj2).equals((PaintBrush) other.value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing by default. Neither the class nor this method is final, so a subclass may
     * override it, as it may getActionAt, getMenuAt and onCommand.
     */
    public void onCustomAction(int i, NodeInfoHolder entry, String str, Bundle bundle) {
    }

    @Override
    public final int hashCode() {
        byte b = this.kind;
        Object obj = this.value;
        int base;
        int hashCode;
        if (b != 6) {
            if (b != 7) {
                if (b != 10) {
                    if (b != 17) {
                        return b != 25 ? b != 28 ? super.hashCode() : ((MutableScatterMap) obj).hashCode() : ((LocaleList) obj).hashCode();
                    }
                    return ((Disposable2) obj).hashCode() * 31;
                }
                return ((CompositionLocalMap) obj).hashCode();
            }
            // Built by nothing: the kind 7 hash (a text layout input) stands in TaggedValueUncalled.
            throw new IllegalStateException("TaggedValue kind 7 is built by nothing");
        } else {
            hashCode = ((PaintBrush) obj).hashCode();
            base = -1333788672;
        }
        return hashCode + base;
    }

    public final void drawBrush(PathHolder path, int i) {
        ((NodeApplier) this.value).getMeasureConfig().drawPath(path, i);
    }

    public final void drawRectangle(float f, float f2, float f3, float f4, int i) {
        ((NodeApplier) this.value).getMeasureConfig().drawRectangle(f, f2, f3, f4, i);
    }

    /** The draw transform's clips under their Compose names: see drawRectangle and drawBrush. */
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        drawRectangle(left, top, right, bottom, clipOp);
    }

    public final void clipPath(PathHolder path, int clipOp) {
        drawBrush(path, clipOp);
    }

    public NodeInfoHolder getActionAt(int i) {
        return null;
    }

    public NodeInfoHolder getMenuAt(int i) {
        return null;
    }

    /**
     * Shrinks the size stored in the applier's timestamp by four insets and shifts the origin by
     * the leading ones. The timestamp packs width in the high 32 bits and height in the low, as
     * float bits. For example, 100 by 50 with f = 10, f2 = 5, f3 = 20 and f4 = 5 gives 70 by 40
     * and a translate of 10, 5.
     */
    public final void setSize(float f, float f2, float f3, float f4) {
        NodeApplier applier = (NodeApplier) this.value;
        bi measureConfig = applier.getMeasureConfig();
        float contentWidth = Float.intBitsToFloat((int) (applier.getTimestamp() >> 32)) - (f3 + f);
        float contentHeight = Float.intBitsToFloat((int) (applier.getTimestamp() & 4294967295L)) - (f4 + f2);
        long packedSize = (((long) Float.floatToRawIntBits(contentWidth)) << 32) | (Float.floatToRawIntBits(contentHeight) & 4294967295L);
        // The negated >= test also catches NaN, since NaN fails every comparison.
        if (!(Float.intBitsToFloat((int) (packedSize >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (packedSize & 4294967295L)) >= 0.0f)) {
            Validator.require("Width and height must be greater than or equal to zero");
        }
        applier.setTimestamp(packedSize);
        measureConfig.translate(f, f2);
    }

    public boolean onCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        if (b != 0) {
            Object obj = this.value;
            return b != 6 ? b != 16 ? b != 25 ? b != 28 ? super.toString() : "MultiValueMap(map=" + ((MutableScatterMap) obj) + ')' : ((LocaleList) obj).toString() : obj.toString() : "BorderStroke(width=" + i30.c(1.0f) + ", brush=" + ((PaintBrush) obj) + ')';
        }
        return "Bradford";
    }

    public final void translate(float f, float f2) {
        ((NodeApplier) this.value).getMeasureConfig().translate(f, f2);
    }

    /**
     * Rotates about pivot j, whose x and y are float bits packed high and low. It moves the origin
     * to the pivot, rotates, then moves back, so the pivot point stays fixed.
     */
    public final void rotateAround(float f, long j) {
        bi measureConfig = ((NodeApplier) this.value).getMeasureConfig();
        measureConfig.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        measureConfig.rotate(f);
        measureConfig.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    /**
     * Scales by f and f2 about pivot j, with the same translate, apply, translate-back order as
     * rotateAround.
     */
    public final void scaleAround(float f, float f2, long j) {
        bi measureConfig = ((NodeApplier) this.value).getMeasureConfig();
        measureConfig.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        measureConfig.scale(f, f2);
        measureConfig.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    /** The rotation under the name the layer transforms call: see {@link #rotateAround}. */
    public final void rotate(float degrees, long pivot) {
        rotateAround(degrees, pivot);
    }
}
