package unnamed;

public final class SuspendingActionContinuation extends ez {
   public Object action;
   public StateStore store;
   public int index;
   public int count;
   public Object result;
   public int label;
   public final ActionRunner owner;

   public SuspendingActionContinuation(ActionRunner owner, ez completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters execute with this object and two null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
