/*
 * A five-argument function whose kind picks one of three behaviors. Kind 0 draws a 16-unit pencil
 * icon in a slot, kinds 1 and 2 both draw a text field's decoration box, and any other kind starts
 * a text-processing activity for a selected range of text. The Compose branches compute change
 * flags and skip their work when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.Modifier;

public final class MultiplexedRenderer implements Function5 {
    public final int kind;

    public MultiplexedRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // The two Boolean arguments are only cast here.
            case 0: {
                ItemSlotScope scope = (ItemSlotScope) first;
                ((Boolean) second).getClass();
                ((Boolean) third).getClass();
                Composer composer = (Composer) fourth;
                int intValue = (Integer) fifth;
                scope.getClass();
                // Skipping is allowed when bit 1024 is set and bit 1 is clear.
                if (composer.shouldExecute((intValue & 1025) != 1024, intValue & 1)) {
                    SwitcherComposables.icon("pencil", null, SizeModifiers.size(Modifier.Companion, 16.0f), 0L, composer, 438, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1:
            case 2: {
                FieldState state = (FieldState) first;
                FieldStyle style = (FieldStyle) second;
                Action action = (Action) third;
                Composer composer = (Composer) fourth;
                int intValue = (Integer) fifth;
                int flags;
                // Each parameter gets two change bits; when the caller passed none, bit 8 or 64
                // decides whether to compare by equality or by instance.
                if ((intValue & 6) == 0) {
                    flags = (((intValue & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | intValue;
                } else {
                    flags = intValue;
                }
                if ((intValue & 48) == 0) {
                    flags |= ((intValue & 64) == 0 ? composer.changed(style) : composer.changedInstance(style)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    flags |= composer.changedInstance(action) ? 256 : 128;
                }

                if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
                    // Mask 1022 forwards the change bits of the three parameters to the decoration
                    // box.
                    FieldDecorations.decorationBox(state, style, action, composer, flags & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean booleanValue = (Boolean) third;
                CharSequence charSequence = (CharSequence) fourth;
                // The packed value carries the selection's start and end, and the text between
                // them is what gets sent.
                long range = ((SelectionKey) fifth).packedValue;
                String text = charSequence.subSequence(SelectionKey.start(range), SelectionKey.end(range)).toString();

                // PROCESS_TEXT with the read-only extra tells the receiving activity whether it
                // may return replaced text.
                Intent intent = new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);

                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Targets the resolved activity directly by its package and class name.
                Intent intentClassName = intent.setClassName(activityInfo.packageName, activityInfo.name);

                intentClassName.putExtra("android.intent.extra.PROCESS_TEXT", text);

                context.startActivity(intentClassName);
                return unit;
            }
        }
    }
}
