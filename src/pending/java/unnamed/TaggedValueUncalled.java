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

/**
 * The TaggedValue members that nothing in the build calls or builds, moved here unchanged (first-commit
 * text) inside a wrapper of the same name: the kind constructor (kinds 13, 16 and 24, built only by
 * SharedState's kind constructor, which nothing builds), the gradient segment constructor, getSize (a
 * style holder's colour), removeNode (the depth-sorted node set) and the kind 7 part of hashCode (a text
 * layout input, a kind nothing builds), and addContent (called by no file: a context-menu item added to
 * the kind-13 list; moved by H131). TaggedValue throws for kind 7's hash.
 */
final class TaggedValueUncalled {
    static class TaggedValue {
    public final byte kind;
    public final Object value;

    public TaggedValue(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.value = new gz1();
            break;
            case 16:
                this.value = new pz1(AnimationMath.NODE_ORDER);
            break;
            case 18:
                this.value = new HashMap<>();
            break;
            case 24:
                SlotTableDisposer disposer = new SlotTableDisposer();
                this.value = disposer;
                // pending marks the store as entered, so a second entry reaches Errors.fail before
                // enter() runs. A dirty store skips both steps.
                if (!disposer.dirty) {
                    if (disposer.pending) {
                        Errors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    disposer.enter();
                    disposer.pending = true;
                }
            break;
            case 26:
                this.value = new CopyOnWriteArrayList<>();
            break;
            // Any kind not listed gets a NodeProviderAdapter bound to this instance.
            default:
                this.value = new NodeProviderAdapter(this);
            break;
        }
    }

    /**
     * Builds kind 5 with one Segment row per interval between consecutive positions, so 4
     * positions give 3 rows. types needs at least that many entries, and stopsList needs one more.
     */
    public TaggedValue(int[] types, float[] positions, float[][] stopsList) {
        this.kind = 5;
        Segment[][] segmentsArr = new Segment[positions.length - 1][];
        // Last mode set by types 1 to 3; type 3 toggles it.
        int toggledMode = 1;
        int mode = 1;
        for (int i = 0; i < segmentsArr.length; i++) {
            // Types 0, 4 and 5 set the fixed modes 3, 4 and 5, and types 1 and 2 set the mode
            // directly. Any other type keeps the previous mode.
            switch (types[i]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    toggledMode = 1;
                    mode = toggledMode;
                    break;
                case 2:
                    toggledMode = 2;
                    mode = toggledMode;
                    break;
                case 3:
                    if (toggledMode == 1) {
                        toggledMode = 2;
                    } else {
                        toggledMode = 1;
                    }
                    mode = toggledMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }
            float[] position = stopsList[i];
            float[] color1 = stopsList[i + 1];
            float position1 = positions[i];
            float nextPosition = positions[i + 1];
            // Each Segment takes one pair of entries from this stop and the matching pair from the
            // next; a length of 4 gives 2 segments.
            // An odd length's last segment takes its last entry twice.
            Segment[] segments = new Segment[(position.length / 2) + (position.length % 2)];
            for (int i3 = 0; i3 < segments.length; i3++) {
                int i4 = i3 * 2;
                int i5 = Math.min(i4 + 1, position.length - 1);
                segments[i3] = new Segment(mode, position1, nextPosition, position[i4], position[i5], color1[i4], color1[i5]);
            }
            segmentsArr[i] = segments;
        }
        this.value = segmentsArr;
    }

    public final long getSize() {
        StyleHolder styleVar = (StyleHolder) this.value;
        long color = ((OutlineSpec) styleVar.outline.value).color;
        // 16L means no color was set, so fall back to the resolved values.
        if (color == 16L) {
            // Tries the resolved surface color first and then the typography value; a surface
            // value that is also 16 falls through.
            PackedValue local = (PackedValue) ContextUtils.resolveAttr(styleVar, StrokeDefaults.DEFAULT_SURFACE);
            if (local != null) {
                Checks.check(local.kind, 5);
            }
            if (local != null) {
                color = local.value;
                if (color != 16L) {
                    return color;
                }
            }
            color = ((ColorSlot) ContextUtils.resolveAttr(styleVar, Defaults7.DEFAULT_TYPOGRAPHY)).value;
        }
        return color;
    }

