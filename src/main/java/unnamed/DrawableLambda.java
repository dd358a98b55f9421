package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

/**
 * The draw block that draws an Android Drawable over the whole area it is given (EmptyMarker.drawIcon
 * hands it to drawBehind; kind 3).
 */
public final class DrawableLambda implements Transformer {
    public final Drawable drawable;
    public final byte kind;

    public DrawableLambda(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawableDrawing.draw((DrawScope) scope, this.drawable);
        return Unit.INSTANCE;
    }
}
