/*
 * Starts color wheel pointer handling inside a Compose pointer input scope. When enabled is true,
 * invoke builds a SwipeDismissHandler from every stored value and passes it, with the scope and
 * continuation, to Closeables.J. When enabled is false, it returns Unit without reading any input.
 * The handler only stores its constructor arguments, so the gesture code gets its shared state
 * through the seventeen MutableState references and canvasHost.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ColorWheelPointerHandler implements PointerInputEventHandler {

    /**
     * When false, invoke does nothing and no SwipeDismissHandler is created.
     */
    public final boolean enabled;
    public final boolean hasCenter;
    public final ToggleState toggleSource;
    public final Object payload;
    public final float radius;
    /**
     * keyF through keyV are seventeen states passed on in declaration order; in the
     * SwipeDismissHandler argument list, the enabled flag sits between keyR and keyS.
     */
    public final MutableState keyF;
    public final MutableState keyG;
    public final MutableState keyH;
    public final MutableState keyI;
    public final MutableState keyJ;
    public final MutableState keyK;
    public final MutableState keyL;
    public final MutableState keyM;
    public final MutableState keyN;
    public final MutableState keyO;
    public final MutableState keyP;
    public final MutableState keyQ;
    public final MutableState keyR;
    public final MutableState keyS;
    public final MutableState keyT;
    public final MutableState keyU;
    public final MutableState keyV;
    public final CanvasHost canvasHost;

    /**
     * Stores every argument unchanged. Most arguments share the MutableState type, so a swapped
     * pair would still compile, and callers must match this order exactly.
     */
    public ColorWheelPointerHandler(boolean enabled, boolean hasCenter, ToggleState toggleSource, Object payload,
                                    float radius, MutableState keyF, MutableState keyG, MutableState keyH,
                                    MutableState keyI, MutableState keyJ, MutableState keyK, MutableState keyL,
                                    MutableState keyM, MutableState keyN, MutableState keyO, MutableState keyP,
                                    MutableState keyQ, MutableState keyR, MutableState keyS, MutableState keyT,
                                    MutableState keyU, MutableState keyV, CanvasHost canvasHost) {
        this.enabled = enabled;
        this.hasCenter = hasCenter;
        this.toggleSource = toggleSource;
        this.payload = payload;
        this.radius = radius;
        this.keyF = keyF;
        this.keyG = keyG;
        this.keyH = keyH;
        this.keyI = keyI;
        this.keyJ = keyJ;
        this.keyK = keyK;
        this.keyL = keyL;
        this.keyM = keyM;
        this.keyN = keyN;
        this.keyO = keyO;
        this.keyP = keyP;
        this.keyQ = keyQ;
        this.keyR = keyR;
        this.keyS = keyS;
        this.keyT = keyT;
        this.keyU = keyU;
        this.keyV = keyV;
        this.canvasHost = canvasHost;
    }

    @Override
    public final Object invoke(PointerInputScope broker, Continuation continuation) {
        // Unit is the default result, returned when disabled or when Closeables.J completes
        // without suspending.
        Object result = Unit.INSTANCE;
        boolean enabled = this.enabled;
        if (enabled) {
            CanvasHost canvasHost = this.canvasHost;
            boolean hasCenter = this.hasCenter;
            ToggleState toggleSource = this.toggleSource;
            Object payload = this.payload;
            float radius = this.radius;
            MutableState keyF = this.keyF;
            MutableState keyG = this.keyG;
            MutableState keyH = this.keyH;
            MutableState keyI = this.keyI;
            MutableState keyJ = this.keyJ;
            MutableState keyK = this.keyK;
            MutableState keyL = this.keyL;
            MutableState keyM = this.keyM;
            MutableState keyN = this.keyN;
            MutableState keyO = this.keyO;
            MutableState keyP = this.keyP;
            MutableState keyQ = this.keyQ;
            MutableState keyR = this.keyR;
            MutableState keyS = this.keyS;
            MutableState keyT = this.keyT;
            MutableState keyU = this.keyU;
            MutableState keyV = this.keyV;
            // enabled is always true at this point, since the call sits inside the enabled check.
            Object suspended = Closeables.J(broker,
                    new SwipeDismissHandler(hasCenter, toggleSource, payload, radius, keyF, keyG, keyH, keyI,
                            keyJ, keyK, keyL, keyM, keyN, keyO, keyP, keyQ, keyR, enabled, keyS, keyT,
                            keyU, keyV, canvasHost, null),
                    continuation);
            // Only the COROUTINE_SUSPENDED marker is forwarded, which tells the coroutine
            // machinery the work resumes later; any other returned value is replaced by Unit.
            if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = suspended;
            }
        }
        return result;
    }
}
