/*
 * Routes one composable call per stored kind: apply2 casts the two stored objects to the types its
 * chosen target expects and passes them, with the Composer, as that target's arguments. Kind 1
 * goes to DialogScreens.TitledContent, kind 2 to PanelRenderer2.ActionRow, kind 3 to
 * PanelRenderer2.TextRow, any other nonzero kind to ComposeWidgets.drawImage, and kind 0 throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionRouter implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final byte flags;

    /**
     * flags is narrowed to a byte, so values above 127 wrap; for example, 300 becomes 44.
     */
    public ActionRouter(byte kind, int flags, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = (byte) flags;
    }

    // kind selects which composable receives the two stored arguments
    @Override
    public final Object apply2(Object composerValue, Object changedValue) {
        Object first = this.first;
        Unit result = rb2.a;
        byte flags = this.flags;
        Object second = this.second;
        byte kind = this.kind;
        // Each branch casts first, second and the Composer, so a wrong type for the kind throws
        // ClassCastException. The second argument must be a non-null Integer or the getClass call
        // throws, and its value is not passed on.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        TextStyle style = (TextStyle) first;
                        ContentSlot slot = (ContentSlot) second;
                        Composer composer = (Composer) composerValue;
                        ((Integer) changedValue).getClass();
                        ComposeWidgets.drawImage(style, slot, composer, xf1.K(flags | 1));
                    } else {
                        String firstText = (String) first;
                        String secondText = (String) second;
                        Composer composer = (Composer) composerValue;
                        ((Integer) changedValue).getClass();
                        // Unlike the other kinds, TextRow gets xf1.K(1) and takes flags as a
                        // separate last argument rather than flags | 1.
                        PanelRenderer2.TextRow(firstText, secondText, composer, xf1.K(1), flags);
                    }
                } else {
                    String text = (String) first;
                    Action action = (Action) second;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    PanelRenderer2.ActionRow(text, action, composer, xf1.K(flags | 1));
                }
            } else {
                String title = (String) first;
                ContentSlot slot = (ContentSlot) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                DialogScreens.TitledContent(title, slot, composer, xf1.K(flags | 1));
            }
        } else {
            // Kind 0 (ComposeHelpers2.ObservedContent's restart) is built by nothing: its body stands in ActionRouterUncalled.
            throw new IllegalStateException("ActionRouter kind 0 is built by nothing");
        }
        return result;
    }
}
