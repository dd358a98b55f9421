package unnamed;

public final class StateHolder2 implements ValueHolder {

   public final MutableFlag state;
   public final StateTracker tracker;

   public StateHolder2() {

      // Both 32-bit halves of the initial packed size are zero.
      this.state = StateFactory.createState(new PackedSize(0L));
      this.tracker = new StateTracker();
   }
}
