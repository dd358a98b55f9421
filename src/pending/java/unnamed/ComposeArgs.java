/*
 * Captures a JSON object, a start point, three modifiers, two flags and a code, and passes them to
 * EmptyLists.render each time it is applied with a composer. The key passed along comes from
 * ResultUtil.keyFor(3505) on every call, not from the changed argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeArgs implements BinaryFunction {
    public final JSONObject json;
    public final short code;
    public final float startY;
    public final Modifier modifierA;
    public final float startX;
    public final Modifier modifierB;
    public final Modifier modifierC;
    public final boolean layoutChanged;
    public final boolean flagB;

    public ComposeArgs(JSONObject json, float startX, float startY, Modifier modifierA, Modifier modifierB, Modifier modifierC, boolean flagA, boolean flagB, int code) {
        this.json = json;
        this.startX = startX;
        this.startY = startY;
        this.modifierA = modifierA;
        this.modifierB = modifierB;
        this.modifierC = modifierC;
        this.layoutChanged = flagA;
        this.flagB = flagB;
        // Narrowing to short keeps only the low 16 bits, so a code of 70000 is stored as 4464.
        this.code = (short) code;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedValue = ((Integer) changed).intValue();
        int currencyHashCode = ResultUtil.keyFor(3505);
        EmptyLists.render(json, startX, startY, modifierA, modifierB, modifierC, layoutChanged, flagB, composer2, currencyHashCode, code);
        return Unit.INSTANCE;
    }
}
