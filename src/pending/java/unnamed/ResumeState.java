/*
 * A single Kotlin coroutine continuation serves many suspending methods on different classes. When
 * the coroutine resumes, invokeSuspend uses kind to pick one target method and calls it again with
 * this object as its continuation. Before that call it stores the incoming value in one of several
 * fields and sets the sign bit of a counter. The remaining public fields carry a suspended call's
 * state across suspension, and invokeSuspend leaves them untouched.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A single continuation type shared by many suspending calls. kind picks which target method is
 * re-entered, so kind must match the runtime type of target.
 */
public final class ResumeState extends ContinuationImpl {

    /**
     * Set once in the constructor; 0 to 28 each name one target method, and every other value
     * falls through to ChannelHolder.sendAll.
     */
    public final byte kind;

    /**
     * Cast to a different class in each case, so one instance can only resume methods of its
     * target's class.
     */
    public final Object target;

    /**
     * Receives the resume value for every kind except 8, 11 and 18.
     */
    public Object resumeValue;
    /**
     * invokeSuspend never reads or writes savedLong, savedInt, savedString, savedFlag,
     * savedObject, savedRef1 or savedRef2, so their contents depend entirely on the re-entered
     * method.
     */
    public long savedLong;
    public int savedFlags;
    /**
     * Counter whose bit 31 is set on resume for every kind except 6 and 11.
     */
    public int label;
    public int savedInt;
    public String savedString;
    public Object savedValue;
    public boolean savedFlag;
    public Object savedObject;
    public Object savedResult;
    public fm1 savedRef1;
    public fm1 savedRef2;

    /**
     * A kind that does not fit target's type throws ClassCastException on resume.
     */
    public ResumeState(Object target, Continuation continuation, byte kind) {
        // Passes the caller's continuation to ContinuationImpl, which keeps it as the completion.
        super(continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs when the coroutine resumes, with obj as the value or failure it resumed with.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Every case stores the resume value and sets the sign bit of a counter field, then
        // re-enters the target method with this object.
        switch (kind) {
            case 0:
                resumeValue = obj;
                // OR with Integer.MIN_VALUE sets only bit 31. Example: label 2 becomes
                // -2147483646, and the low 31 bits stay intact.
                label |= Integer.MIN_VALUE;
                // Returns whatever the target method returns, so a second suspension or a final
                // result passes straight through.
                return ((ScopedFlow) target).collect(null, this);
            case 1:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                ((Pipeline) target).run(null, this);
                return uw.COROUTINE_SUSPENDED;
            case 2:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((SuspendStep) target).await(this);
            case 3:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((LoadStep) target).load(this);
            case 4:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((TimedStep) target).runAt(0L, null, this);
            case 5:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                ((Repository) target).fetch(null, this);
                return uw.COROUTINE_SUSPENDED;
            case 6:
                resumeValue = obj;
                // Cases 6 and 11 mark savedFlags instead of label. Cases 8 and 11 store the value
                // in savedResult, and case 18 stores it in savedValue.
                savedFlags |= Integer.MIN_VALUE;
                return ((KeyedAction) target).perform(null, this);
            case 7:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((DragGestureHandler4) target).invoke(null, this);
            case 8:
                savedResult = obj;
                label |= Integer.MIN_VALUE;
                return ((ScopedFlowCollector) target).emitValue(null, this);
            case 9:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                // Kinds 9 and 10 both resume a PrecheckTask: 9 re-enters check and 10 re-enters
                // verify.
                return ((PrecheckTask) target).check(0, null, this);
            case 10:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((PrecheckTask) target).verify(null, this);
            case 11:
                savedResult = obj;
                savedFlags |= Integer.MIN_VALUE;
                return ((PairedAction) target).perform(null, null, this);
            case 12:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((Block) target).runWith(null, this);
            case 13:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                // Kinds 13 and 14 pick between capture and refresh on the same CaptureSession.
                return ((CaptureSession) target).capture(this);
            case 14:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((CaptureSession) target).refresh(this);
            case 15:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                // Kinds 15 to 18 re-enter four different ImportController methods, and only 18
                // stores into savedValue.
                return ((ImportController) target).importFile(null, null, this);
            case 16:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((ImportController) target).importPage(0, false, null, this);
            case 17:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((ImportController) target).finish(this);
            case 18:
                savedValue = obj;
                label |= Integer.MIN_VALUE;
                return ((ImportController) target).importAt(0L, null, null, this);
            case 19:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                // Kinds 19 to 21 re-enter start, seek and play on Playback.
                return ((Playback) target).start(this);
            case 20:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((Playback) target).seek(null, this);
            case 21:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((Playback) target).play(null, this);
            case 22:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((GlassOverlay) target).show(this);
            case 23:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((GlassOverlay) target).update(null, this);
            case 24:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                // ChannelHolder accepts kinds 24 to 28 as well as every kind that no case lists.
                return ((ChannelHolder) target).receiveAfter(0L, this);
            case 25:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((ChannelHolder) target).receive(this);
            case 26:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((ChannelHolder) target).send(null, this);
            case 27:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((ChannelHolder) target).offer(null, this);
            case 28:
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((ChannelHolder) target).close(this);
            // Kind 29 and any unlisted kind go to ChannelHolder.sendAll.
            default:
                // Because this is the default branch, any kind outside 0 to 28 ends up here, and a
                // target that is not a ChannelHolder throws ClassCastException.
                resumeValue = obj;
                label |= Integer.MIN_VALUE;
                return ((ChannelHolder) target).sendAll(null, this);
        }
    }
}
