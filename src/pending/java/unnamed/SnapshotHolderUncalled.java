package unnamed;

/**
 * The SnapshotHolder constructor that no file builds, moved here unchanged (first-commit text, with
 * the parameter types a session gave it): the three-argument form over a SubcomposeLayoutStateHolder.
 */
final class SnapshotHolderUncalled {
   static class SnapshotHolder {
   public final Object lock;
   public Object callbacks;
   public Object events;
   public boolean initialized;

   public SnapshotHolder(Object lock, SubcomposeLayoutStateHolder callbacks, Object events) {
      this.lock = lock;
      this.callbacks = callbacks;
      this.events = events;
      this.initialized = true;
   }
   }
}
