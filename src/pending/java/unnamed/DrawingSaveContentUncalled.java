package unnamed;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;


/**
 * DrawingSaveContent's kinds 0 and 2 (the default branch), which no file builds (built: 1, by NewDrawingUi),
 * moved here unchanged (in their first-commit text) with kind 2's constructor. They name types no file
 * defines and stay out of the build; DrawingSaveContent throws for them.
 */
final class DrawingSaveContentUncalled {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    DrawingSaveContentUncalled(DrawingSaveContent content) {
        this.kind = content.kind;
        this.first = content.first;
        this.second = content.second;
        this.third = content.third;
        this.fourth = content.fourth;
        this.fifth = content.fifth;
        this.flag = content.flag;
    }

    /** Kind 2's constructor, as it stood in DrawingSaveContent. */
    static final class DrawingSaveContent {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    /**
     * Kind 2 holds the converter, the measurer, the full text, the style and the short fallback
     * text. Flag dims texts of four or more characters.
     */
    public DrawingSaveContent(UnitConverter first, TextMeasurer second, String third, TextStyle fourth, String fifth, boolean flag) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }

    }

    public final Object invoke(Object first, Object second, Object third) {
        try {
            Object empty = Composer.Companion.getEmpty();
            Modifier emptyModifier = Spacing.none;
            Unit unit = uo2.a;
            switch (this.kind) {
                case 0: {
                    // Buttons of the new-drawing browser, or the save form while one is shown.
                    JSONObject strings = (JSONObject) this.first;
                    Analytics analytics = (Analytics) this.third;
                    JSONObject saveOptions = (JSONObject) this.second;
                    FocusManager cleaner = (FocusManager) this.fourth;
                    MutableState saveState = (MutableState) this.fifth;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When U returns false, the whole body is skipped and only X runs.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (!this.flag) {
                            String cancelLabel = ig0.k(composer, -1534777562, strings, "cancel");
                            boolean cancelChanged = composer.changedInstance(analytics);
                            Object cancelAction = composer.rememberedValue();
                            // The action stored in the slot is reused across calls. A new one is
                            // made and stored with m0 only when analytics changed or the slot is
                            // still empty, so the button keeps the same action object between
                            // passes.
                            if (cancelChanged || cancelAction == empty) {
                                cancelAction = new DrawingDialogAction(analytics, 0);
                                composer.updateRememberedValue(cancelAction);
                            }
                            Theme.textButton(cancelLabel, "new-drawing-browser-cancel", false, false, (Action) cancelAction, composer, 48, 12);
                            String saveLabel = saveOptions.getString("save_label");
                            // The non-short-circuit | makes both i calls run on every pass. With
                            // || the second check would be skipped whenever the first reports a
                            // change.
                            boolean saveChanged = composer.changedInstance(cleaner) | composer.changedInstance(analytics);
                            Object saveAction = composer.rememberedValue();
                            if (saveChanged || saveAction == empty) {
                                saveAction = new BoundAction(29, cleaner, analytics);
                                composer.updateRememberedValue(saveAction);
                            }
                            Theme.textButton(saveLabel, "new-drawing-save-as", false, false, (Action) saveAction, composer, 48, 12);
                            String selectLabel = strings.getString("select");
                            boolean canSelect = saveOptions.getBoolean("can_select");
                            boolean selectChanged = composer.changedInstance(analytics);
                            Object selectAction = composer.rememberedValue();
                            if (selectChanged || selectAction == empty) {
                                selectAction = new DrawingDialogAction(analytics, 1);
                                composer.updateRememberedValue(selectAction);
                            }
                            Theme.textButton(selectLabel, "new-drawing-select", true, canSelect, (Action) selectAction, composer, 432, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Every d0 in this branch is closed by a q(false) further down. The
                            // null case opens its group under its own key, so both paths make the
                            // same number of calls.
                            composer.startReplaceGroup(-1534304998);
                            JSONObject saveDialog = (JSONObject) saveState.getValue();
                            if (saveDialog != null) {
                                composer.startReplaceGroup(-1534304998);
                                boolean canSave = saveDialog.getBoolean("can_save");
                                String name = saveDialog.getString("name");
                                boolean nameChanged = composer.changedInstance(analytics);
                                Object nameCallback = composer.rememberedValue();
                                if (nameChanged || nameCallback == empty) {
                                    nameCallback = new DrawingNameCallback(analytics, 1);
                                    composer.updateRememberedValue(nameCallback);
                                }
                                Function onNameChange = (Function) nameCallback;
                                Modifier widthModifier = SizeModifiers.width(emptyModifier, 150.0F);
                                Modifier borderModifier;
                                // Both branches open a group under different keys and close it. A
                                // valid name gets no border; an invalid one gets a 1.5 rounded
                                // border in the palette's error color.
                                if (canSave) {
                                    composer.startReplaceGroup(1232453969);
                                    composer.endReplaceGroup();
                                    borderModifier = emptyModifier;
                                } else {
                                    composer.startReplaceGroup(1232454758);
                                    borderModifier = BorderModifiers.border(emptyModifier, 1.5F, ((Palette) composer.consume(PaletteProvider.local)).errorColor, Shapes.rounded);
                                    composer.endReplaceGroup();
                                }
                                // The field is always 150 wide, and the error border is added on
                                // top only when saving is blocked.
                                Modifier fieldModifier = widthModifier.then(borderModifier);
                                boolean stringsChanged = composer.changedInstance(strings);
                                Object semantics = composer.rememberedValue();
                                if (stringsChanged || semantics == empty) {
                                    semantics = new IndexedCallback(20, strings);
                                    composer.updateRememberedValue(semantics);
                                }
                                Modifier nameModifier = CoroutineScopeFactory.tagged(SemanticsHelpers.applySemantics(fieldModifier, false, (Function) semantics), "new-drawing-save-name");
                                ComposableLambda fieldLabel = ComposableLambdaKt.rememberComposableLambda(310830378, true, new LabelContent(20, strings), composer, 54);
                                Shape shape = Shapes.rounded;
                                long textColor = FormControls.textColor(composer);
                                TextFields.textField(name, onNameChange, nameModifier, null, fieldLabel, null, null, 34.0F, false, 0L, null, shape, null, 0,
                                        false, new ColorWrapper(textColor), null, composer, 12607488, 48, 96104);
                                JSONArray groups = saveDialog.getJSONArray("groups");
                                ArrayList groupList = JsonLists.toList(groups);
                                // The list is presized to the group count. It receives one label
                                // per group, in the same order as groupList, so dropdown indexes
                                // line up with groupList indexes.
                                ArrayList labels = new ArrayList<>(CollectionUtil.sizeOrDefault(groupList));
                                int size = groupList.size();
                                int index = 0;
                                while (index < size) {
                                    Object group = groupList.get(index);
                                    index++;
                                    labels.add(((JSONObject) group).getString("label"));
                                }
                                // Index of the group whose value matches the current one, or -1.
                                int count = groupList.size();
                                // With three groups and a match on the third, selected ends at 2.
                                // With no match, or no groups at all, it is -1. A group missing
                                // "value", or a dialog missing "group", throws from getString.
                                int selected = 0;
                                int position = 0;
                                while (true) {
                                    if (position >= count) {
                                        selected = -1;
                                        break;
                                    }
                                    Object group = groupList.get(position);
                                    position++;
                                    if (Strings.areEqual(((JSONObject) group).getString("value"), saveDialog.getString("group"))) {
                                        break;
                                    }
                                    selected++;
                                }
                                String category = strings.getString("preset_category");
                                Modifier groupModifier = SizeModifiers.width(emptyModifier, 140.0F);
                                // The callback is rebuilt whenever the group list changes, because
                                // it receives groupList to turn a dropdown index back into a
                                // group.
                                boolean groupChanged = composer.changedInstance(analytics) | composer.changedInstance(groupList);
                                Object groupCallback = composer.rememberedValue();
                                if (groupChanged || groupCallback == empty) {
                                    groupCallback = new GroupCallback(analytics, groupList, 3);
                                    composer.updateRememberedValue(groupCallback);
                                }
                                FormControls.dropdown(labels, selected, "new-drawing-save-group", category, groupModifier, false, null, (Function) groupCallback, composer,
                                        24960, 96);
                                String cancelLabel = strings.getString("cancel");
                                boolean cancelChanged = composer.changedInstance(analytics);
                                Object cancelAction = composer.rememberedValue();
                                if (cancelChanged || cancelAction == empty) {
                                    cancelAction = new DrawingDialogAction(analytics, 2);
                                    composer.updateRememberedValue(cancelAction);
                                }
                                Theme.textButton(cancelLabel, "new-drawing-save-cancel", false, false, (Action) cancelAction, composer, 48, 12);
                                String confirmLabel = saveDialog.getString("confirm");
                                boolean confirmChanged = composer.changedInstance(analytics);
                                Object confirmAction = composer.rememberedValue();
                                if (confirmChanged || confirmAction == empty) {
                                    confirmAction = new DrawingDialogAction(analytics, 3);
                                    composer.updateRememberedValue(confirmAction);
                                }
                                // Confirm is enabled only while canSave is true, matching the
                                // error border on the name field.
                                Theme.textButton(confirmLabel, "new-drawing-save-confirm", true, canSave, (Action) confirmAction, composer, 432, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1534304999);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    UnitConverter unitConverter = (UnitConverter) this.first;
                    TextMeasurer textMeasurer = (TextMeasurer) this.second;
                    String text = (String) this.third;
                    TextStyle textStyle = (TextStyle) this.fourth;
                    String shortText = (String) this.fifth;
                    zg receiver = (zg) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(receiver) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The receiver's d value is converted to pixels so it can be compared with
                        // the measured width, which is in pixels.
                        float maxWidth = unitConverter.dpToPx(receiver.d());
                        // Falls back to the short text when the full text is wider than the available width.
                        if (!((int) (TextMeasurer.measure(textMeasurer, text, textStyle, 1020).size >> 32) <= maxWidth)) {
                            text = shortText;
                        }
                        long color = textStyle.a.b;
                        // This runs after the fallback, so the length of whichever text is shown
                        // decides. With flag set, a 4-character text gets 0.9 and a 3-character
                        // one stays at 1.0.
                        float alpha = this.flag && text.length() >= 4 ? 0.9F : 1.0F;
                        wp1.v(color);
                        ni2.b(text, null, 0L, ig0.a(alpha, color, 0xff00000000L & color), null, 0L, null, 0L, 0, false, 1, 0,
                                null, composer, 0, 27648, 237550);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
