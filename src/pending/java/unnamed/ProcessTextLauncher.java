package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * One class serves several callbacks. The kind byte picks the branch, and each branch casts the
 * five arguments to the types it expects.
 */
public final class ProcessTextLauncher implements ComposableFunction5 {
    public final byte kind;

    public ProcessTextLauncher(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ComposableFunction5
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) fourth;
                int intValue = (Integer) fifth;
                // shouldExecute gets bit 0 of the flags, plus false only when bit 10 (1024) is set
                // and bit 0 is clear. Otherwise the earlier output is kept by skipping the group.
                if (composer.shouldExecute((intValue & 0x401) != 1024, intValue & 1)) {
                    CanvasDialogs.renderTintedIcon("pencil", null, SizeModifiers.size(Modifier.Companion, 16.0f), 0L, composer, 438, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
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
            // Sends the selected text to the one activity described by resolveInfo.
            default: {
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean readOnly = (Boolean) third;
                CharSequence text = (CharSequence) fourth;
                long j = ((SelectionKey) fifth).packedValue;
                // The bounds come from the packed key; the start is inclusive and the end
                // exclusive. Bounds outside the text, or a start after the end, throw
                // IndexOutOfBoundsException.
                String selected = text.subSequence(SelectionKey.startLimit(j), SelectionKey.endLimit(j)).toString();
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Setting the package and class explicitly targets exactly this activity instead
                // of letting the system choose.
                putExtra.setClassName(activityInfo.packageName, activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", selected);
                context.startActivity(putExtra);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
