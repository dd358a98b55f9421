/*
 * Resolves left and right text alignments once, at class load, by scanning the Layout.Alignment
 * constants. Any side whose constant is not found falls back to ALIGN_NORMAL.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentConstants {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment alignNormal = Layout.Alignment.ALIGN_NORMAL;
        // Both start as ALIGN_NORMAL, so each field is non-null even when the loop finds no match.
        Layout.Alignment alignment2 = alignNormal;
        // ALIGN_LEFT and ALIGN_RIGHT are hidden constants, looked up by name
        for (Layout.Alignment alignment3 : values) {
            if (Objects2.equals(alignment3.name(), "ALIGN_LEFT")) {
                alignNormal = alignment3;
            } else if (Objects2.equals(alignment3.name(), "ALIGN_RIGHT")) {
                alignment2 = alignment3;
            }
        }
        leftAlignment = alignNormal;
        rightAlignment = alignment2;
    }
}
