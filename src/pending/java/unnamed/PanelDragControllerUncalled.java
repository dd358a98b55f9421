package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * PanelDragController members that no file calls, moved here unchanged (in their first-commit text):
 * rememberPanel (a derived panel measure request; its calculation class is not in the first commit). It stays out of the build.
 */
final class PanelDragControllerUncalled {
    /**
     * The derived state is remembered in the composition and recreated only when the composer
     * reports that this controller or str has changed.
     */
    public final Value rememberPanel(String str, Composer composer, int i) {
        str.getClass();
        boolean changedSelf = composer.changed(this);
        boolean zChanged = ((((i & 14) ^ 6) > 4 && composer.changed(str)) || (i & 6) == 4) | changedSelf;
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == gx.a) {
            r42 policy = r42.j;
            ValueFactory factory = new ValueFactory(this, str, 0);
            fc ignored = xa2.a;
            i30 derived = new i30(factory, policy);
            composer.updateRememberedValue(derived);
            objRememberedValue = derived;
        }
        return (Value) ((State) objRememberedValue).getValue();
    }
}
