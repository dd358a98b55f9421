/*
 * Composable lambda that draws one piece of text. It uses the selected font weight when its index
 * equals the selected index and the normal weight otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ErrorText implements Function2
{
    public final String text;
    public final int index;
    public final int selectedIndex;

    public ErrorText(final int index, final int selectedIndex, final String text) {
        this.text = text;
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        // The low bits of the changed mask tell the composer whether this call may be skipped.
        // When it is skipped, the group is jumped over and nothing is drawn.
        if (!composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        final FontWeight weight = (this.index == this.selectedIndex) ? ThemeColors2.selected : ThemeColors2.normal;
        BasicText.text(this.text, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262078);
        return UnitValue.INSTANCE;
    }
}
