/*
 * Modifier element that folds by handing the accumulator and itself to the visitor.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface Evaluable
  extends Modifier.Element, ModifierFold {
  @Override
  default Object visit(BinaryFunction visitor, Object data) {
    return visitor.apply2(data, this);
  }
  
  @Override
  default boolean toBoolean(Transformer visitor) {
    // A non-Boolean result throws ClassCastException.
    return ((Boolean) visitor.transform(this));
  }
}
