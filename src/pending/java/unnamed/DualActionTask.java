/*
 * Packs one of two actions behind one two-argument interface, chosen by kind, which only the
 * constructor sets. The constructor taking a callback and states sets kind 0, and the one taking a
 * host, cursor and JSON objects sets kind 1. Both store their arguments in the same generic Object
 * slots. invoke casts those slots back according to kind, so the meaning of each slot depends on
 * which constructor filled it. Both paths return the same Unit value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * Two-argument action; kind 0 handles a numeric result, and kind 1 applies settings from a
 * composer call.
 */
public final class DualActionTask implements BinaryFunction {

    /**
     * The constructors only ever set 0 or 1, but invoke sends every value other than 0 down the
     * settings path.
     */
    public final int kind;
    /**
     * These slots are shared by both kinds. For example, primary holds a Function1 for kind 0 and
     * a Cursor2 for kind 1, and tertiary holds a Navigator or a Modifier. The casts in invoke must
     * match the constructor that filled them.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final JSONObject modeA;
    public final boolean selectorMode;
    public final boolean reverseMode;
    public final boolean useNavigation;
    public final CanvasHost host;
    public final Object extra;

    /**
     * The flags argument is not stored; kind 1 uses ResultUtils.normalize(1) instead.
     */
    public DualActionTask(CanvasHost host, JSONObject modeA, Cursor2 primary, JSONObject secondary,
            JSONObject quaternary, JSONObject quinary, String extra, boolean selectorMode, boolean reverseMode,
            Modifier tertiary, boolean useNavigation, int flags) {
        this.kind = 1;
        this.host = host;
        this.modeA = modeA;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.extra = extra;
        this.selectorMode = selectorMode;
        this.reverseMode = reverseMode;
        this.tertiary = tertiary;
        this.useNavigation = useNavigation;
    }

    @Override
    public final Object invoke(Object first, Object second) {

        int kind2 = kind;

        Unit unit = uo2.a;

        Object tertiaryValue = tertiary;
        Object extraValue = extra;
        Object quinaryValue = quinary;
        Object quaternaryValue = quaternary;
        Object secondaryValue = secondary;
        Object primaryValue = primary;

        // Any kind other than 0 reaches the default branch.
        switch (kind2) {
            case 0: {
                Function1 onValue = (Function1) primaryValue;
                MutableState activeState = (MutableState) secondaryValue;
                Navigator navigator = (Navigator) tertiaryValue;
                MutableState firstState = (MutableState) quaternaryValue;
                MutableState secondState = (MutableState) quinaryValue;
                MutableState resultState = (MutableState) extraValue;
                // For kind 0, first must be a Double and second a Boolean. Other types throw
                // ClassCastException, and a null second throws NullPointerException when it is
                // unboxed.
                Double boxedValue = (Double) first;
                double doubleValue = boxedValue;
                boolean booleanValue = (Boolean) second;

                // The active flag is cleared before either branch runs.
                activeState.setValue(Boolean.FALSE);

                if (booleanValue) {
                    // Both branches call the same helper and differ only in the boolean they pass.
                    MathUtils.applyState(navigator, firstState, secondState, true);

                    // Builds a one-entry object equal to {"type":"format"} that is passed to the
                    // formatter.
                    JSONObject format = JsonBuilder.build(new Pair("type", "format"));
                    // Each accepted call overwrites resultState with the newly formatted text.
                    resultState.setValue(MathUtils.formatValue(modeA, selectorMode, reverseMode, useNavigation, host,
                            doubleValue, format));

                    // onValue receives the raw number only while the second state holds no
                    // callback.
                    if ((Function1) secondState.getValue() == null) {
                        // Receives the same boxed Double that invoke was given, not the formatted
                        // result.
                        onValue.invoke(boxedValue);
                    }
                } else {
                    MathUtils.applyState(navigator, firstState, secondState, false);
                }
                return unit;
            }
            default: {
                Cursor2 cursor = (Cursor2) primaryValue;
                JSONObject jsonObject = (JSONObject) secondaryValue;
                JSONObject jsonObject2 = (JSONObject) quaternaryValue;
                JSONObject jsonObject3 = (JSONObject) quinaryValue;
                String text = (String) extraValue;
                Modifier modifier = (Modifier) tertiaryValue;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();

                int flags = ResultUtils.normalize(1);

                // The cursor and the three JSON objects are passed in the order the settings
                // constructor stored them.
                Strings.applySettings(host, modeA, cursor, jsonObject, jsonObject2, jsonObject3, text, selectorMode,
                        reverseMode, modifier, useNavigation, composer, flags);

                return unit;
            }
        }
    }

    /**
     * Fills the shared slots in a different layout from the other constructor. Here extra holds
     * the result MutableState and tertiary holds the Navigator.
     */
    public DualActionTask(Function1 primary, MutableState secondary, Navigator tertiary, MutableState quaternary, MutableState quinary,
            JSONObject modeA, boolean selectorMode, boolean reverseMode, boolean useNavigation, CanvasHost host,
            MutableState extra) {
        // Kind 0 selects the numeric-result branch in invoke.
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.modeA = modeA;
        this.selectorMode = selectorMode;
        this.reverseMode = reverseMode;
        this.useNavigation = useNavigation;
        this.host = host;
        this.extra = extra;
    }
}
