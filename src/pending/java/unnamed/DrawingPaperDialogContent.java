/*
 * Column content for the new-drawing dialogs, chosen by kind. Kind 0 shows the paper options with
 * Cancel and use-texture buttons. Every other kind shows a presets button, a weighted spacer, and
 * Cancel and Create buttons. Labels come from the strings JSON, and each button's action is a
 * BackdropScroller over the callbacks with its own kind byte. That action is remembered until the
 * callbacks instance changes. The catch block rethrows any throwable unchanged, so a missing JSON
 * key fails the composition.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class DrawingPaperDialogContent implements ContentFunction {
    public final byte kind;
    public final JSONObject strings;
    public final JSONObject options;
    public final ScopeData callbacks;

    /**
     * The kind byte is the last constructor argument.
     */
    public DrawingPaperDialogContent(JSONObject jSONObject, JSONObject jSONObject2, ScopeData scopeData, byte b) {
        this.kind = b;
        this.strings = jSONObject;
        this.options = jSONObject2;
        this.callbacks = scopeData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Unit unit = Unit.INSTANCE;
            Modifier identityModifier = Modifier.Companion;
            Object emptyMarker = Composer.Companion.getEmpty();
            switch (this.kind) {
                case 0: {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    // When bits 6 are clear, the caller did not report on the scope. Bit 4 is then
                    // added if the scope changed, or bit 2 if it did not.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(columnScope) ? 4 : 2;
                    }
                    // The body runs unless the masked flags equal 18. For example, 18 skips the
                    // group, while 20 or 19 compose it.
                    if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                        // A weight of 1 with fill lets the paper options take the leftover height,
                        // which places the two buttons below them.
                        Modifier apply = columnScope.weight(identityModifier, 1.0f, true);
                        JSONObject jSONObject = this.strings;
                        NewDrawingScreensKt.paperOptions(jSONObject, this.options, this.callbacks, apply, composer, 0);
                        // getString throws a JSONException when "cancel" is missing. That
                        // exception reaches the catch block at the end of the method.
                        String string = jSONObject.getString("cancel");
                        string.getClass();
                        // The action is rebuilt only when a different callbacks instance arrives,
                        // or when no value has been remembered yet.
                        boolean changed = composer.changedInstance(this.callbacks);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new BackdropScroller(this.callbacks, (byte) 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        DialogScreens.dialogButton(string, "new-drawing-paper-cancel", false, false, null, false, false, (Action) rememberedValue, composer, 48, 124);
                        // The use-texture button differs from Cancel in its third argument and its
                        // flag values, and its action uses kind 12.
                        String string2 = jSONObject.getString("use_texture");
                        string2.getClass();
                        boolean changed2 = composer.changedInstance(this.callbacks);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new BackdropScroller(this.callbacks, (byte) 12);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        DialogScreens.dialogButton(string2, "new-drawing-paper-use", true, false, null, false, false, (Action) rememberedValue2, composer, 432, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(columnScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                        // The theme colours are read from the composition local to style the
                        // presets button.
                        ThemeColors themeColors = (ThemeColors) composer.consume(PanelComposables.localColors);
                        Modifier tagged = ContextUtils.testTag(SizeModifiers.size(identityModifier, 34.0f), "new-drawing-presets-button");
                        ShapeHolder shapeHolder = ColorContentShapes.rounded;
                        Insets padding = ContextUtils.paddingValues(16.0f, 2);
                        Insets defaultContentPadding = ButtonStyles.contentPadding;
                        ButtonColorSet colors = ButtonStyles.colors(themeColors.buttonContainer, themeColors.buttonContent, composer, 12);
                        boolean changed = composer.changedInstance(this.callbacks);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new BackdropScroller(this.callbacks, (byte) 7);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The button's content is a remembered composable lambda over the strings.
                        // The action uses BackdropScroller kind 7.
                        BaseEntry.button((Action) rememberedValue, tagged, false, shapeHolder, colors, null, null, padding, ComposableLambdaKt.rememberComposableLambda(762795237, true, new PanelActionTask(this.strings, (byte) 5), composer, 54), composer, 817892400, 356);
                        // This weighted spacer takes the free height, which pushes Cancel and
                        // Create to the end of the column.
                        Spacers.spacer(composer, columnScope.weight(identityModifier, 1.0f, true));
                        String string = this.strings.getString("cancel");
                        string.getClass();
                        boolean changed2 = composer.changedInstance(this.callbacks);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new BackdropScroller(this.callbacks, (byte) 8);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        DialogScreens.dialogButton(string, "new-drawing-cancel", false, false, null, false, false, (Action) rememberedValue2, composer, 48, 124);
                        String string2 = this.strings.getString("create");
                        string2.getClass();
                        // The "can_create" option is passed as the Create button's fourth
                        // argument. getBoolean throws if the key is missing.
                        boolean z = this.options.getBoolean("can_create");
                        boolean changed3 = composer.changedInstance(this.callbacks);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new BackdropScroller(this.callbacks, (byte) 9);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        DialogScreens.dialogButton(string2, "new-drawing-create", true, z, null, false, false, (Action) rememberedValue3, composer, 432, 112);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
        // as it is. The RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
