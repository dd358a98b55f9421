/*
 * Composes rows of action items, with mode choosing the layout. Modes 0 and 1 walk a list of label
 * strings and tag each row from a base string and its position, remembering a ResetFlagAction per
 * row; mode 1 also adds a CheckLabelContent slot to each row. Any other mode emits exactly two
 * rows, rename and delete, each with a remembered action that is rebuilt only when its inputs
 * change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class PresetOptionsLambda implements ContentFunction {
    /**
     * 0 and 1 select the label-list layouts; any other value selects the rename and delete rows.
     */
    public final byte mode;
    /**
     * What the captured fields hold depends on mode: in modes 0 and 1 they are the label list, the
     * tag base string and a Transformer; otherwise they are an Action, a ScopeData and a
     * JSONObject.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Passed into each row's content or action; it does not decide which rows appear.
     */
    public final int index;
    public final MutableState state;

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int i = this.index;
        MutableState state = this.state;
        Object obj = this.captured1;
        Unit unit = rb2.a;
        Modifier modifier = Modifier.Companion;
        // The value rememberedValue returns when its slot has never been written, which forces the
        // first build of each action.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object extra = this.captured3;
        Object captured = this.captured2;
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                Action action = (Action) obj;
                ScopeData scopeData = (ScopeData) captured;
                JSONObject jSONObject = (JSONObject) extra;
                ComposeScope composeScope = (ComposeScope) a;
                Composer composer = (Composer) b;
                int flags = (int) c;
                composeScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Modifier renameModifier = ModifierExtensions.tagged(modifier, "new-drawing-preset-rename");
                    ContentSlot contentSlot = CanvasHelpers.composableLambda(652546685, new KindRenderer(jSONObject, (byte) 11), composer);
                    // The non-short-circuit | makes every changed call run on each pass, so the
                    // composer compares all inputs each time.
                    boolean invalid = composer.changed(action) | composer.changedInstance(scopeData);
                    boolean b2 = composer.changed(i);
                    Object obj12 = composer.rememberedValue();
                    // The action is rebuilt when the action, scope data or index changed, or on
                    // first composition; otherwise the remembered instance is reused.
                    if ((invalid | b2) != false || obj12 == emptyMarker) {
                        obj12 = new PendingAction((byte) 4, i, action, scopeData, state);
                        composer.updateRememberedValue(obj12);
                    }
                    // The remembered action, not a fresh one, is passed, so the item keeps the
                    // same instance until an input changes.
                    SheetUtils.actionItem(contentSlot, (Action) obj12, renameModifier, null, null, false, null, null, composer, 390, 504);
                    Modifier deleteModifier = ModifierExtensions.tagged(modifier, "new-drawing-preset-delete");
                    ContentSlot contentSlot2 = CanvasHelpers.composableLambda(525961780, new KindRenderer(jSONObject, (byte) 12), composer);
                    boolean b3 = composer.changedInstance(scopeData) | composer.changed(i);
                    Object obj14 = composer.rememberedValue();
                    if (b3 != false || obj14 == emptyMarker) {
                        // Delete depends only on scope data, index and state, so a changed action
                        // alone does not rebuild it.
                        obj14 = new CanvasHostAction((byte) 0, i, scopeData, state);
                        composer.updateRememberedValue(obj14);
                    }
                    SheetUtils.actionItem(contentSlot2, (Action) obj14, deleteModifier, null, null, false, null, null, composer, 390, 504);
                } else {
                    composer.skipToGroupEnd();
                }
            } else {
                ArrayList arrayList9 = (ArrayList) obj;
                Transformer transformer = (Transformer) extra;
                String st = (String) captured;
                ComposeScope scope = (ComposeScope) a;
                Composer composer = (Composer) b;
                int flags = (int) c;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Rows are read by position up to the size taken once at entry; i4 counts rows
                    // and is the position stored in each row.
                    int size = arrayList9.size();
                    int position = 0;
                    int i4 = 0;
                    while (position < size) {
                        Object element = arrayList9.get(position);
                        position++;
                        int i7 = i4 + 1;
                        // i4 turns negative only by int overflow past Integer.MAX_VALUE rows; then
                        // throwIndexOverflow is called.
                        if (i4 >= 0) {
                            String label = (String) element;
                            ContentSlot contentSlot4 = CanvasHelpers.composableLambda(-30934151, new StringContentLambda(label, (byte) 7), composer);
                            int arg = i4;
                            boolean invalid = composer.changed(transformer);
                            boolean b4 = composer.changed(i4);
                            Object obj18 = composer.rememberedValue();
                            if ((invalid | b4) != false || obj18 == emptyMarker) {
                                obj18 = new ResetFlagAction(transformer, i4, state, (byte) 2);
                                composer.updateRememberedValue(obj18);
                            }
                            Action action2 = (Action) obj18;
                            // For example, base x and row 1 give the tag x-option-1.
                            String strA3 = new StringBuilder(st).append("-option-").append(arg).toString();
                            // The row's position and index also go into a CheckLabelContent slot
                            // passed as the fifth argument, which mode 0 leaves null; the int
                            // arguments change with it.
                            SheetUtils.actionItem(contentSlot4, action2, ModifierExtensions.tagged(modifier, strA3), null, CanvasHelpers.composableLambda(-842615051, new CheckLabelContent(arg, i, (byte) 2), composer), false, null, null, composer, 24582, 488);
                            i4 = i7;
                        } else {
                            ComposeHelpers2.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        } else {
            ArrayList arrayList8 = (ArrayList) obj;
            String st2 = (String) captured;
            Transformer transformer2 = (Transformer) extra;
            ComposeScope scope = (ComposeScope) a;
            Composer composer = (Composer) b;
            int flags = (int) c;
            scope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                int size = arrayList8.size();
                int position = 0;
                int i2 = 0;
                while (position < size) {
                    Object element = arrayList8.get(position);
                    position++;
                    int i5 = i2 + 1;
                    if (i2 >= 0) {
                        String label2 = (String) element;
                        // Tags are the base, a dash and the position: base opts and row 2 give
                        // opts-2.
                        Modifier itemModifier = ModifierExtensions.tagged(modifier, new StringBuilder(st2).append("-").append(i2).toString());
                        ContentSlot contentSlot3 = CanvasHelpers.composableLambda(1830632540, new TextComposable(i2, i, label2), composer);
                        boolean invalid2 = composer.changed(transformer2);
                        boolean b5 = composer.changed(i2);
                        Object obj17 = composer.rememberedValue();
                        if ((invalid2 | b5) != false || obj17 == emptyMarker) {
                            // Same remember rule as mode 1, but the action is built with flag byte
                            // 1 instead of 2.
                            obj17 = new ResetFlagAction(transformer2, i2, state, (byte) 1);
                            composer.updateRememberedValue(obj17);
                        }
                        SheetUtils.actionItem(contentSlot3, (Action) obj17, itemModifier, null, null, false, null, null, composer, 6, 504);
                        i2 = i5;
                    } else {
                        ComposeHelpers2.throwIndexOverflow();
                        throw null;
                    }
                }
            } else {
                composer.skipToGroupEnd();
            }
        }
        return unit;
    }

    public PresetOptionsLambda(Object captured1,
            Object captured2,
            Object captured3,
            int index,
            MutableState state,
            byte mode) {
        this.mode = mode;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.index = index;
        this.state = state;
    }
}
