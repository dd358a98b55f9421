/*
 * Runs a two-argument composable call in which the first argument is the Composer and the second
 * is an Integer of changed flags. A nonzero variant renders Toolbar with the stored enabled flag
 * and treats content as its Action. Variant 0 throws IllegalStateException after its casts.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableCallWrapper implements BinaryFunction {
    public final byte variant;
    public final boolean enabled;
    public final PanelOptions content;
    public final byte flags;


    public ComposableCallWrapper(boolean enabled, PanelOptions content, int flags, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
        // Only the low 8 bits of the given flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        byte flag = this.flags;
        PanelOptions content = this.content;
        byte variant = this.variant;
        boolean enabled = this.enabled;

        if (variant != 0) {
            Action action = (Action) content;
            Composer composer = (Composer) object;
            ((Integer) object2).getClass();
            // ORing in 1 sets the low force bit, as Compose restart calls do, so that Toolbar runs
            // instead of skipping on this re-entry.
            ToolbarKt.Toolbar(
                    enabled,
                    action,
                    composer,
                    ResultKt.updateChangedFlags(flag | 1)
            );
        } else {
            BinaryFunction block = (BinaryFunction) content;
            Composer composer = (Composer) object;
            ((Integer) object2).getClass();
            throw new IllegalStateException("BackHandler is out of the build (EditorUtilsUncalled): nothing builds variant 0 but its own restart");
        }
        return unit;
    }
}
