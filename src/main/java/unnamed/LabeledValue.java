/*
 * A state that carries a label and wraps another state; toString gives the label, one space, then
 * the wrapped value's string form.
 */
package unnamed;

public final class LabeledValue extends BaseState {
   public final String label;
   public final BaseState value;

   public LabeledValue(String name, BaseState value) {
      this.label = name;
      this.value = value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.label);
      builder.append(' ');
      builder.append(this.value);
      return builder.toString();
   }
}
