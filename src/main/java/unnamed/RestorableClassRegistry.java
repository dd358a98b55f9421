/*
 * Registers itself under the "androidx.savedstate.Restarter" key when built. On save it writes the
 * recorded class names, in insertion order and without duplicates, as a string list under
 * "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;

public final class RestorableClassRegistry implements SavedStateProvider {
   public final LinkedHashSet classesToRestore = new LinkedHashSet<>();

   public RestorableClassRegistry(SavedStateRegistry registry) {
      registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      Bundle bundle = DelayUtils.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
      List classes = ListUtils.toList(this.classesToRestore);
      ArrayList classList;
      // putStringArrayList needs an ArrayList, so a list of any other type is copied into one.
      if (classes instanceof ArrayList) {
         classList = (ArrayList) classes;
      } else {
         classList = new ArrayList<>(classes);
      }

      bundle.putStringArrayList("classes_to_restore", classList);
      return bundle;
   }
}
