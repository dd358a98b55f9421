/*
 * When called with a Composer, replays StringUtils.renderText with the captured text, modifier,
 * style and options. flags is passed with bit 1 set, through ResultKt.K.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TextFieldDrawer implements BinaryFunction {
    public final String text;
    public final Modifier textStyle;
    public final TextStyle shape;
    public final byte alignment;
    public final boolean readOnly;
    public final int cursorWidth;
    public final boolean singleLine;
    public final int flags;
    public final short maxLength;


    /**
     * The argument named elevation is stored as textStyle, and the argument named textStyle is
     * stored as shape.
     */
    public TextFieldDrawer(String str, Modifier elevation, TextStyle textStyle, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.text = str;
        this.textStyle = elevation;
        this.shape = textStyle;
        this.alignment = (byte) i;
        this.readOnly = z;
        this.cursorWidth = i2;
        // Any non-zero i3 counts as true, and it is passed back to renderText as 1 or 0.
        this.singleLine = i3 != 0;
        this.flags = i4;
        // i5 is narrowed to a short, so values above 32767 wrap.
        this.maxLength = (short) i5;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        StringUtils.renderText(this.text, this.textStyle, this.shape, this.alignment, this.readOnly, this.cursorWidth, this.singleLine ? 1 : 0, composer, ResultKt.K(this.flags | 1), this.maxLength);
        return Unit.INSTANCE;
    }
}
