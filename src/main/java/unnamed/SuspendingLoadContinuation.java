package unnamed;

import art.capycanvas.CanvasSessionManager;
import org.json.JSONObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLoadContinuation extends ContinuationImpl {
   public JSONObject request;
   public JobHandle source;
   public String token;
   public int index;
   public int remaining;
   public Object result;
   public int label;
   public final CanvasSessionManager owner;

   public SuspendingLoadContinuation(CanvasSessionManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters publishManifest (the session manifest publish) with this object and a null first
      // argument. The resumed value is kept in result.
      this.label |= Integer.MIN_VALUE;
      return this.owner.publishManifest(null, this);
   }
}
