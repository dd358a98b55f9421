package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The progress dialog's body (kind 4): the detail line under the message, tagged "tag-detail", when the
 * dialog has one. The dialog may show it with or without its column scope.
 */
public final class ProgressCancelHandler implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final String detail;
    public final String tag;
    public final byte kind;

    public ProgressCancelHandler(String detail, String tag, byte kind) {
        this.detail = detail;
        this.tag = tag;
        this.kind = kind;
    }

    /**
     * The number of arguments Kotlin's casts to a function type check: three, as the dialog's body
     * slot (DialogContentSlot 0) invokes its content with the column scope, and Compose's composable
     * lambda casts its block to the arity it is invoked with.
     */
    @Override
    public int getArity() {
        return 3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        render((Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        render((Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }

    private void render(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String detail = this.detail;
            if (detail == null) {
                composer.startReplaceGroup(-1395081442);
            } else {
                composer.startReplaceGroup(-1395081441);
                BasicText.text(detail, EmptyValueArray.testTag(Modifier.Companion, this.tag.concat("-detail")), 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
    }
}
