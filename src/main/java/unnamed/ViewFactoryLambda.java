package unnamed;

import android.content.Context;

/**
 * Makes an Android view for a composable's view slot from the context it is given: kind 23 the launch
 * splash's caption, a text view whose glyph ink starts at its top (BaselineTextView).
 */
public final class ViewFactoryLambda implements Callback1 {
    public final byte kind;

    public ViewFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        if (this.kind == 23) {
            return new BaselineTextView((Context) context);
        }
        throw new IllegalStateException("ViewFactoryLambda kind " + this.kind + " is built by nothing");
    }
}