    /**
     * Logs an unattached node but still attempts the removal.
     */
    public final boolean removeNode(ModifierDefaults cs) {
        if (!cs.isAttached()) {
            Logs.warn("DepthSortedSet.remove called on an unattached node");
        }
        return ((pz1) this.value).remove(cs);
    }

    public final int hashCode() {
        byte b = this.kind;
        Object obj = this.value;
        int base;
        int hashCode;
        if (b == 7) {
            TextStyleHolder holder = (TextStyleHolder) obj;
            int textHash = holder.text.hashCode() * 31;
            TextStyle style = holder.style;
            Metrics span = style.a;
            long fontSize = span.fontSize;
            androidx.compose.ui.graphics.Color[] defaults = ColorTables.DEFAULTS;
            int sizeHash = Long.hashCode(fontSize) * 31;
            WeightSpec weight = span.fontWeight;
            int weightHash = (sizeHash + (weight != null ? weight.weight : 0)) * 31;
            FontWeightSpec fontStyle = span.fontStyle;
            int fontStyleHash = (weightHash + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
            FontWeightSpec synthesis = span.fontSynthesis;
            int synthesisHash = (fontStyleHash + (synthesis != null ? Integer.hashCode(synthesis.value) : 0)) * 31;
            TextStyleSpec family = span.fontFamily;
            int familyHash = (synthesisHash + (family != null ? family.hashCode() : 0)) * 31;
            String featureSettings = span.fontFeatureSettings;
            int spacingHash = FourCorners.hashLong((familyHash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, span.letterSpacing);
            BiasAlignment shift = span.baselineShift;
            int shiftHash = (spacingHash + (shift != null ? Float.hashCode(shift.bias) : 0)) * 31;
            ColorValue2 transform = span.textGeometricTransform;
            int transformHash = (shiftHash + (transform != null ? transform.hashCode() : 0)) * 31;
            ListValue locales = span.localeList;
            int localeHash = (transformHash + (locales != null ? locales.values.hashCode() : 0)) * 31;
            long background = span.background;
            int spanHash = FourCorners.hashLong(localeHash, 961, background);
            int paragraphHash = (style.b.hashCode() + spanHash) * 31;
            PlatformHolder platformHolder = style.c;
            int styleHash = (paragraphHash + (platformHolder != null ? platformHolder.hashCode() : 0) + textHash) * 31;
            int softWrapHash = FourCorners.hashBoolean(((holder.placeholders.hashCode() + styleHash) * 31 + holder.minLines) * 31, 31, holder.softWrap);
            int overflowHash = FourCorners.hashInt(holder.overflow, softWrapHash, 31);
            int fontFamilyHash = (holder.fontFamily.hashCode() + overflowHash) * 31;
            int textAlignHash = (holder.textAlign.hashCode() + fontFamilyHash) * 31;
            base = (holder.density.hashCode() + textAlignHash) * 31;
            hashCode = Long.hashCode(holder.fontSize);
        } else {
            base = 0;
            hashCode = 0;
        }
        return hashCode + base;
    }
    }

    public static void addContent(TaggedValue owner, BinaryFunction content, ContentSlot slot, Action action, int mask) {
        ContentSlot slot2 = null;
        // slot reaches the lambda only when mask is exactly 6; any other mask passes null. value
        // must be a gz1, as the constructor builds for kind 13.
        if (mask == 6) {
            slot2 = slot;
        }
        ((gz1) owner.value).add(new ContentSlot(-1789283891, true, new SwitchableContentLambda(content, slot2, action, (byte) 3)));
    }
}
