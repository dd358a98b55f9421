/*
 * Composable content for a colour editor slot. When editable is true and pickerState holds true,
 * it shows colorSpec's content. Otherwise it reads the edit string from expandedState and passes
 * it to EmptyLists.f, together with the host, the session, the key color-editor-title and an
 * optional action. That action is a remembered HostSessionAction over the context, host, session
 * and the size and result states, and it stays null when strings.accent is true.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;

public final class ColorEditorContent implements ContentFunction {
    public final CanvasHost callbacks;
    public final Context context;
    public final ContentSlot colorSpec;
    public final boolean editable;
    public final ColorUiSession host;
    public final MutableState sizeState;
    public final MutableState resultState;
    public final CanvasNoticeAction strings;
    public final MutableState pickerState;
    public final JSONObject expandedState;

    public ColorEditorContent(boolean z, ContentSlot contentSlot, JSONObject jSONObject, CanvasNoticeAction canvasNoticeAction, Context context, CanvasHost canvasHost, ColorUiSession colorUiSession, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.editable = z;
        this.colorSpec = contentSlot;
        this.expandedState = jSONObject;
        this.strings = canvasNoticeAction;
        this.context = context;
        this.callbacks = canvasHost;
        this.host = colorUiSession;
        this.pickerState = mutableState;
        this.sizeState = mutableState2;
        this.resultState = mutableState3;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u91 scope = (u91) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Bits 16 and 1 of intValue decide whether a skip is possible: only a masked value of 16
        // lets the composer skip, so, for example, intValue 16 gives false.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            boolean z = this.editable;
            // pickerState must hold a Boolean; any other value throws ClassCastException.
            if (z && ((Boolean) this.pickerState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1556128312);
                this.colorSpec.d(composer, 6);
                composer.endReplaceGroup();
            } else {
                // Keep this call, together with its group key, paired with the endReplaceGroup
                // that closes this branch.
                String jsonString = CanvasHelpers2.getJsonString(composer, -995293952, this.expandedState, "edit");
                boolean z2 = !z;
                boolean z3 = this.strings.accent;
                CanvasHost canvasHost = this.callbacks;
                ColorUiSession colorUiSession = this.host;
                Action action = null;
                // An empty group under its own key is still emitted here, so each side of the if
                // has a group of its own, and action stays null.
                if (z3) {
                    composer.startReplaceGroup(-995188801);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-995166201);
                    Context context = this.context;
                    boolean zJ = composer.changedInstance(context) | composer.changedInstance(canvasHost) | composer.changedInstance(colorUiSession);
                    Object objectV = composer.rememberedValue();
                    // The action is rebuilt when context, host or session is a different instance,
                    // or when the stored value is SelectionDefaults.defaultSpec. sizeState and
                    // resultState are not checked, so a new state object on its own keeps the old
                    // action.
                    if (zJ || objectV == SelectionDefaults.defaultSpec) {
                        objectV = new HostSessionAction(context, canvasHost, colorUiSession, this.sizeState, this.resultState, (byte) 1);
                        composer.updateRememberedValue(objectV);
                    }
                    action = (Action) objectV;
                    composer.endReplaceGroup();
                }
                // !editable is passed in two argument positions, and action may be null.
                EmptyLists.f(canvasHost, colorUiSession, jsonString, "color-editor-title", action, false, false, null, null, z2, z2, null, composer, 3072, 0, 2528);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return rb2.a;
    }
}
