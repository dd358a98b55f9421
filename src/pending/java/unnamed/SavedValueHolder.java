/*
 * A modifier element that wraps one dispatch function. It creates a kind-0 semantics node that
 * holds the function. On update it puts the current function into the existing node and flushes
 * that node's layout.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SavedValueHolder extends ModifierElement3 {
   public final NativeDispatchFunction function;

   public SavedValueHolder(NativeDispatchFunction block) {
      this.function = block;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (this != o) {
         if (o instanceof SavedValueHolder) {
            NativeDispatchFunction other = ((SavedValueHolder) o).function;
            // Equal only to a holder that has the very same function instance.
            if (this.function == other) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final ModifierNode createNode() {
      StringSemanticsNode elem = new StringSemanticsNode((byte) 0);
      elem.value = this.function;
      return elem;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final void restoreState(ModifierNode node) {
      StringSemanticsNode el = (StringSemanticsNode) node;
      // The node must be of kind 0, as createNode makes it.
      Checks.checkKind(el.kind, 0);
      el.value = this.function;
      EditorUtils.flushLayout(el);
   }
}
