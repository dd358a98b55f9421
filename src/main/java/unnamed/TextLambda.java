/*
 * Composable three-argument lambda that draws the captured text as a label, choosing the call by
 * kind. Each branch casts the first argument to its scope type and null-checks it. It then either
 * calls drawLabel with the composer or skips to the group end. Kinds 0 and 2, and any value
 * outside 0 to 4, make the same plain call. Kinds 1 and 4 pass different settings, kind 4 also
 * adds padding, and kind 3 follows the label with a spacer and a chevron icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class TextLambda implements ContentFunction {
    public final byte kind;
    public final String text;

    public TextLambda(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
            case 0: {
                ElementKey anns = (ElementKey) a;
                Composer aComposer = (Composer) b;
                int cFlags = (Integer) c;
                anns.getClass();

                // The first argument is false only when bit 4 of the flags is set and bit 0 is
                // clear, so flags 16 give false while 17 and 0 give true; bit 0 is passed as the
                // second argument.
                if (aComposer.shouldExecute((cFlags & 0x11) != 16, (cFlags & 1))) {
                    // Every argument except the text and the composer is null, 0 or false here.
                    ComposeWidgets.drawLabel(text,
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, aComposer,
                            0, 0, 0x3FFFE);
                } else {
                    aComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1 and 3 take an ApplierHolder scope, kind 4 takes a ConstraintTransformer
                // and the rest take an ElementKey; a first argument of any other type throws
                // ClassCastException.
                ApplierHolder anns = (ApplierHolder) a;
                Composer aComposer = (Composer) b;
                int cFlags = (Integer) c;
                anns.getClass();

                if (aComposer.shouldExecute((cFlags & 0x11) != 16, (cFlags & 1))) {
                    // Kinds 1 and 2 also null-check the text before drawing it.
                    text.getClass();
                    // Differs from kind 0 only in the 1 after false and in the trailing 24576 and
                    // 245758.
                    ComposeWidgets.drawLabel(text,
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 1, 0, null, aComposer,
                            0, 24576, 245758);
                } else {
                    aComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ElementKey anns = (ElementKey) a;
                Composer aComposer = (Composer) b;
                int cFlags = (Integer) c;
                anns.getClass();

                if (aComposer.shouldExecute((cFlags & 0x11) != 16, (cFlags & 1))) {
                    text.getClass();
                    ComposeWidgets.drawLabel(text,
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, aComposer,
                            0, 0, 0x3FFFE);
                } else {
                    aComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ApplierHolder anns = (ApplierHolder) a;
                Composer aComposer = (Composer) b;
                int cFlags = (Integer) c;
                anns.getClass();

                if (aComposer.shouldExecute((cFlags & 0x11) != 16, (cFlags & 1))) {
                    ComposeWidgets.drawLabel(text,
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, aComposer,
                            0, 0, 0x3FFFE);
                    // A 6-wide spacer goes between the label and a 16-size "chevron-down" icon;
                    // the expression 6 | 0x1B0 evaluates to 438.
                    Modifier spacerModifier = SizeModifiers.width(Modifier.Companion, 6.0f);
                    CanvasComposeKt.RootLayout(aComposer, spacerModifier);
                    CanvasDialogs.renderTintedIcon("chevron-down", null,
                            SizeModifiers.size(Modifier.Companion, 16.0f),
                            0L, aComposer, 6 | 0x1B0, 24);
                } else {
                    aComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ConstraintTransformer anns = (ConstraintTransformer) a;
                Composer aComposer = (Composer) b;
                int cFlags = (Integer) c;
                anns.getClass();

                if (aComposer.shouldExecute((cFlags & 0x11) != 16, (cFlags & 1))) {
                    // Kind 4 is the only branch that gives the label a modifier, built by padding
                    // with 9.0f and 0.0f; its drawLabel call also differs in the values 2, 1, 48,
                    // 24960 and 241660.
                    Modifier mod = ScaleSpecHolder.padding(Modifier.Companion, 9.0f, 0.0f, 2);
                    ComposeWidgets.drawLabel(text,
                            mod, 0L, 0L, null, 0L, null, 0L,
                            2, false, 1, 0, null, aComposer,
                            48, 24960, 241660);
                } else {
                    aComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ElementKey anns = (ElementKey) a;
                Composer aComposer = (Composer) b;
                int cFlags = (Integer) c;
                anns.getClass();

                if (aComposer.shouldExecute((cFlags & 0x11) != 16, (cFlags & 1))) {
                    ComposeWidgets.drawLabel(text,
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, aComposer,
                            0, 0, 0x3FFFE);
                } else {
                    aComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
