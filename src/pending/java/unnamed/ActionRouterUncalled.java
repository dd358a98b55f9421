package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ActionRouter's kind 0, which only ComposeHelpers2.ObservedContent's restart builds (ObservedContent is
 * called by nothing and stands in ComposeHelpers2Uncalled), moved here unchanged (first-commit text). It
 * names Gallery, which no file defines. ActionRouter throws for it.
 */
final class ActionRouterUncalled {
    public final Object apply2(Object first, Object second, Object composerValue, Object changedValue, byte flags) {
        {
            Gallery gallery = (Gallery) first;
            ContentSlot slot = (ContentSlot) second;
            Composer composer = (Composer) composerValue;
            ((Integer) changedValue).getClass();
            // Kind 0 expects a Gallery and a ContentSlot.
            ComposeHelpers2.ObservedContent(gallery, slot, composer, xf1.K(flags | 1));
        }
        return rb2.a;
    }
}
