/*
 * Renders one sheet overlay for each entry in the "forms" array of the held JSON, inside a Compose
 * function. Each entry gets a test tag built from its "form" string, an icon lambda and a click
 * action. The action carries the colour session, the form index, the shared form state and the
 * entry itself. The action is kept across recompositions and rebuilt only when one of its inputs
 * changes. When the composer reports that nothing changed, the whole body is skipped.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;

public final class ColorFormsContent implements ComposableContent {
    public final JSONObject formsJson;
    public final ColorUiSession colorRepo;
    public final int formIndex;
    public final MutableState formState;

    public ColorFormsContent(JSONObject formsJson, ColorUiSession colorRepo, int formIndex, MutableState formState) {
        this.formsJson = formsJson;
        this.colorRepo = colorRepo;
        this.formIndex = formIndex;
        this.formState = formState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        try {
            ComposeScope scope = (ComposeScope) o;
            Composer composer = (Composer) o1;
            int intValue = (Integer) o2;
            scope.getClass();
            int i = 0;
            // The body runs only when shouldExecute allows it. For example, intValue 16 gives (16
            // & 0x11) == 16, so the first argument is false and the composer may skip to the group
            // end.
            if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                JSONObject e = this.formsJson;
                ArrayList list = JsonBuilder.toArrayList(JsonBuilder.optArray("forms", e));
                int size = list.size();
                while (i < size) {
                    Object o3 = list.get(i);
                    i++;
                    JSONObject object = (JSONObject) o3;
                    // org.json's getString throws when "form" is missing, so every entry needs
                    // that key. A form named "rgb" would get the tag "color-form-rgb".
                    String s = "color-form-" + object.getString("form");
                    Modifier iz = EmptyValueArray.withTestTag(Modifier.Companion, s);
                    ComposableLambda ws1 = ComposableLambdaKt.rememberComposableLambda(493254757, true, new JsonIconRenderer(object, e, (byte) 1), composer, 54);
                    ColorUiSession f = this.colorRepo;
                    boolean j = composer.changedInstance(f);
                    int g = this.formIndex;
                    // The change flags are OR-ed together so that every check runs. The action is
                    // rebuilt if the session instance, the index or the entry object differs from
                    // the last composition.
                    boolean z = j | composer.changed(g) | composer.changedInstance(object);
                    Object o4 = composer.rememberedValue();
                    if (z || o4 == SelectionDefaults.defaultSpec) {
                        PendingAction Pair = new PendingAction((byte) 1, g, f, formState, object);
                        composer.updateRememberedValue(Pair);
                        o4 = Pair;
                    }
                    // The icon lambda, the remembered action and the tagged modifier are handed to
                    // the overlay. The trailing 6 and 504 are passed as fixed integers to
                    // ShowSheetOverlay.
                    SheetUtils.ShowSheetOverlay(ws1, (Action) o4, iz, null, null, false, null, null, composer, 6, 504);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return rb2.a;
        } catch (Throwable thrown) {
            // Any Throwable, checked exceptions included, is rethrown unchanged rather than
            // wrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
