package unnamed;

import androidx.compose.runtime.Composer;

/**
 * PanelComposables functions that no file calls, moved here unchanged (in their first-commit text):
 * isPanelExpanded (the window-info style test). It names locals no file defines and stays out of the build.
 */
final class PanelComposablesUncalled {
    public static final boolean isPanelExpanded(Composer composer)
    {
        var spec = (FontWeightSpec) ((ValueHolder3) (ValueSource) composer.consume(CompositionLocals.localWindowInfo)).lazyValue.getValue();

        if (spec != null)
        {
            Checks.check(spec.value, 8);
        }

        // True only when the window info style equals 2.
        return spec.style == 2;
    }
}
