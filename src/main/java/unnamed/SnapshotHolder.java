package unnamed;

import java.util.ArrayList;

/**
 * Both constructors set initialized to true. The no-argument form creates its own lock and empty
 * lists. (The three-argument form, built by no file, stands in SnapshotHolderUncalled.)
 */
public final class SnapshotHolder {
   public final Object lock;
   public Object callbacks;
   public Object events;
   public boolean initialized;

   public SnapshotHolder() {
      this.lock = new Object();
      this.callbacks = new ArrayList();
      this.events = new ArrayList();
      this.initialized = true;
   }

   /** mutableStateOf(value) with structural equality, under the short name the settings content calls. */
   public static androidx.compose.runtime.MutableState u(Object value) {
      return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
