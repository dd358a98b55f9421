package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ProcessTextLauncher's kinds 1 and 2 (a text context menu's content, drawn by Renderers.render,
 * which no file defines), moved here unchanged: no file builds them (PinShortcutTransformer builds
 * only the default kind). They stay out of the build; ProcessTextLauncher throws for them.
 */
final class ProcessTextLauncherUncalled {
    public final byte kind = 0;

    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.kind) {
            case 1: {
                CloseableHandle renderElement = (CloseableHandle) first;
                RenderSource element = (RenderSource) second;
                Action interactor = (Action) third;
                Composer composer2 = (Composer) fourth;
                int intValue = (Integer) fifth;
                int dirty;
                // Each parameter owns a bit slot. When the caller left the slot at 0, the composer
                // is asked whether the argument changed: changed shifts to the higher bit,
                // unchanged to the lower. For the first slot that gives 2<<1 = 4 or 2<<0 = 2. Bit
                // 8 selects an instance check over an equality check.
                if ((intValue & 6) == 0) {
                    dirty = (2 << ((intValue & 8) == 0 ? (composer2.changed(renderElement) ? 1 : 0) : (composer2.changedInstance(renderElement) ? 1 : 0))) | intValue;
                } else {
                    dirty = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    dirty |= 16 << ((intValue & 0x40) == 0 ? (composer2.changed(element) ? 1 : 0) : (composer2.changedInstance(element) ? 1 : 0));
                }
                if ((intValue & 0x180) == 0) {
                    dirty |= 128 << (composer2.changedInstance(interactor) ? 1 : 0);
                }
                // 0x493 keeps bit 0 and the "unchanged" bits 2, 16, 128 and 1024. The result
                // equals 1170 only when all four are unchanged and bit 0 is clear, which is the
                // only case where skipping is allowed.
                if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                    // 0x3fe drops bit 0 and everything above bit 9 before passing the parameter
                    // bits on.
                    Renderers.render(renderElement, element, interactor, composer2, dirty & 0x3fe);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            // Same steps as kind 1.
            case 2: {
                CloseableHandle renderElement2 = (CloseableHandle) first;
                RenderSource element2 = (RenderSource) second;
                Action interactor2 = (Action) third;
                Composer composer3 = (Composer) fourth;
                int intValue = (Integer) fifth;
                int dirty;
                if ((intValue & 6) == 0) {
                    dirty = (2 << ((intValue & 8) == 0 ? (composer3.changed(renderElement2) ? 1 : 0) : (composer3.changedInstance(renderElement2) ? 1 : 0))) | intValue;
                } else {
                    dirty = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    dirty |= 16 << ((intValue & 0x40) == 0 ? (composer3.changed(element2) ? 1 : 0) : (composer3.changedInstance(element2) ? 1 : 0));
                }
                if ((intValue & 0x180) == 0) {
                    dirty |= 128 << (composer3.changedInstance(interactor2) ? 1 : 0);
                }
                if (composer3.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                    Renderers.render(renderElement2, element2, interactor2, composer3, dirty & 0x3fe);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
        }
        return null;
    }
}
