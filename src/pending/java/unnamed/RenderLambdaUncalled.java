package unnamed;
import androidx.compose.foundation.gestures.ScrollConfig;
import kotlin.Unit;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The RenderLambda restart bodies that nothing builds, moved here unchanged (in their first-commit
 * text) out of RenderLambda: kinds 0-3, 5-19 and the default kind, restarts of composables whose own
 * restarts are built under other classes or of Compose-internal copies (scoped content, JSON fields)
 * naming types no file defines. Only kind 4 (FormScreen's format labels) is built; RenderLambda
 * throws for the others.
 */
/**
 * One class serving many composable restart blocks. switching_field selects the target call, and
 * arg1..arg3 and intArg are cast to that target's parameter types. Values 0 to 19 have their own
 * cases; every other value, including negative bytes, falls to default.
 */
final class RenderLambdaUncalled implements BinaryFunction {
    public final byte switching_field;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int intArg;

    RenderLambdaUncalled(byte b, int value, Object obj, Object obj2, Object obj3) {
        this.switching_field = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.intArg = value;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        try {
            // Never reassigned. It is read only in case 15, where it makes the condition equal to
            // (intValue & 3) != 2.
            boolean fallback = false;
            int intArg = this.intArg;
            Unit unit = VoidResult.INSTANCE;
            switch (this.switching_field) {
                case 0:
                    {
                        Action action = (Action) this.arg1;
                        SurfaceStyle style = (SurfaceStyle) this.arg2;
                        ComposableBlock content = (ComposableBlock) this.arg3;
                        Composer composer = (Composer) obj;
                        // intArg | 1 forces bit 0 before ChangedFlags.update; for example, intArg
                        // 6 becomes 7. Most cases below follow the same pattern.
                        UiUtils.clickableContent(action, style, content, composer, ChangedFlags.update(intArg | 1));
                        return unit;
                    }
                case 1:
                    {
                        PopupState popupState = (PopupState) this.arg1;
                        PopupPositioner positioner = (PopupPositioner) this.arg2;
                        ComposableBlock content = (ComposableBlock) this.arg3;
                        Composer composer = (Composer) obj;
                        ComposeViews.popup(popupState, positioner, content, composer, ChangedFlags.update(intArg | 1));
                        return unit;
                    }
                case 2:
                    {
                        Transformer first = (Transformer) this.arg1;
                        Modifier modifier = (Modifier) this.arg2;
                        Transformer second = (Transformer) this.arg3;
                        Composer composer = (Composer) obj;
                        ModifierHelpers.callbackBox(first, modifier, second, composer, ChangedFlags.update(intArg | 1));
                        return unit;
                    }
                case 3:
                    {
                        Modifier modifier = (Modifier) this.arg1;
                        ScrollConfig scrollConfig = (ScrollConfig) this.arg2;
                        ComposableBlock content = (ComposableBlock) this.arg3;
                        Composer composer = (Composer) obj;
                        ComposeViews.scrollContainer(modifier, scrollConfig, content, composer, ChangedFlags.update(intArg | 1));
                        return unit;
                    }
                case 5:
                    {
                        ComposableBlock content = (ComposableBlock) this.arg3;
                        Composer composer = (Composer) obj;
                        // Here bit 0 is set after ChangedFlags.update rather than before it,
                        // unlike the other cases.
                        content.invoke(this.arg1, this.arg2, composer, ChangedFlags.update(intArg) | 1);
                        // Cases from here on break instead of returning; both paths end by
                        // returning unit.
                        break;
                    }
                case 6:
                    {
                        ListItemSpec itemSpec = (ListItemSpec) this.arg1;
                        Modifier modifier = (Modifier) this.arg2;
                        ComposableBlock content = (ComposableBlock) this.arg3;
                        Composer composer = (Composer) obj;
                        ListItems.item(itemSpec, modifier, content, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 7:
                    {
                        EditorField field = (EditorField) this.arg2;
                        EditorStyle style = (EditorStyle) this.arg3;
                        Action action = (Action) this.arg1;
                        Composer composer = (Composer) obj;
                        Editors.editor(field, style, action, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 8:
                    {
                        CanvasHost host = (CanvasHost) this.arg1;
                        JSONObject section = (JSONObject) this.arg2;
                        Transformer onEvent = (Transformer) this.arg3;
                        Composer composer = (Composer) obj;
                        ModifierHelpers.hostPanel(host, section, onEvent, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 9:
                    {
                        LazyItemProvider provider = (LazyItemProvider) this.arg1;
                        Composer composer = (Composer) obj;
                        // Flags are fixed at update(1). intArg is passed to the item as a separate
                        // argument, not mixed into the flags.
                        int flags = ChangedFlags.update(1);
                        LazyItems.item(provider, this.arg2, this.intArg, this.arg3, composer, flags);
                        break;
                    }
                case 10:
                    {
                        HostedContent hostedContent = (HostedContent) this.arg1;
                        ComposableBlock content = (ComposableBlock) this.arg3;
                        Composer composer = (Composer) obj;
                        hostedContent.render(this.arg2, content, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 11:
                    {
                        FieldValue fieldValue = (FieldValue) this.arg1;
                        FieldSpec fieldSpec = (FieldSpec) this.arg2;
                        Transformer onChange = (Transformer) this.arg3;
                        Composer composer = (Composer) obj;
                        FieldViews.field(fieldValue, fieldSpec, onChange, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 12:
                    {
                        ScopedContent scopedContent = (ScopedContent) this.arg1;
                        ComposableBlock content = (ComposableBlock) this.arg3;
                        Composer composer = (Composer) obj;
                        scopedContent.render(this.arg2, content, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 13:
                    {
                        Modifier modifier = (Modifier) this.arg1;
                        BoxSpec boxSpec = (BoxSpec) this.arg2;
                        ComposableBlock content = (ComposableBlock) this.arg3;
                        Composer composer = (Composer) obj;
                        IconViews.styledBox(modifier, boxSpec, content, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 14:
                    {
                        JSONObject object = (JSONObject) this.arg1;
                        String text = (String) this.arg2;
                        Modifier modifier = (Modifier) this.arg3;
                        Composer composer = (Composer) obj;
                        IconViews.labeledValue(object, text, modifier, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 15:
                    {
                        CanvasHost host = (CanvasHost) this.arg2;
                        String binding = (String) this.arg3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                            // arg1 is turned into the label with toString, so a null arg1 throws
                            // NullPointerException. The row tag is built from the prefix and
                            // intArg.
                            ShortcutViews.row(this.arg1.toString(), KeyStrings.concat("shortcut-binding-row-", intArg), null, null, 0L, false,
                                    CanvasHelpers.rememberKeyedContent(-996015736, new ShortcutBindingContent(host, binding, intArg), composer), composer, 1572864, 60);
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 16:
                    {
                        CanvasHost host = (CanvasHost) this.arg1;
                        JSONObject object = (JSONObject) this.arg2;
                        String text = (String) this.arg3;
                        Composer composer = (Composer) obj;
                        ShortcutViews.bindingEditor(host, object, text, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 17:
                    {
                        CanvasHost host = (CanvasHost) this.arg1;
                        JSONObject object = (JSONObject) this.arg2;
                        JSONObject details = (JSONObject) this.arg3;
                        Composer composer = (Composer) obj;
                        ShortcutViews.bindingDetails(host, object, details, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 18:
                    {
                        OptionState optionState = (OptionState) this.arg1;
                        JSONObject object = (JSONObject) this.arg2;
                        String text = (String) this.arg3;
                        Composer composer = (Composer) obj;
                        ComposeParts.optionRow(optionState, object, text, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                case 19:
                    {
                        ScopeSpec scopeSpec = (ScopeSpec) this.arg1;
                        Modifier modifier = (Modifier) this.arg2;
                        BinaryFunction content = (BinaryFunction) this.arg3;
                        Composer composer = (Composer) obj;
                        ComposeParts.scopedContent(scopeSpec, modifier, content, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
                // Reached by every switching_field value not listed above.
                default:
                    {
                        JSONObject object = (JSONObject) this.arg1;
                        Transformer onChange = (Transformer) this.arg2;
                        String text = (String) this.arg3;
                        Composer composer = (Composer) obj;
                        ComposeViews.jsonField(object, onChange, text, composer, ChangedFlags.update(intArg | 1));
                        break;
                    }
            }
            return unit;
        } catch (Throwable thrown) {
            // Checked exceptions from JSON access propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
