/*
 * Resumes a set of suspend functions that share this one continuation class. When the coroutine
 * machinery calls invokeSuspend with the resumed value, the switch on suspendIndex stores that
 * value in a field and calls the matching function again, passing this object as its continuation.
 * The public saved fields and stateFlags are only written here, never read for a decision, so
 * their meaning comes from the functions being resumed. suspendIndex is fixed at construction, so
 * one object only ever resumes one function.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;

/**
 * One continuation class serves many suspend functions, and suspendIndex selects which function is
 * re-entered on resume.
 */
public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Final, so the function this object resumes cannot change after construction; each
     * constructor sets it exactly once.
     */
    public final byte suspendIndex;
    /**
     * Receives the resumed value for every index except 2, 10 and 18; index 18 stores the value
     * nowhere.
     */
    public Object result;
    /**
     * Gets its sign bit OR-ed in on every resume except indexes 18 and 20, so its lower bits are
     * kept, for example 3 becomes Integer.MIN_VALUE | 3.
     */
    public int stateFlags;
    public Object savedState;
    public Object savedThis;
    /**
     * Receives the resumed value for index 2 only.
     */
    public Object savedValue;
    public PointerInputChange savedRequest;
    public Object savedFirst;
    public Object savedScope;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    /**
     * For index 20 this field, rather than stateFlags, takes the sign bit on resume.
     */
    public int savedCount;
    public long savedLong;
    public boolean savedFlag;
    public float savedFloat;
    /**
     * Receives the resumed value for index 10 only.
     */
    public Object savedX;
    public Ref.LongRef savedLayout;
    public Velocity2D savedCache;


    public ContinuationImpl(Continuation continuation, byte b) {
        super(continuation);
        // No range check is made, so any byte value is stored and later picks its branch in
        // invokeSuspend.
        this.suspendIndex = b;
    }

    /**
     * This constructor always uses index 18, which only checks the result.
     */
    public ContinuationImpl(Continuation continuation, CoroutineContext coroutineContext) {
        // The context is handed to the superclass explicitly instead of being taken from the
        // completion continuation.
        super(continuation, coroutineContext);
        this.suspendIndex = (byte) 18;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Most cases return the re-entered function's result straight to the caller of
        // invokeSuspend, so either a COROUTINE_SUSPENDED marker or a finished value passes through
        // unchanged.
        switch (this.suspendIndex) {
            case 0:
                // The value is stored without checking, so a failed Result reaches the resumed
                // function as it is, unlike index 18 which throws.
                this.result = obj;
                // The sign bit is set so the re-entered function can tell this is a resumption
                // that reuses this object, not a fresh call.
                this.stateFlags |= Integer.MIN_VALUE;
                // Each call passes null, zero or false for every parameter but the last, which is
                // this object, so anything the function needs on resumption must come from this
                // object's fields.
                return EmptyValueArray.awaitValue(null, this);
            case 1:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return ContextUtils.resolveEntry(null, null, null, false, this);
            case 2:
                // Index 2 stores the resumed value in savedValue instead of result.
                this.savedValue = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return ContextUtils.processNext(null, null, this);
            case 3:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return ContextUtils.finishEntry(null, null, this);
            case 4:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                // Indexes 4, 21 and 22 ignore the call's return value and reach the
                // COROUTINE_SUSPENDED return at the end.
                DelayUtils.delay(this);
                break;
            case 5:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return Closeables.closeAll(null, null, null, this);
            case 6:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                // Indexes 6 to 9 all pass 0L in their long parameter; the real values must come
                // from the saved fields.
                return Closeables.waitFor(null, 0L, this);
            case 7:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return Closeables.fetchTimed(null, 0L, this);
            case 8:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return Closeables.processTimed(null, 0L, null, this);
            case 9:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return Closeables.flushTimed(null, 0L, null, this);
            case 10:
                // Index 10 stores the resumed value in savedX.
                this.savedX = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return Closeables.runSequence(null, null, null, null, null, null, null, this);
            case 11:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return Closeables.applySteps(null, 0, null, null, this);
            case 12:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return Closeables.collectSteps(null, 0, null, null, this);
            case 13:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return JsonBuilder.buildJson(null, null, false, this);
            case 14:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return PaintStyle.launchBlock(null, null, null, this);
            case 15:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return DelayUtils.waitForIdle(null, null, this);
            case 16:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return Closeables.closeQuietly(null, null, this);
            case 17:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return Closeables.closeAllOrdered(null, null, null, null, null, this);
            case 18:
                // Index 18 throws if obj is a failed Result and otherwise returns obj unchanged.
                ResultKt.throwOnFailure(obj);
                return obj;
            case 19:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return SpringSpec.evaluateSpring(null, null, null, null, null, 0L, this);
            case 20:
                this.result = obj;
                // Index 20 sets the sign bit on savedCount, not on stateFlags.
                this.savedCount |= Integer.MIN_VALUE;
                // The resumed value still goes to result here; only the field that receives the
                // sign bit differs.
                return ComposeHelpers.sendRequestResponse(null, 0, null, null, this);
            case 21:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                WorkRunner.execute(null, null, this);
                break;

            case 22:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                WorkRunner.executeAsync(null, null, this);
                break;
            case 23:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return CanvasDialogs.collectFirstReady(null, this);
            case 24:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return CanvasComposeKt.awaitFloatResult(null, 0.0f, this);
            case 25:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return MutatorSupportKt.withFrameTime(null, 0L, this);
            case 26:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return CanvasComposeKt.awaitAllPointers(null, this);
            case 27:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return CanvasComposeKt.awaitDragAndRelease(null, null, null, null, this);
            case 28:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                return CanvasComposeKt.awaitDragGesture(null, null, null, this);
            // Every index not listed above, including negative byte values, resumes
            // awaitTapOrLongPress.
            default:
                this.result = obj;
                this.stateFlags |= Integer.MIN_VALUE;
                // For example, a suspendIndex of 29 or 100 ends up here as well.
                return CanvasComposeKt.awaitTapOrLongPress(null, null, null, 0, this);
        }
        // Reached only from indexes 4, 21 and 22.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
