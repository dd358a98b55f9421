/*
 * Composable content that renders the held Drawable through ComposeConstants.drawableImage, or
 * skips its group when the flags allow it. Both kind branches run the same code.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawableContent implements ContentFunction {
    public final byte kind;
    public final Drawable drawable;

    public DrawableContent(Drawable drawable, byte b) {
        this.kind = b;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = ColorValue.unbox(obj);
        Composer composer = (Composer) obj2;
        if (this.kind != 0) {
            // The body runs unless the flag bits masked with 17 equal exactly 16. For example,
            // flags 16 skip the group, while flags 17 or 0 render it.
            if (composer.shouldExecute((((Number) obj3).intValue() & 17) != 16, ((Number) obj3).intValue() & 1)) {
                ComposeConstants.drawableImage.render(this.drawable, composer, 48);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (composer.shouldExecute((((Number) obj3).intValue() & 17) != 16, ((Number) obj3).intValue() & 1)) {
            ComposeConstants.drawableImage.render(this.drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
