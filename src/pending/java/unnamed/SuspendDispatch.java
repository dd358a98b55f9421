/*
 * A single continuation object shared by eleven suspend functions, with kind choosing which one it
 * resumes. It holds a label and public fields of several types that the resumed function can read
 * and write between suspensions. On each resume, invokeSuspend stores the incoming result, marks
 * label, and calls the chosen function again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// One continuation class shared by several suspend functions; kind picks the function to resume.
public final class SuspendDispatch extends ContinuationImpl {
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object result;
    /**
     * The top bit is set on every resume; the lower bits are left as they were.
     */
    public int label;
    public boolean spillFlag;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    /**
     * Written only by kind 4, which stores its result here instead of in result.
     */
    public Object altResult;
    public long spillLong0;
    public long spillLong1;
    public float spillFloat0;
    public float spillFloat1;
    /**
     * Kinds 0 to 9 each resume their own function; every other value, negatives included, resumes
     * ScopeUtils.awaitTimeout.
     */
    public final byte kind;

    public SuspendDispatch(Continuation continuation, byte b) {
        super(continuation);
        this.kind = b;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                this.result = result;
                // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits; the
                // called function gets only this object, with null, 0, false or 0.0f for every
                // other argument.
                this.label |= Integer.MIN_VALUE;
                // The called function's return value is passed straight back to the caller of
                // invokeSuspend.
                return ComposeHelpers.runAnimation(null, null, 0L, null, this);
            case 1:
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return CoroutineHelper.awaitToggle(null, false, null, this);
            case 2:
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return CoroutineHelper.awaitPair(null, null, this);
            case 3:
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return CoroutineHelper.awaitSingle(null, this);
            case 4:
                this.altResult = result;
                this.label |= Integer.MIN_VALUE;
                return CoroutineHelper.awaitGroup(null, null, null, null, null, null, this);
            case 5:
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return CoroutineHelper.awaitFirst(null, null, this);
            case 6:
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return CoroutineHelper.awaitLatest(null, null, this);
            case 7:
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return StateFactory.awaitDelay(0L, null, this);
            case 8:
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return DragDropModifiersKt.awaitDrag(null, null, null, this);
            case 9:
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return PanelExpansionTask.setPanelExpansion(null, null, null, null, null, 0.0f, this);
            default:
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return ScopeUtils.awaitTimeout(0L, false, null, this);
        }
    }
}
