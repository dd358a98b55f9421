/*
 * Runs one of several Compose bodies, chosen by a kind byte, over five captured objects and the
 * two call arguments. Kind 1 measures a "panel" child within workspace bounds scaled by screen
 * density, stores the child's size in dp into a state and lays out at the incoming maximum size.
 * Kinds 3 and 9 pass the captures on to another composable, and kinds 7 and 11 draw a profile
 * button or a title label. Any throwable leaves apply2 unwrapped, checked JSON exceptions
 * included.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

// Several composable lambdas share this class; kind selects which body runs.
public final class DispatchLambda2 implements BinaryFunction {
    /**
     * Selects the branch in apply2. The five fields below hold different types for each kind, and
     * each branch casts them, so a capture of the wrong type fails with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * kind comes last, so callers list the captures in the fields' order before it.
     */
    public DispatchLambda2(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        try {
            switch (this.kind) {
                case 1: {
                    String string;
                    ContentSlot content = (ContentSlot) this.fifth;
                    Density density = (Density) this.first;
                    MutableState workspaceTopBounds = (MutableState) this.second;
                    MutableState maximizedWindow = (MutableState) this.third;
                    MutableState workspaceAnchorSample = (MutableState) this.fourth;
                    ItemProvider selectorScope = (ItemProvider) arg1;
                    // arg2 carries the packed constraints, and only their maximum width and height
                    // are read, when laying out at the end.
                    long constraints = MeasurePolicyBridge.packed(arg2);
                    selectorScope.getClass();
                    // The workspace bounds state must hold a JSON object here: a null value fails
                    // at the getClass check, and a missing "bounds" key throws from getJSONObject.
                    JSONObject desktopBounds = (JSONObject) workspaceTopBounds.getValue();
                    desktopBounds.getClass();
                    JSONObject jSONObject = desktopBounds.getJSONObject("bounds");
                    JSONObject jSONObject2 = (JSONObject) maximizedWindow.getValue();
                    // A maximized window fixes the width: with density 2 and a width of 150, numI0
                    // is 300, which becomes both the minimum and the maximum width.
                    Integer numI0 = jSONObject2 != null ? ScopeUtils.roundToInt(density.getDensity() * JsonBuilder.getFloat("width", jSONObject2)) : null;
                    IntrinsicMeasurable intrinsicMeasurableP0 = (IntrinsicMeasurable) ListUtils.first(selectorScope.select(content, "panel"));
                    int i;
                    int i2;
                    // Without a maximized window the panel may take any width from 0 up to the
                    // bounds width in pixels.
                    if (numI0 != null) {
                        i = numI0;
                        i2 = numI0;
                    } else {
                        jSONObject.getClass();
                        i2 = ScopeUtils.roundToInt(density.getDensity() * JsonBuilder.getFloat("width", jSONObject));
                        i = 0;
                    }
                    jSONObject.getClass();
                    // Height stays between 0 and the bounds height times density, rounded.
                    LayoutBox fixedReadUtf8Line = intrinsicMeasurableP0.measure(ConstraintFactory.create(i, i2, 0, ScopeUtils.roundToInt(density.getDensity() * JsonBuilder.getFloat("height", jSONObject)), 4));
                    // Converts the measured pixel size back to dp, so a 300 by 200 pixel panel at
                    // density 2 is stored as [150.0, 100.0].
                    JSONArray jSONArray = new JSONArray(CollectionUtils.listOf(new Float[]{Float.valueOf(fixedReadUtf8Line.measuredWidth / density.getDensity()), Float.valueOf(fixedReadUtf8Line.measuredHeight / density.getDensity())}));
                    JSONArray jSONArray2 = (JSONArray) workspaceAnchorSample.getValue();
                    if (jSONArray2 == null || (string = jSONArray2.toString()) == null) {
                        string = null;
                    }
                    // Compares string forms because JSONArray does not override equals. Writing
                    // only on change keeps the state from notifying its readers when the size is
                    // the same.
                    if (!StringUtils.areEqual(string, jSONArray.toString())) {
                        workspaceAnchorSample.setValue(jSONArray);
                    }

                    SwitchLambda sizeRnd = new SwitchLambda(maximizedWindow, density, fixedReadUtf8Line, (byte) 9);
                    // The layout takes the full incoming maximum size, not the panel's size, and
                    // placing the panel is left to sizeRnd.
                    return selectorScope.layout(ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), EmptyAlignments.NONE, sizeRnd);
                }

                case 3: {
                    ((Integer) arg2).getClass();
                    // The captures are passed in a different order from the fields: third, second,
                    // fourth, fifth, then first.
                    NewDrawingScreensKt.ColorLabel((CanvasHost) this.third, (String) this.second, (Modifier) this.fourth, (ScopeData) this.fifth, (Action) this.first, (Composer) arg1, ResultKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                case 7: {
                    JSONObject profile = (JSONObject) this.first;
                    JSONObject dock = (JSONObject) this.second;
                    PrintSession append = (PrintSession) this.fourth;
                    CanvasHost argsJson = (CanvasHost) this.third;
                    MutableState profileId = (MutableState) this.fifth;
                    Composer composer5 = (Composer) arg1;
                    int changed4 = (Integer) arg2;
                    // The body is skipped only when the low two bits of the changed flags are 2
                    // and the composer allows skipping. skipToGroupEnd then keeps the earlier
                    // output.
                    if (!composer5.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                        composer5.skipToGroupEnd();
                        break;
                    }

                    Composer fillMaxWidth = composer5;
                    JSONObject jSONObjectR = JsonBuilder.optObject("profile", profile);
                    String strB;
                    // Each branch opens a replace group with its own key so the two paths keep
                    // separate slots. The null branch opens an empty group.
                    if (jSONObjectR == null) {
                        fillMaxWidth.startReplaceGroup(770432089);
                        fillMaxWidth.endReplaceGroup();
                        strB = null;
                    } else {
                        fillMaxWidth.startReplaceGroup(770432090);
                        strB = HostStrings.getHostString(argsJson, jSONObjectR, fillMaxWidth);
                        fillMaxWidth.endReplaceGroup();
                    }
                    // Falls back to the dock's "choose" text when there is no profile host string,
                    // and getString throws if that key is missing too.
                    String value = strB == null ? dock.getString("choose") : strB;
                    value.getClass();
                    Modifier fillMaxWidth2 = EmptyValueArray.testTag(Modifier.Companion, "proof-profile");
                    // The button is disabled while the print session is active.
                    boolean enabled = !append.isActive();
                    // The click action is created only on first composition, while the slot still
                    // holds EMPTY. The same instance is reused on later recompositions.
                    Object onClick = fillMaxWidth.rememberedValue();
                    if (onClick == ComposerCompanion.EMPTY) {
                        FlagSetterAction mutableStateAction = new FlagSetterAction(profileId, (byte) 14);
                        fillMaxWidth.updateRememberedValue(mutableStateAction);
                        onClick = mutableStateAction;
                    }

                    PanelComposables.renderExpandableLabel(value, fillMaxWidth2, enabled, 0L, (Action) onClick, fillMaxWidth, 24624, 8);
                    break;
                }

                case 11: {
                    String environmentHost = (String) this.first;
                    CanvasHost bubbleSquare = (CanvasHost) this.third;
                    String titleKey = (String) this.second;
                    String iconKey = (String) this.fourth;
                    JSONObject content2 = (JSONObject) this.fifth;
                    Composer composer8 = (Composer) arg1;
                    int changed7 = (Integer) arg2;
                    if (!composer8.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                        composer8.skipToGroupEnd();
                        break;
                    }

                    Composer primaryButtonLabel = composer8;
                    // Only the "workspaces" host shows a plain label, and any other host draws an
                    // icon beside the title.
                    if (StringUtils.areEqual(environmentHost, "workspaces")) {
                        primaryButtonLabel.startReplaceGroup(101356546);
                        JSONObject entity = bubbleSquare.workspaceState();
                        if (entity != null) {
                            // Use the title of the switcher entry whose id matches the current one.
                            ArrayList entries = JsonBuilder.toList(JsonBuilder.getArray("switcher_display", entity));
                            JSONObject title = null;
                            for (Object candidate : entries) {
                                // optString yields an empty string when the workspace has no id,
                                // while getString throws if an entry lacks one.
                                if (StringUtils.areEqual(((JSONObject) candidate).getString("id"), entity.optString("id"))) {
                                    title = (JSONObject) candidate;
                                    break;
                                }
                            }

                            if (title != null) {
                                String value2 = title.getString("title");
                                titleKey = value2 == null ? titleKey : value2;
                            }
                        }

                        Modifier modifier5 = EmptyValueArray.paddingSymmetric(Modifier.Companion, 8.0f, 0.0f, 2);
                        ComposeWidgets.drawLabel(titleKey, modifier5, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, primaryButtonLabel, 48, 24960, 241660);
                        primaryButtonLabel.endReplaceGroup();
                        return Unit.INSTANCE;
                    }

                    // The other branch uses a different group key, so switching hosts replaces
                    // this content instead of reusing the label's slots.
                    primaryButtonLabel.startReplaceGroup(-2074935674);
                    // iconKey must be non-null here, and only this branch requires it.
                    iconKey.getClass();
                    // The icon's size comes from the "icon" float in content2.
                    CanvasDialogs.renderPairSection(bubbleSquare, iconKey, titleKey, SizeModifiers.size(Modifier.Companion, JsonBuilder.getFloat("icon", content2)), primaryButtonLabel, 0, 0);
                    primaryButtonLabel.endReplaceGroup();
                    return Unit.INSTANCE;
                }

                case 9: {
                    ((Integer) arg2).getClass();
                    // As with kind 3, arg1 is the composer, the changed flags are rebuilt from 1,
                    // and arg2 is only cast.
                    CanvasComposeKt.UpdateChildAnimation((TransitionNode) this.first, (PageNavigator) this.second, (Float) this.third, (Float) this.fourth, (FiniteAnimationSpec) this.fifth, (Composer) arg1, ResultKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                default:
                    // Built by nothing: these bodies stand in DispatchLambda2Uncalled.
                    throw new IllegalStateException("DispatchLambda2 kind " + this.kind + " is built by nothing");
            }

            // Kinds 7 and 11 reach this line after a skip, and kind 7 also reaches it after
            // drawing.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Catches every throwable, including ClassCastException from a wrong capture and
            // JSONException from a missing key, and passes it to rethrow, which throws it
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and a checked exception leaves a
        // method that does not declare it. The declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
