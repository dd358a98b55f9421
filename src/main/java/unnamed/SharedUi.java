package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The pieces the new-drawing dialog (NewDrawingUi) shares with the app's other dialogs: the dialog
 * frame, its title, the footer row under a divider, the panel's key handler and the padding that
 * keeps the dialog clear of the system bars.
 */
public final class SharedUi {
    private SharedUi() {
    }

    /** The modal frame: content over footer, with the drawer drawn above; see DialogFrame. */
    public static void dialog(CanvasHost host, boolean compact, String tag, Function1 onKeyEvent, Function0 onBack,
            ComposableLambda content, ComposableLambda drawer, ComposableLambda footer, Composer composer, int changed,
            int defaults) {
        DialogFrame.dialog(host, compact, tag, onKeyEvent, onBack, (Function3) content, (Function3) drawer, (Function3) footer,
                composer, changed, defaults);
    }

    /** The dialog title under its test tag, full width (the modifier left at its default). */
    public static void heading(String text, String tag, Composer composer, int changed) {
        DialogScreens.title(text, tag, null, composer, changed, 4);
    }

    /** The footer: a divider tagged tag-divider over a padded row of the buttons content draws. */
    public static void footer(String tag, ComposableLambda content, Composer composer, int changed) {
        // The row runs the content with its scope through a plain three-argument function: the runtime's
        // lambda object, itself two-argument as Kotlin counts it, would fail the slot's cast to a scoped one.
        DialogScreens.showDivider(tag, new ContentSlot(0, false, (kotlin.jvm.functions.Function3) (scope, c, flags) -> ((kotlin.jvm.functions.Function3) content).invoke(scope, c, flags)),
                composer, changed);
    }

    public static Modifier onKey(Modifier modifier, Function1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    public static Modifier safePadding(Modifier modifier) {
        return ModifierExtras.safeDrawingPadding(modifier);
    }
}
