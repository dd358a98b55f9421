/*
 * apply calls setActive(false) on the target, cast to ToggleTask when mode is nonzero and to
 * ActionTask when mode is 0; a mismatched target throws ClassCastException.
 */
package unnamed;

public final class FlagSetter2 {
   public final byte mode;
   public final Toggleable target;

   public FlagSetter2(Toggleable target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   public final void apply() {
      byte mode = this.mode;
      Toggleable target = this.target;
      if(mode != 0) {
         ((ToggleTask)target).setActive(false);
      } else {
         ((ActionTask)target).setActive(false);
      }
   }
}
