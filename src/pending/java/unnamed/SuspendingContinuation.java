/*
 * Kotlin coroutine frame for CanvasSessionManager.syncDrawings, whose fields hold that function's
 * locals and progress while it is suspended. When resumed, invokeSuspend stores the result, marks
 * the frame and calls syncDrawings again with this frame as its continuation.
 */
package unnamed;

import art.capycanvas.CanvasSessionManager;
import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public int count;
    public int index;
    public JSONObject payload;
    public long startTime;
    public h91 flow;
    public Serializable key;
    public JSONArray array;
    public zu1 collector;
    public Iterator iterator;
    public long elapsed;
    public boolean started;

    public final CanvasSessionManager owner;

    public SuspendingContinuation(final CanvasSessionManager owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        // Each resumption calls syncDrawings with false and this frame, so progress comes from the
        // saved fields, not from the argument.
        return this.owner.syncDrawings(false, this);
    }
}
