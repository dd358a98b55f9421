package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Pads its content by the window insets given (Compose's windowInsetsPadding). */
public final class InsetsPadding implements Modifier {
    public final WindowInsets insets;
    public final Modifier padding;

    public InsetsPadding(WindowInsets insets) {
        this.insets = insets;
        this.padding = WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, insets);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return padding.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return padding.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return padding.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return padding.all(predicate);
    }
}
