package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;


/**
 * ConfigurableLambda's variant 3 (the paper toolbar section), which no file builds (built: 0 and 1 by
 * SlotLayoutLambda, 4 and 5 through the default only by the waiting DualPaneContent, 2 only by variant 3), moved here
 * unchanged (in its first-commit text). It names PaperButtonsKt members no file holds and stays out of the
 * build; ConfigurableLambda throws for it.
 */
final class ConfigurableLambdaUncalled {
    public final byte variant;
    public final ContentSlot state;

    ConfigurableLambdaUncalled(ContentSlot contentSlot, byte b) {
        this.variant = b;
        this.state = contentSlot;
    }

    public final Object apply2(Object obj, Object obj2) {
        switch (this.variant) {
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ElementKey sectionKey = PaperButtonsKt.sectionKey;
                    // Wraps the same state in a variant 2 lambda, remembered under a fixed key,
                    // and hands it to PaperToolbarSection.
                    PaperButtonsKt.PaperToolbarSection(CanvasHelpers.rememberKeyedContent(-459506658, new ConfigurableLambda(this.state, (byte) 2), composer), composer, 438);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
