/*
 * Runs one of a few actions through the five-argument invoke, chosen by the kind byte. Kind 0
 * treats the fourth and fifth arguments as a Composer and change flags and draws a 16-size pencil
 * icon. The default kind sends a text selection to another app's activity as an Android
 * PROCESS_TEXT intent. launch forwards its arguments to invoke, and the shared processTextLauncher
 * instance uses kind 3, which lands in the default branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ProcessTextLauncher implements ComposableFunction5 {
    public final byte kind;

    public ProcessTextLauncher(byte b) {
        this.kind = b;
    }

    /** The process-text launcher (the default kind) that PinShortcutTransformer runs. */
    public static final ProcessTextLauncher processTextLauncher = new ProcessTextLauncher((byte) 3);

    /** Sends text's selection (the packed range) to the activity of resolveInfo, read-only or not. */
    public final void launch(Object context, Object resolveInfo, Object readOnly, Object text, Object range) {
        // invoke's Unit result is dropped; on a kind-3 instance the arguments must be a Context, a
        // ResolveInfo, a Boolean, a CharSequence and a SelectionKey, or the casts throw.
        invoke(context, resolveInfo, readOnly, text, range);
    }

    @Override // unnamed.ComposableFunction5
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) fourth;
                int intValue = (Integer) fifth;
                // The mask 0x401 tests bits 0 and 10; the first argument is false only when bit 10
                // is set and bit 0 is clear, for example flags 1024.
                if (composer.shouldExecute((intValue & 0x401) != 1024, intValue & 1)) {
                    CanvasDialogs.renderTintedIcon("pencil", null, SizeModifiers.size(Modifier.Companion, 16.0f), 0L, composer, 438, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: case 2:
                // Built by nothing (PinShortcutTransformer builds the default kind through
                // processTextLauncher): their bodies stand in ProcessTextLauncherUncalled.
                throw new IllegalStateException("ProcessTextLauncher kind built by nothing");
            default: {
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean readOnly = (Boolean) third;
                CharSequence text = (CharSequence) fourth;
                // The selection range is packed into one long; startLimit and endLimit unpack its
                // bounds for subSequence, which throws if they fall outside text.
                long j = ((SelectionKey) fifth).packedValue;
                String selected = text.subSequence(SelectionKey.startLimit(j), SelectionKey.endLimit(j)).toString();
                // Builds an ACTION_PROCESS_TEXT intent of type text/plain, with readOnly stored in
                // EXTRA_PROCESS_TEXT_READONLY.
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // setClassName targets exactly the resolved activity by package and class name,
                // and the selected text goes in EXTRA_PROCESS_TEXT.
                putExtra.setClassName(activityInfo.packageName, activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", selected);
                context.startActivity(putExtra);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
