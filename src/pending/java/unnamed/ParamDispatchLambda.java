/*
 * Restarts one of two composables from four stored arguments, chosen by mode. Mode 1 renders a
 * pair section for a host and two strings, and any other mode except 0 renders host content from
 * two JSON objects and a name. Mode 0 casts its arguments and then throws IllegalStateException.
 * Each branch passes the stored flags with bit 0 set through
 * RecomposeScopeImplKt.updateChangedFlags and forwards bits unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamDispatchLambda implements BinaryFunction {
    public final byte mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;
    public final byte bits;

    /**
     * The arguments are stored untyped and each branch casts them, so types that do not fit the
     * mode fail with ClassCastException when apply2 runs.
     */
    public ParamDispatchLambda(Object arg0, Object arg1, Object arg2, Object arg3, int flags, int bits, byte mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
        // The cast keeps only the low 8 bits of the int passed in.
        this.bits = (byte) bits;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Object obj = this.arg0;
        Unit unit = Unit.INSTANCE;
        int updatedFlags;
        switch (this.mode) {
            case 0:
                ScrollConsumer scrollConsumer = (ScrollConsumer) obj;
                Action action = (Action) this.arg1;
                CanvasHostState hostState = (CanvasHostState) this.arg2;
                ContentSlot contentSlot = (ContentSlot) this.arg3;
                Composer composer2 = (Composer) composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The casts above run first, so a wrongly typed argument fails with
                // ClassCastException before this exception.
                throw new IllegalStateException("CanvasHostPanel is out of the build (CanvasHostUtilsUncalled): nothing builds ParamDispatchLambda");
            case 1:
                CanvasHost canvasHost = (CanvasHost) obj;
                String firstText = (String) this.arg1;
                String secondText = (String) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                Composer composer3 = (Composer) composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CanvasDialogs.renderPairSection(canvasHost, firstText, secondText, modifier, composer3, updatedFlags, this.bits);
                return unit;
            // Covers every mode other than 0 and 1, including negative bytes.
            default:
                CanvasHost contentHost = (CanvasHost) obj;
                JSONObject hostJson = (JSONObject) this.arg1;
                String name = (String) this.arg2;
                JSONObject optionsJson = (JSONObject) this.arg3;
                Composer composer4 = (Composer) composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AnimationMath.renderHostContent(contentHost, hostJson, name, optionsJson, composer4, updatedFlags, this.bits);
                return unit;
        }
    }
}
