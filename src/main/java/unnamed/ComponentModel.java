/*
 * Callback that receives a JSON object, records it and the item's label in two shared state
 * holders, then hands every captured value to CanvasComposeUtils.updateDrawerPlacement. The
 * constructor only stores its thirty arguments, so the state holders, lists and JSON objects it
 * was given are the ones transform uses. Each call reads their contents at that moment. Because
 * the same holders are passed on, updateDrawerPlacement sees the values just written.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.FloatState;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;

public final class ComponentModel implements Transformer {
    public final NumberState bounds;
    public final String[] buttonKeys;
    public final MutableState checkedFlag;
    public final String command;
    public final JSONObject data;
    public final boolean dismissDisabled;
    public final SnapshotStateList drawerController;
    public final ArrayList drawables;
    public final boolean editable;
    public final MutableState expandedState;
    public final MutableState focusState;
    public final String itemId;
    public final String itemLabel;
    public final String[] labels;
    public final NumberState offset;
    public final MutableState pendingValue;
    public final Action runner;
    public final JSONObject runtime;
    public final CoroutineScope scope;
    public final boolean selectable;
    public final GlassOverlay services;
    public final MutableState size;
    public final CanvasState sourceViewId;
    public final JSONObject spatial;
    public final Job[] stats;
    public final JSONObject style;
    public final MutableState textValue;
    public final MutableState textValue2;
    public final JSONObject traits;
    public final MutableState value;

    /**
     * Parameter order differs from the order in which transform forwards the fields to
     * updateDrawerPlacement; for example, mutableFlag3 goes before mutableFlag2 there. Match
     * arguments by the field they land in, not by position.
     */
    public ComponentModel(CoroutineScope launchScope, CanvasState canvasState, GlassOverlay gestureHandler, Action uiContext, NumberState floatState, NumberState floatState2, MutableState mutableFlag, MutableState mutableFlag2, MutableState mutableFlag3, MutableState mutableFlag4, MutableState mutableFlag5, MutableState mutableFlag6, MutableState mutableFlag7, MutableState mutableFlag8, SnapshotStateList drawerController, String str, String str2, String str3, ArrayList arrayList, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3, JSONObject jSONObject4, JSONObject jSONObject5, boolean z, boolean z2, boolean z3, Job[] drawerItemArr, String[] strArr, String[] strArr2) {
        this.itemLabel = str;
        this.value = mutableFlag;
        this.textValue = mutableFlag2;
        this.data = jSONObject;
        this.textValue2 = mutableFlag3;
        this.runner = uiContext;
        this.dismissDisabled = z;
        this.itemId = str2;
        this.editable = z2;
        this.drawerController = drawerController;
        this.selectable = z3;
        this.labels = strArr;
        this.runtime = jSONObject2;
        this.drawables = arrayList;
        this.spatial = jSONObject3;
        this.style = jSONObject4;
        this.sourceViewId = canvasState;
        this.stats = drawerItemArr;
        this.buttonKeys = strArr2;
        this.scope = launchScope;
        this.checkedFlag = mutableFlag4;
        this.bounds = floatState;
        this.pendingValue = mutableFlag5;
        this.size = mutableFlag6;
        this.expandedState = mutableFlag7;
        this.offset = floatState2;
        this.focusState = mutableFlag8;
        this.services = gestureHandler;
        this.command = str3;
        this.traits = jSONObject5;
    }

    @Override
    public final Object transform(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // getClass() forces a NullPointerException on a null input before any state is touched.
        jSONObject.getClass();
        MutableState mutableFlag = this.value;
        String str = this.itemLabel;
        // value is overwritten with itemLabel on every call, so it holds the label whatever JSON
        // arrives.
        mutableFlag.setValue(str);
        MutableState mutableFlag2 = this.textValue;
        // The state is updated before the placement call, which receives these same holders and so
        // reads the new label and JSON.
        mutableFlag2.setValue(jSONObject);
        // str and mutableFlag are the same objects as itemLabel and value, read into locals above.
        CanvasComposeUtils.updateDrawerPlacement(this.scope, this.sourceViewId, this.services, this.runner, this.bounds, this.offset, this.textValue2, mutableFlag2, this.checkedFlag, mutableFlag, this.pendingValue, this.size, this.expandedState, this.focusState, this.drawerController, this.itemId, str, this.command, this.drawables, this.data, this.runtime, this.spatial, this.style, this.traits, this.dismissDisabled, this.editable, this.selectable, this.stats, this.labels, this.buttonKeys);
        return Unit.INSTANCE;
    }
}
