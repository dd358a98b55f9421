package unnamed;

import java.util.Objects;

/**
 * Null-safe equality of strings and other values, and small string helpers, under the names the
 * callers use.
 */
public final class StringUtils {
    /** Modifier.clipToBounds() (the modal page's surface). */
    public static androidx.compose.ui.Modifier clipped(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }

    /**
     * Modifier.focusable(enabled, no interaction source) as called with its default mask: bit 1 set
     * takes enabled at its default, true (the modal page takes the focus).
     */
    public static androidx.compose.ui.Modifier scrollable(androidx.compose.ui.Modifier modifier, boolean enabled, int mask) {
        return androidx.compose.foundation.FocusableKt.focusable(modifier, (mask & 1) != 0 || enabled, null);
    }


    private StringUtils() {
    }

    /**
     * The keys of the animation visibility thresholds (DefaultValues, Compose's VisibilityThresholdMap):
     * the vector converters of Int, IntSize, IntOffset, Float, Rect, Size, Offset, Dp and DpOffset.
     */
    public static final androidx.compose.animation.core.TwoWayConverter firstUnitKey =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.IntCompanionObject.INSTANCE);
    public static final androidx.compose.animation.core.TwoWayConverter secondUnitKey =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntSize.Companion);
    public static final androidx.compose.animation.core.TwoWayConverter thirdUnitKey =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.IntOffset.Companion);
    public static final androidx.compose.animation.core.TwoWayConverter hundredthKey =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
    public static final androidx.compose.animation.core.TwoWayConverter fourthUnitKey =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Rect.Companion);
    public static final androidx.compose.animation.core.TwoWayConverter fifthUnitKey =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Size.Companion);
    public static final androidx.compose.animation.core.TwoWayConverter sixthUnitKey =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Offset.Companion);
    public static final androidx.compose.animation.core.TwoWayConverter firstFractionKey =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.Dp.Companion);
    public static final androidx.compose.animation.core.TwoWayConverter secondFractionKey =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.DpOffset.Companion);

    /**
     * The plain text renderer the material Text copy (ComposeWidgets.drawLabel) ends in: Compose's
     * BasicText. The callee compares its arguments itself (changed flags 0); the caller's flags and
     * default mask describe its own layout of the call and are not handed on.
     */
    public static void renderText(String text, androidx.compose.ui.Modifier modifier, ComposeTextStyleSource style,
            int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TextRenderers.renderText(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, 0);
    }

    /**
     * The annotated text renderer the material Text copy for annotated text (ComposeWidgets.drawPalette)
     * ends in: Compose's BasicText over the text's characters in the given style. Its ranges (span
     * styles and links), the inline content and the layout callback are not handed on.
     */
    public static void renderAnnotated(AnnotatedString text, androidx.compose.ui.Modifier modifier, ComposeTextStyleSource style,
            Transformer onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TextRenderers.renderText(text.text, modifier, style, overflow, softWrap, maxLines, minLines, composer, 0);
    }

    /** The trailing mark of the shortcut panel's "add shortcut" row (ShortcutComposable). */
    public static final kotlin.jvm.functions.Function3 buttonIcon = ShortcutIcons.add;

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsKey(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsString(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsText(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsValue(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isSameKey(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean sameAs(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean sameText(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean v(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** False when a is null. */
    public static boolean floatEquals(Float a, float b) {
        return a != null && a.floatValue() == b;
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean contains(Iterable<?> items, Object element) {
        for (Object item : items) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /** Every occurrence of target in text, replaced. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** Throws for a late-initialised property that was read before it was set. */
    public static void failNotInitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        failNotInitialized(propertyName);
    }
}
