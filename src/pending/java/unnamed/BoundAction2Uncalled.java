package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.view.MotionEvent;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;

/**
 * Selects one of thirty behaviors by opcode. The meaning of captured, argument and the transform
 * input depends on the opcode, and each case casts them, so a mismatched triple fails with
 * ClassCastException.
 */
/**
 * BoundAction2's bodies that no file builds (kinds 1, 3, 5, 6, 7, 8, 9, 10, 12, 13, 19, 20, 22, 23, 25, 26, 28), moved here unchanged in their first-commit
 * text. Only kinds 2 (ImportImageTask), 4 (CanvasHelpers), 14 (SizedLayoutModifier), 15 (FixedSizeLayout), 16
 * (PaddedLayoutModifier), 17 and 18 (PaletteState), 21 (CarouselMeasurePolicy), 27 (LayoutTracker) and 29 (PrintSession;
 * with the default) are built; 11 and 24 stay in BoundAction2, built only by the waiting ChangeRecorderUncalled and PanelContent2Uncalled
 * (kind 0 stays for the local it declares). This file stays out of the build; BoundAction2 throws for the others.
 */
public final class BoundAction2Uncalled implements Transformer {
    public final byte opcode;
    public final Object captured;
    public final Object argument;

    public BoundAction2Uncalled(Object captured, Object argument, byte opcode) {
        this.opcode = opcode;
        this.captured = captured;
        this.argument = argument;
    }

