/*
 * Packs many small callbacks into one Transformer. The byte opcode chosen at construction selects
 * a branch of transform, which casts captured, argument and the runtime input to that branch's own
 * types. A branch either returns a CleanupTask3 for a disposable effect, places layout children
 * through a PlacementScope, or updates shared state and returns Unit. Values whose types do not
 * match the opcode fail with ClassCastException inside transform. Any throwable, checked ones
 * included, leaves transform unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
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
import kotlinx.coroutines.Job;

public final class BoundAction2 implements Transformer {
    /**
     * Fixed for the object's life. Any value without its own case label, such as 30 or a negative
     * byte, runs the same branch as 29.
     */
    public final byte opcode;
    /**
     * captured and argument have no single type. Each branch casts them to its own types, so an
     * instance works only with the input its opcode expects.
     */
    public final Object captured;
    public final Object argument;

    public BoundAction2(Object captured, Object argument, byte opcode) {
        this.opcode = opcode;
        this.captured = captured;
        this.argument = argument;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            Object retVal;
            byte opcode = this.opcode;
            Object argument = this.argument;
            Object captured = this.captured;
            Unit unit = Unit.INSTANCE;
            // Stays null unless case 18 gets a non-null name, and in that case null is stored as
            // the palette's pending entry.
            Pair pendingEntry = null;
            switch (opcode) {
                case 0:
                    // Returns, as the effect's result, a CleanupTask3 holding the controller, the
                    // argument and tag 6. What happens on dispose is decided in CleanupTask3.
                    DragController controller = (DragController) captured;
                    DisposableEffectScope router = (DisposableEffectScope) obj;
                    retVal = new CleanupTask3(controller, argument, (byte) 6);
                    break;
                case 2:
                    Ref.LongRef holder = (Ref.LongRef) captured;
                    Ref.BooleanRef refHolder = (Ref.BooleanRef) argument;
                    Long value = (Long) obj;
                    // The flag is set only after the native import returns. If the import throws,
                    // refHolder.element stays as it was.
                    Native.imageImportAdopt(value, holder.element);
                    refHolder.element = true;
                    retVal = unit;
                    break;
                case 4:
                    GestureStateHolder holder2 = (GestureStateHolder) captured;
                    AnimatedFloatState floatState = (AnimatedFloatState) argument;
                    router = (DisposableEffectScope) obj;
                    // Both the queue entry and the pressed flag are set as the effect starts,
                    // before the CleanupTask3 with tag 8 for the same holder and state is
                    // returned.
                    holder2.gestureQueue.add(floatState);
                    holder2.pressedState.setValue(Boolean.TRUE);
                    retVal = new CleanupTask3(holder2, floatState, (byte) 8);
                    break;
                case 11:
                    ChangeRecorder recorder = (ChangeRecorder) captured;
                    CancellableJob cancellableJob = (CancellableJob) argument;
                    // Each call appends a new ChangeRecord pairing the input with the job. Nothing
                    // checks for an earlier record of the same input.
                    recorder.changes.add(new ChangeRecord(obj, cancellableJob));
                    retVal = unit;
                    break;
                case 14:
                    SizedLayoutModifier sizedLayoutModifier = (SizedLayoutModifier) captured;
                    PlacementScope placementScope = (PlacementScope) obj;
                    LayoutBox placeable = (LayoutBox) argument;
                    // Cases 14 and 16 place the child at offsets taken from the modifier and
                    // converted with roundToPx. The flag picks placeRelativeWithDirection;
                    // otherwise placeWithZIndex is used with z-index 0.
                    boolean expanded = sizedLayoutModifier.expanded;
                    float x = sizedLayoutModifier.minWidth;
                    if (expanded) {
                        PlacementScope.placeRelativeWithDirection(placementScope, placeable, placementScope.roundToPx(x), placementScope.roundToPx(sizedLayoutModifier.minHeight));
                        retVal = unit;
                    } else {
                        placementScope.placeWithZIndex(placeable, placementScope.roundToPx(x), placementScope.roundToPx(sizedLayoutModifier.minHeight), 0.0f);
                        retVal = unit;
                    }
                    break;
                case 15:
                    FixedSizeLayout sizedLayout = (FixedSizeLayout) captured;
                    PlacementScope placementScope2 = (PlacementScope) obj;
                    LayoutBox placeable2 = (LayoutBox) argument;
                    // The painter maps the scope to a PackedOffset whose high 32 bits are x and
                    // low 32 bits are y. For packed 0x0000000A00000014 the child goes to x 10, y
                    // 20, and a low half of 0xFFFFFFFF becomes y -1 through the int cast.
                    long anchorPx = ((PackedOffset) sizedLayout.painter.transform(placementScope2)).packed;
                    // clip selects placeRelativeWithLayer; otherwise placeWithLayer is used at the
                    // same coordinates.
                    if (sizedLayout.clip) {
                        PlacementScope.placeRelativeWithLayer(placementScope2, placeable2, (int) (anchorPx >> 32), (int) (anchorPx & 0xFFFFFFFFL));
                        retVal = unit;
                    } else {
                        PlacementScope.placeWithLayer(placementScope2, placeable2, (int) (anchorPx >> 32), (int) (anchorPx & 0xFFFFFFFFL), null, 12);
                        retVal = unit;
                    }
                    break;
                case 16:
                    PaddedLayoutModifier paddedLayoutModifier = (PaddedLayoutModifier) captured;
                    PlacementScope placementScope3 = (PlacementScope) obj;
                    LayoutBox placeable3 = (LayoutBox) argument;
                    // Same flow as case 14, but the offsets are paddingLeft and paddingTop and the
                    // flag is fillMaxSize.
                    boolean screenOriented = paddedLayoutModifier.fillMaxSize;
                    float vertical = paddedLayoutModifier.paddingLeft;
                    if (screenOriented) {
                        PlacementScope.placeRelativeWithDirection(placementScope3, placeable3, placementScope3.roundToPx(vertical), placementScope3.roundToPx(paddedLayoutModifier.paddingTop));
                        retVal = unit;
                    } else {
                        placementScope3.placeWithZIndex(placeable3, placementScope3.roundToPx(vertical), placementScope3.roundToPx(paddedLayoutModifier.paddingTop), 0.0f);
                        retVal = unit;
                    }
                    break;
                case 17:
                    PaletteState paletteState = (PaletteState) captured;
                    Action deleteAction = (Action) argument;
                    // A non-null string starts editing in the palette, and null runs deleteAction
                    // instead, so only one of the two actions runs for each input.
                    if (((String) obj) != null) {
                        paletteState.startEditing();
                        retVal = unit;
                    } else {
                        deleteAction.invoke();
                        retVal = unit;
                    }
                    break;
                case 18:
                    PaletteState paletteState2 = (PaletteState) captured;
                    Transformer startNaming = (Transformer) argument;
                    String name = (String) obj;
                    // A non-null name becomes the pending entry paired with true, and a null name
                    // clears it. The entry is stored before startNaming runs, and startNaming
                    // receives the same name, null included.
                    if (name != null) {
                        pendingEntry = new Pair(name, Boolean.TRUE);
                    }
                    paletteState2.setPendingEntry(pendingEntry);
                    startNaming.transform(name);
                    retVal = unit;
                    break;
                case 21:
                    ArrayList list2 = (ArrayList) captured;
                    CarouselSpec carouselSpec = (CarouselSpec) argument;
                    PlacementScope placementScope4 = (PlacementScope) obj;
                    // getClass forces a NullPointerException here when the scope is null, before
                    // any child is placed.
                    placementScope4.getClass();
                    int index2 = 0;
                    for (Object local2 : list2) {
                        int nextIndex = index2 + 1;
                        // index2 only goes negative after int overflow, past Integer.MAX_VALUE
                        // children, and the loop then stops through
                        // CollectionUtils.throwIndexOverflow.
                        if (index2 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Children are placed in list order: child i goes to the packed anchor
                        // carouselSpec.get(i).
                        long anchor = carouselSpec.get(index2);
                        PlacementScope.placeAtPacked(placementScope4, (LayoutBox) local2, anchor);
                        index2 = nextIndex;
                    }
                    retVal = unit;
                    break;
                case 24:
                    MenuInputSession menuInputSession = (MenuInputSession) captured;
                    String drawableType = (String) argument;
                    router = (DisposableEffectScope) obj;
                    // Like case 0, but the CleanupTask3 gets the session, the drawable type string
                    // and tag 18.
                    retVal = new CleanupTask3(menuInputSession, drawableType, (byte) 18);
                    break;
                case 27:
                    LayoutTracker layoutTracker = (LayoutTracker) captured;
                    ScopeState handler2 = (ScopeState) argument;
                    MotionEvent event = (MotionEvent) obj;
                    // Action code 0 is MotionEvent.ACTION_DOWN. Its handler result sets
                    // dispatchState to 2 when true and to 3 when false. For every other action the
                    // handler still receives the event, but its result is dropped and
                    // dispatchState keeps the value set at the last down.
                    if (event.getActionMasked() == 0) {
                        layoutTracker.dispatchState = ((Boolean) ((ViewActionHandler) handler2.get()).transform(event)).booleanValue() ? 2 : 3;
                        retVal = unit;
                    } else {
                        ((ViewActionHandler) handler2.get()).transform(event);
                        retVal = unit;
                    }
                    break;
                case 1: case 3: case 5: case 6: case 7: case 8: case 9: case 10: case 12: case 13: case 19: case 20: case 22: case 23: case 25: case 26: case 28:
                    // Built by nothing: their bodies stand in BoundAction2Uncalled.
                    throw new IllegalStateException("BoundAction2 kind " + opcode + " is built by nothing");
                case 29:
                default:
                    // A print proof export has ended (PrintSession.launchExport hands its job in as
                    // the argument): the job goes to SuspendCall 24, which clears it from the session
                    // if it is still the pending one and renders the preview again.
                    PrintSession printSession = (PrintSession) captured;
                    Job job = (Job) argument;
                    Throwable cause = (Throwable) obj;
                    // The coroutine is launched in the scope derived from the session's canvas
                    // host, and transform returns Unit without waiting for it.
                    BuildersKt.launch(ScopeUtils.scopeOf(printSession.canvasHost), null, new SuspendCall(job, printSession, null, (byte) 24), 3);
                    retVal = unit;
            }
            return retVal;
        } catch (Throwable undeclared) {
            // The caught throwable is rethrown as itself, not wrapped. sneakyThrow never returns,
            // so the outer throw statement is never reached.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable
        // leaves unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
