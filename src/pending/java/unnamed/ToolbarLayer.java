/*
 * Composable adapter that unpacks six loosely typed arguments and either draws the toolbar layer
 * or skips its group. It builds a change mask with a 3-bit slot per argument, queries the composer
 * only for slots the caller left empty, and then reorders the slots to match drawToolbarLayer's
 * parameter order.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ToolbarLayer implements pl0 {
    @Override
    public Object b(Object o, Boolean o2, Object o3, Object o4, Object o5, Composer composer, Integer o7) {
        String title = (String) o;
        boolean busy = o2.booleanValue();
        xy modifier = (xy) o3;
        ContentFunction content = (ContentFunction) o4;
        Action action = (Action) o5;
        int changed = o7.intValue();
        Modifier dimension = Spacing.INSTANCE;
        // Each argument gets a change slot unless the caller already filled it in.
        int changedHook;
        // The Spacing dimension takes bits 1 to 3, with 4 marking a change and 2 marking no
        // change; title, busy, modifier, content and action follow in 3-bit steps.
        if ((changed & 6) == 0) {
            changedHook = (composer.changed(dimension) ? 4 : 2) | changed;
        } else {
            changedHook = changed;
        }
        if ((changed & 0x30) == 0) {
            changedHook |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedHook |= composer.changed(busy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedHook |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // content and action are compared by instance, and the other arguments through
            // changed.
            changedHook |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            changedHook |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // The comparison is false only when bit 0 is clear and each of bits 1, 4, 7, 10, 13, 16
        // and 19 is set, and bit 0 is passed through separately.
        if (composer.shouldExecute((0x92493 & changedHook) != 599186, changedHook & 1)) {
            ToolbarLayerKt.drawToolbarLayer(
                    title,
                    busy,
                    modifier,
                    dimension,
                    content,
                    action,
                    composer,
                    changedHook & 0x70000 | (changedHook >> 3 & 0x3fe | changedHook << 9 & 0x1c00 | 0xe000 & changedHook)
            );
        } else {
            composer.skipToGroupEnd();
        }
        return uo2.a;
    }
}
