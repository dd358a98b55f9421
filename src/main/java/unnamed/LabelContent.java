/*
 * A composable callback that draws a titled panel from the text, size and content slot it
 * captured. The flags given at construction are narrowed to a short, ORed with 1, and passed
 * through resolveCode as the flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LabelContent implements BinaryFunction {
    public final String text;
    public final float size;
    public final ContentSlot content;
    public final short flags;

    public LabelContent(String string, float f, ContentSlot contentSlot, int n) {
        this.text = string;
        this.size = f;
        this.content = contentSlot;
        this.flags = (short)n;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        int n;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        n = ResultKt.resolveCode(this.flags | 1);
        CanvasHelpers.TitledPanel(this.text, this.size, this.content, composer, n);
        return Unit.INSTANCE;
    }
}
