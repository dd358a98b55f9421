package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;


/**
 * CheckboxFunction's kinds 0 (cursor handles) and 1 (selection mark), which no file builds (built: 2, the
 * bubble button restart of BubbleUiKt), moved here unchanged (in their first-commit text). They name
 * members no file holds and stay out of the build; CheckboxFunction throws for them.
 */
final class CheckboxFunctionUncalled {
    public final byte kind;
    public final Object target;
    public final boolean checked;

    CheckboxFunctionUncalled(byte kind, Object target, boolean checked) {
        this.kind = kind;
        this.target = target;
        this.checked = checked;
    }

    public final Object apply2(Object composer, Object flags) {
            byte currentKind = this.kind;
            Unit unit = Unit.INSTANCE;
            boolean checkedCopy = this.checked;
            Object innerTarget = this.target;
            switch (currentKind) {
                case 0:
                    CursorHandles lambda = (CursorHandles) innerTarget;
                    Composer comp = (Composer) composer;
                    ((Integer) flags).getClass();
                    CanvasHelpers.renderCursorHandles(lambda, checkedCopy, comp, xf1.K(1));
                    break;
                case 1:
                    JSONObject dataObj = (JSONObject) innerTarget;
                    Composer comp2 = (Composer) composer;
                    int flagsInt = (Integer) flags;
                    if (comp2.shouldExecute((flagsInt & 3) != 2, flagsInt & 1)) {
                        // getBoolean throws when the "selected" key is absent. The mark is sized
                        // at 20 in both directions.
                        SelectionControls.mark(dataObj.getBoolean("selected"), SizeModifiers.size(Modifier.Companion, 20.0f), this.checked, null, comp2, 432, 48);
                    } else {
                        comp2.skipToGroupEnd();
                    }
                    break;
            }
            return unit;
    }
}
