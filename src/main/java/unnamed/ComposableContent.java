package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The composable content the first commit names ComposableContent: a three-argument content function
 * (scope or receiver, composer, changed flags) that the content classes implement and that a remembered
 * ContentSlot is; its other names of invoke (apply3, draw, composeShortcut) hand on round to invoke, so
 * whichever one a class writes answers to all of them.
 */
public interface ComposableContent<A, B, C, R> extends ContentFunction<A, B, C, R> {
    @Override
    default Object d(Object first, Object second, Object third) {
        return apply3(first, second, third);
    }

    default Object apply3(Object first, Object second, Object third) {
        return draw(first, second, third);
    }

    default Object draw(Object first, Object second, Object third) {
        return composeShortcut(first, second, third);
    }

    default Object composeShortcut(Object first, Object second, Object third) {
        return invoke((A) first, (B) second, (C) third);
    }
}
