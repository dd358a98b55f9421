/*
 * Holds a deferred call to CanvasComposeUtils.updateDrawerPlacement. The constructor captures
 * every argument that call needs: a coroutine scope, a color state, an overlay, a parent action,
 * two number states, eight mutable states, a snapshot list, three strings, an ArrayList, five JSON
 * objects, three flags, a job array and two string arrays. execute replays them in one call and
 * returns Unit. Within this class the fields are read only by execute, so the object just carries
 * this state from construction to execution.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Every field is final and set once in the constructor, so each execute call passes the same
 * references, though the states and lists they point to may change between calls.
 */
public final class DeferredSettingsAction implements Action {
    public final ColorState callback;
    public final Job[] contentColor;
    public final CoroutineScope context;
    public final MutableState focusState;
    public final MutableState headerState;
    public final ArrayList heightSpec;
    public final boolean left;
    public final NumberState linkedState;
    public final NumberState gestureState;
    public final MutableState motionProperties;
    public final JSONObject pieces;
    public final boolean placeholder;
    public final MutableState popupProperties;
    public final MutableState positionState;
    public final SnapshotStateList progress;
    public final MutableState scoreState;
    public final JSONObject scoreboard;
    public final JSONObject secondary;
    public final boolean sinceTimes;
    public final JSONObject spacerProperties;
    public final String[] system1;
    public final String[] system2;
    public final String str;
    public final String str1;
    public final String str2;
    public final JSONObject extras;
    public final Action parentAction;
    public final MutableState weightState;
    public final MutableState dragState;
    public final GlassOverlay overlay;

    /**
     * Some parameters are stored under names that do not follow their position: jSONObject goes to
     * secondary, strArr to system2, strArr2 to system1, and z, z2 and z3 to left, placeholder and
     * sinceTimes. A new argument has to be added at the matching place in both this list and the
     * call in execute.
     */
    public DeferredSettingsAction(CoroutineScope uiScope, ColorState colorState, GlassOverlay glassOverlay, Action action, NumberState gestureStateHolder, NumberState gestureStateHolder2, MutableState headerFlag, MutableState scoreFlag, MutableState positionFlag, MutableState motionFlag, MutableState focusFlag, MutableState weightFlag, MutableState popupFlag, MutableState dragFlag, SnapshotStateList frameList, String str, String str1, String str2, ArrayList arrayList, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3, JSONObject jSONObject4, JSONObject jSONObject5, boolean z, boolean z2, boolean z3, Job[] cancellableTaskArr, String[] strArr, String[] strArr2) {
        this.secondary = jSONObject;
        this.headerState = headerFlag;
        this.parentAction = action;
        this.left = z;
        this.str = str;
        this.str1 = str1;
        this.placeholder = z2;
        this.progress = frameList;
        this.sinceTimes = z3;
        this.system2 = strArr;
        this.scoreboard = jSONObject2;
        this.heightSpec = arrayList;
        this.pieces = jSONObject3;
        this.spacerProperties = jSONObject4;
        this.callback = colorState;
        this.contentColor = cancellableTaskArr;
        this.system1 = strArr2;
        this.context = uiScope;
        this.scoreState = scoreFlag;
        this.positionState = positionFlag;
        this.motionProperties = motionFlag;
        this.gestureState = gestureStateHolder;
        this.focusState = focusFlag;
        this.weightState = weightFlag;
        this.popupProperties = popupFlag;
        this.linkedState = gestureStateHolder2;
        this.dragState = dragFlag;
        this.overlay = glassOverlay;
        this.str2 = str2;
        this.extras = jSONObject5;
    }

    @Override
    public final Object execute() {
        String str2 = this.str2;
        JSONObject extras = this.extras;
        // The arguments follow the constructor's parameter order, not the field declaration order;
        // str2 and extras are read into locals first but land in the same slots they had in the
        // constructor.
        CanvasComposeUtils.updateDrawerPlacement(this.context, this.callback, this.overlay, this.parentAction, this.gestureState, this.linkedState, this.headerState, this.scoreState, this.positionState, this.motionProperties, this.focusState, this.weightState, this.popupProperties, this.dragState, this.progress, this.str, this.str1, str2, this.heightSpec, this.secondary, this.scoreboard, this.pieces, this.spacerProperties, extras, this.left, this.placeholder, this.sinceTimes, this.contentColor, this.system2, this.system1);
        return Unit.INSTANCE;
    }
}
