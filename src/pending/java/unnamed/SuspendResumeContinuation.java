package unnamed;

public final class SuspendResumeContinuation extends ez {
   public final SessionPublisher impl;
   public Object result;
   public int label;

   public SuspendResumeContinuation(SessionPublisher impl, ez completion) {
      super(completion);
      this.impl = impl;
   }

   public final Object q(Object result) {
      this.result = result;
      // Sets the top bit of label, then calls fetchTabs again with this continuation and the
      // stored result.
      this.label |= Integer.MIN_VALUE;
      return this.impl.fetchTabs(this);
   }
}
