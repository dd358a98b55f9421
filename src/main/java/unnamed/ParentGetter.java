/*
 * Function reference to ViewParent.getParent used as a Transformer: the shared PARENT_GETTER casts
 * its input to ViewParent and returns that parent's own parent, so applying it again moves one
 * more step up the view hierarchy.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ParentGetter extends FunctionReferenceImpl implements Transformer {
   public static final ParentGetter PARENT_GETTER = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   @Override
   public final Object transform(Object parent) {
      // A non-ViewParent input throws ClassCastException; at the top of the hierarchy getParent
      // returns null.
      return ((ViewParent)parent).getParent();
   }

   public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