    @Override
    public final Object transform(Object obj) {
        // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // callers see the original exception type.
        try {
            Object retVal;
            byte opcode = this.opcode;
            Object argument = this.argument;
            Object captured = this.captured;
            Unit unit = Unit.INSTANCE;
            Pair pendingEntry = null;
            // Declared in BoundAction2 by kind 0 (which stays there); the kinds below assign it.
            DisposableEffectScope router;
            switch (opcode) {
                case 1:
                    Modifier modifier = (Modifier) captured;
                    MutableState state = (MutableState) argument;
                    router = (DisposableEffectScope) obj;
                    retVal = new CleanupTask3(modifier, state, (byte) 7);
                    break;
                case 3:
                    Condition condition = (Condition) captured;
                    JSONObject object = (JSONObject) argument;
                    Transformer transformer = (Transformer) obj;
                    // The condition is tested with false. The transformer runs only when the test
                    // passes, and either way the result is Unit.
                    if (condition.test(false, condition.target)) {
                        transformer.transform(object);
                    }
                    retVal = unit;
                    break;
                case 5:
                    CacheStore store = (CacheStore) captured;
                    router = (DisposableEffectScope) obj;
                    retVal = new CleanupTask3(store, argument, (byte) 9);
                    break;
                case 6:
                    ToggleState toggleState = (ToggleState) captured;
                    router = (DisposableEffectScope) obj;
                    retVal = new CleanupTask3(toggleState, argument, (byte) 10);
                    break;
                case 7:
                    BinaryFunction binaryFunction = (BinaryFunction) captured;
                    State floatState2 = (State) argument;
                    DrawScope2 drawScope = (DrawScope2) obj;
                    binaryFunction.apply2(CoordinateUtils.findRoot(drawScope).boundingBoxOf(drawScope, true), ((Number) floatState2.getValue()).floatValue());
                    retVal = unit;
                    break;
                case 8:
                    StateWrapper wrapper = (StateWrapper) captured;
                    router = (DisposableEffectScope) obj;
                    // The keys consumer receives the argument before the cleanup is created, so
                    // the cleanup never exists without a prior accept.
                    wrapper.keys.accept(argument);
                    retVal = new CleanupTask3(wrapper, argument, (byte) 11);
                    break;
                case 9:
                    Resolver resolver = (Resolver) captured;
                    Source origin = (Source) argument;
                    Map map = (Map) obj;
                    retVal = new StateWrapper(resolver, map, origin);
                    break;
                case 10:
                    List list = (List) captured;
                    MeasurePolicyImpl policy = (MeasurePolicyImpl) argument;
                    PlacementScope placement = (PlacementScope) obj;
                    // A null result places nothing. A pair without a position action is placed at
                    // packed offset 0.
                    ArrayList positions = StringUtils.collectPlacements(list, (Action) policy.data);
                    if (positions != null) {
                        int count = positions.size();
                        for (int index = 0; index < count; index++) {
                            Pair pair = (Pair) positions.get(index);
                            LayoutBox textItem = (LayoutBox) pair.getFirst();
                            Action pos2 = (Action) pair.getSecond();
                            PlacementScope.placeAtPacked(placement, textItem, pos2 != null ? ((PackedOffset) pos2.invoke()).packed : 0L);
                        }
                    }
                    retVal = unit;
                    break;
                case 12:
                    CanvasHost host = (CanvasHost) captured;
                    CanvasStateHolder holder3 = (CanvasStateHolder) argument;
                    String str = (String) obj;
                    // Fails fast with NullPointerException on a null string, before the host is
                    // touched.
                    str.getClass();
                    host.update(holder3, true, str);
                    retVal = unit;
                    break;
                case 13:
                    String s = (String) captured;
                    State state2 = (MutableState) argument;
                    SemanticsPropertyReceiver paintSink = (SemanticsPropertyReceiver) obj;
                    paintSink.getClass();
                    Keys.setLabel(paintSink, s);
                    JSONObject object2 = (JSONObject) state2.getValue();
                    // A missing "text" key throws JSONException after the label has already been
                    // set. The exception is rethrown unchecked.
                    String string = object2.getString("text");
                    string.getClass();
                    Keys.setText(paintSink, string);
                    retVal = unit;
                    break;
                case 19:
                    PaletteMenuState paletteMenuState = (PaletteMenuState) captured;
                    State mutableState = (MutableState) argument;
                    Density density = (Density) obj;
                    long packed = Offset.minus(paletteMenuState.point, ((Offset) mutableState.getValue()).packedOffset);
                    retVal = new PackedOffset(AnimationMath.round(packed));
                    break;
                case 20:
                    PaletteState paletteState3 = (PaletteState) captured;
                    State mutableState2 = (MutableState) argument;
                    ImeActionHandler action = (ImeActionHandler) obj;
                    // Renames only when the text field has no composition pending, so text still
                    // being composed is not committed.
                    if (((TextFieldValue) mutableState2.getValue()).composition == null) {
                        paletteState3.renameCurrent(((TextFieldValue) mutableState2.getValue()).text.content, new DefaultLocalProvider((byte) 17));
                    }
                    retVal = unit;
                    break;
                case 22:
                    CanvasHost host2 = (CanvasHost) captured;
                    Animations animations = (Animations) argument;
                    Probe probe = (Probe) obj;
                    probe.getClass();
                    if (probe.isActive()) {
                        host2.currentAnimations = animations;
                        retVal = unit;
                    } else {
                        // Clears only if these animations are still current, so a newer active set
                        // is not dropped by an older one going inactive.
                        if (host2.currentAnimations == animations) {
                            host2.currentAnimations = null;
                        }
                        retVal = unit;
                    }
                    break;
                case 23:
                    CapyBarController barController = (CapyBarController) captured;
                    CanvasState canvasState = (CanvasState) argument;
                    DisposableEffectScope router2 = (DisposableEffectScope) obj;
                    retVal = new CleanupTask3(barController, canvasState, (byte) 15);
                    break;
                case 25:
                    CanvasState canvasState2 = (CanvasState) captured;
                    MenuInputSession session = (MenuInputSession) argument;
                    router = (DisposableEffectScope) obj;
                    retVal = new MenuRemovalTask(canvasState2, session, (byte) 1);
                    break;
                case 26:
                    CapyBarController capyBarController = (CapyBarController) captured;
                    ReportingErrorHandler reportingErrorHandler = (ReportingErrorHandler) argument;
                    Throwable error = (Throwable) obj;
                    // A null controller is tolerated, and the error itself is ignored.
                    if (capyBarController != null) {
                        capyBarController.handlers.remove(reportingErrorHandler);
                    }
                    retVal = unit;
                    break;
                case 28:
                    Mutex mutex = (Mutex) captured;
                    Token token = (Token) argument;
                    DisposableEffectScope router3 = (DisposableEffectScope) obj;
                    // The mutex is acquired before the cleanup exists. If acquire throws, no
                    // cleanup task is returned.
                    mutex.acquire(token);
                    retVal = new CleanupTask3(mutex, token, (byte) 19);
                    break;
            }
            return retVal;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
