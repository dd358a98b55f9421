/*
 * Lists the clipboard actions, each carrying its matching AnimationMath item in the public value
 * field.
 */
package unnamed;

public enum ClipboardAction {
   Cut(AnimationMath.cutItem),
   Copy(AnimationMath.copyItem),
   Paste(AnimationMath.pasteItem),
   SelectAll(AnimationMath.selectAllItem),
   Autofill(AnimationMath.autofillItem);
   
   public final Object value;

   private ClipboardAction(Object value) {
      this.value = value;
   }
}
