/*
 * Builds the action row and save form of a drawing browser as a Compose content lambda, drawing
 * labels and flags from three JSON sources (`spec`, the browser object in `data`, and the
 * save-state object held in `state`). When `saving` is false it shows a save-as button, plus
 * cancel and select buttons unless `embedded` is set. When `saving` is true it reads the
 * save-state object and shows a name field, a group selector built from its "groups" array, and
 * cancel and confirm buttons unless embedded. Every button or field callback is remembered in the
 * composition and rebuilt only when the objects it captures change. Only `switching_field` 0
 * renders; any other value throws.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.Composer;

import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawingBrowserContent implements ContentFunction {
    /**
     * Layout selector; `invoke` renders only for 0 and throws `IllegalStateException` for every
     * other value.
     */
    public final byte switching_field;
    /**
     * Chooses between the plain button row (false) and the name-and-group save form (true).
     */
    public final boolean saving;
    /**
     * When true, the cancel, select and confirm buttons are left out and an empty replace group
     * takes their place.
     */
    public final boolean embedded;
    /**
     * Source of the "cancel", "select" and "preset_category" strings and of the semantics and
     * label blocks for the name field.
     */
    public final JSONObject spec;
    /**
     * Cast to `ScopeData` in `invoke` and captured by every remembered callback, so a new instance
     * rebuilds them all.
     */
    public final Object handler;
    /**
     * Cast to `JSONObject` in `invoke`; supplies "save_label" and "can_select".
     */
    public final Object data;
    public final Action action;
    /**
     * Holds the save-state `JSONObject` or null; with null the saving branch renders only an empty
     * group.
     */
    public final MutableState state;

    /**
     * Stores the arguments unchecked; wrong types for `handler`, `data` or `state`'s value only
     * fail as `ClassCastException` when `invoke` runs.
     */
    public DrawingBrowserContent(boolean saving, boolean embedded, JSONObject spec, Object handler, Object data, Action action, MutableState state, byte b) {
        this.switching_field = b;
        this.saving = saving;
        this.embedded = embedded;
        this.spec = spec;
        this.handler = handler;
        this.data = data;
        this.action = action;
        this.state = state;
    }

    /**
     * Takes the `Composer` as the second argument and its change flags as the third, emits the UI
     * into that composer, and returns `Unit`.
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Unit unit = VoidResult.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            if (this.switching_field == 0) {
                ScopeData browserHandler = (ScopeData) this.handler;
                JSONObject browser = (JSONObject) this.data;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When `shouldExecute` says the body need not run, `skipToGroupEnd` below keeps
                // the previously emitted content instead.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    if (!this.saving) {
                        // Group wrapping the non-saving row; it is closed just before the early
                        // return below.
                        composer.startReplaceGroup(-2059636142);
                        if (!this.embedded) {
                            // Only the branch that shows the cancel button reaches the handler
                            // lookup.
                            String cancelLabel = ComposeSupport.getJsonString(composer, -482081333, this.spec, "cancel");
                            boolean changed = composer.changedInstance(browserHandler);
                            Object rememberedValue = composer.rememberedValue();
                            // The `empty` sentinel means nothing is remembered yet (first
                            // composition), so the callback is created then and again only when
                            // the handler instance changes.
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new PresetDrawerAction(browserHandler, (byte) 2);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            PreferenceItemsKt.showActionButton(cancelLabel, "new-drawing-browser-cancel", false, false, null, false, false, (Action) rememberedValue, composer, 48, 124);
                        } else {
                            // Opens an empty group so the `endReplaceGroup` after this if/else has
                            // a group to close in either branch.
                            composer.startReplaceGroup(-2096799624);
                        }
                        composer.endReplaceGroup();
                        // A missing key throws `JSONException`, which the catch below rethrows
                        // unchecked.
                        String saveLabel = browser.getString("save_label");
                        Action action = this.action;
                        // Non-short-circuit `|` makes both `changed` calls run every time, since
                        // each one reads and records its own slot in the composition; skipping one
                        // would shift later slots.
                        boolean changed = composer.changed(action) | composer.changedInstance(browserHandler);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionDispatch(action, browserHandler, (byte) 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        PreferenceItemsKt.showActionButton(saveLabel, "new-drawing-save-as", false, false, null, false, false, (Action) rememberedValue, composer, 48, 124);
                        if (!this.embedded) {
                            String selectLabel = ComposeSupport.getJsonString(composer, -482073547, this.spec, "select");
                            // `can_select` goes into the same argument position that the confirm
                            // button below fills with `can_save`.
                            boolean canSelect = browser.getBoolean("can_select");
                            boolean selectChanged = composer.changedInstance(browserHandler);
                            Object selectCallback = composer.rememberedValue();
                            if (selectChanged || selectCallback == empty) {
                                selectCallback = new PresetDrawerAction(browserHandler, (byte) 3);
                                composer.updateRememberedValue(selectCallback);
                            }
                            PreferenceItemsKt.showActionButton(selectLabel, "new-drawing-select", true, canSelect, null, false, false, (Action) selectCallback, composer, 432, 112);
                        } else {
                            composer.startReplaceGroup(-2096799624);
                        }
                        composer.endReplaceGroup();
                        // Closes the group opened at the start of the non-saving row before
                        // returning.
                        composer.endReplaceGroup();
                        return unit;
                    }
                    // Group wrapping the saving form; it is closed after the null check below.
                    composer.startReplaceGroup(-2059172847);
                    // Reading the state's value during composition means a new save-state object
                    // makes this content recompose.
                    JSONObject saveState = (JSONObject) this.state.getValue();
                    if (saveState != null) {
                        composer.startReplaceGroup(-2059172847);
                        boolean canSave = saveState.getBoolean("can_save");
                        String name = saveState.getString("name");
                        Modifier modifier = Modifier.Companion;
                        Modifier widthModifier = SizeModifiers.width(modifier, 150.0F);
                        Modifier borderModifier;
                        // With `can_save` true the border modifier is the bare `Modifier`, so
                        // `then` adds nothing; with false it adds a 1.5 rounded border in the
                        // palette's error colour.
                        if (canSave) {
                            composer.startReplaceGroup(-768053482);
                            composer.endReplaceGroup();
                            borderModifier = modifier;
                        } else {
                            composer.startReplaceGroup(-768052695);
                            borderModifier = BorderModifiers.border(modifier, 1.5F, ((ColorPalette) composer.consume(ColorLocals.LOCAL_PALETTE)).error, CornerShapes.ROUNDED);
                            composer.endReplaceGroup();
                        }
                        // The field ends up 150 wide, plus the border when saving is not allowed.
                        Modifier fieldModifier = widthModifier.then(borderModifier);
                        boolean specChanged = composer.changedInstance(this.spec);
                        Object semanticsBlock = composer.rememberedValue();
                        if (specChanged || semanticsBlock == empty) {
                            // Rebuilt only when the `spec` instance changes.
                            semanticsBlock = new ActionDispatcher7(this.spec, (byte) 22);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier taggedModifier = ModifierHelpers.testTag(SemanticsModifiers.apply(fieldModifier, false, (Transformer) semanticsBlock), "new-drawing-save-name");
                        RoundedCornerShape shape = CornerShapes.ROUNDED;
                        long textColor = FieldStyles.textColor(composer);
                        boolean handlerChanged = composer.changedInstance(browserHandler);
                        Object nameCallback = composer.rememberedValue();
                        if (handlerChanged || nameCallback == empty) {
                            // Remembered per handler instance, like the button callbacks.
                            nameCallback = new PropertyWriter(browserHandler, (byte) 3);
                            composer.updateRememberedValue(nameCallback);
                        }
                        // The field shows the state's "name"; its label lambda is remembered under
                        // its own key and captures `spec`.
                        TextFields.textField(name, (Transformer) nameCallback, taggedModifier, null, ComposableLambdaKt.rememberComposableLambda(789791693, true, new KindRenderer(this.spec, (byte) 10), composer, 54), null, null, 34.0F,
                                false, 1L, null, shape, null, 0, false, ColorValue.box(textColor), null, composer, 817913856, 48, 95592);
                        JSONArray groupsArray = saveState.getJSONArray("groups");
                        // Display labels are collected in group order so that list positions match
                        // `groups` positions.
                        ArrayList groups = JsonKt.objectList(groupsArray);
                        ArrayList items = new ArrayList<>(CollectionHelpers.sizeHint(groups));
                        int size = groups.size();
                        int index = 0;
                        while (index < size) {
                            Object group = groups.get(index);
                            index++;
                            items.add(((JSONObject) group).getString("label"));
                        }
                        int groupCount = groups.size();
                        // Linear search for the group whose "value" equals the state's "group".
                        // For values ["a","b","c"] and group "b", "a" fails and `selected` becomes
                        // 1, then "b" matches, leaving 1. With no match `selected` ends at -1.
                        // With an empty array "group" is never read.
                        int selected = 0;
                        int position = 0;
                        while (true) {
                            if (position >= groupCount) {
                                selected = -1;
                                break;
                            }
                            Object group = groups.get(position);
                            position++;
                            if (UiUtils.areEqual(((JSONObject) group).getString("value"), saveState.getString("group"))) {
                                break;
                            }
                            selected++;
                        }
                        String category = this.spec.getString("preset_category");
                        Modifier selectorModifier = SizeModifiers.width(modifier, 140.0F);
                        // Non-short-circuit `|` keeps both slot checks running; the callback
                        // captures the handler and this groups list.
                        boolean groupChanged = composer.changedInstance(browserHandler) | composer.changedInstance(groups);
                        Object groupCallback = composer.rememberedValue();
                        if (groupChanged || groupCallback == empty) {
                            groupCallback = new ParameterSetAction(browserHandler, groups, (byte) 1);
                            composer.updateRememberedValue(groupCallback);
                        }
                        // Receives -1 as the selected index when the saved group is not among the
                        // listed values.
                        FieldStyles.selector(items, selected, "new-drawing-save-group", category, selectorModifier, false, null, (Transformer) groupCallback, composer, 24960, 96);
                        if (!this.embedded) {
                            String cancelLabel = ComposeSupport.getJsonString(composer, -768029781, this.spec, "cancel");
                            boolean cancelChanged = composer.changedInstance(browserHandler);
                            Object cancelCallback = composer.rememberedValue();
                            if (cancelChanged || cancelCallback == empty) {
                                cancelCallback = new PresetDrawerAction(browserHandler, (byte) 4);
                                composer.updateRememberedValue(cancelCallback);
                            }
                            PreferenceItemsKt.showActionButton(cancelLabel, "new-drawing-save-cancel", false, false, null, false, false, (Action) cancelCallback, composer, 48, 124);
                        } else {
                            composer.startReplaceGroup(1922330548);
                        }
                        composer.endReplaceGroup();
                        if (!this.embedded) {
                            // Unlike the cancel label, the confirm label comes from the save-state
                            // object, not from `spec`.
                            String confirmLabel = ComposeSupport.getJsonString(composer, -768025942, saveState, "confirm");
                            boolean confirmChanged = composer.changedInstance(browserHandler);
                            Object confirmCallback = composer.rememberedValue();
                            if (confirmChanged || confirmCallback == empty) {
                                confirmCallback = new PresetDrawerAction(browserHandler, (byte) 5);
                                composer.updateRememberedValue(confirmCallback);
                            }
                            // Confirm is passed `can_save`, the same flag that toggles the error
                            // border on the name field.
                            PreferenceItemsKt.showActionButton(confirmLabel, "new-drawing-save-confirm", true, canSave, null, false, false, (Action) confirmCallback, composer, 432, 112);
                        } else {
                            composer.startReplaceGroup(1922330548);
                        }
                        composer.endReplaceGroup();
                        // Closes the group opened for a non-null save state; the one after this
                        // if/else closes the saving-form group.
                        composer.endReplaceGroup();
                    } else {
                        // A null save state still opens and closes a group, so the group structure
                        // stays the same shape either way.
                        composer.startReplaceGroup(-2059172848);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any other layout (the canvas sections host) is built by nothing (ContentRenderer builds layout 0): its
            // body stands in DrawingBrowserContentUncalled.
            throw new IllegalStateException("DrawingBrowserContent layout " + this.switching_field + " is built by nothing");
        } catch (Throwable thrown) {
            // Every throwable, including `JSONException` and `ClassCastException`, leaves `invoke`
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased, so the original throwable is thrown as is; the declared
        // return type only lets callers write `throw sneakyThrow(...)`, and the method never
        // returns.
        throw (T) thrown;
    }
}
