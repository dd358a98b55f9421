/*
 * Composes one text label, bold when startValue equals endValue and normal otherwise; the group is
 * skipped when the composer reports nothing to do.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextComposable implements BinaryFunction {
    public final String text;
    public final int startValue;
    public final int endValue;

    public TextComposable(int startValue, int endValue, String str) {
        this.text = str;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxes the flag argument, so a null argument throws NullPointerException.
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            FontWeight fontWeight = FontWeight.Normal;
            // For example, values 3 and 3 give bold, while 3 and 4 give normal.
            if (startValue == endValue) {
                fontWeight = FontWeight.Bold;
            }
            // Only the text and the font weight are set; every other argument is zero, null or
            // false, with the mask 262078.
            ComposeWidgets.drawLabel(text, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
