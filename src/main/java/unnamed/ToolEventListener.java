/*
 * Callback contract: onEvent receives a draw scope; onReset does nothing.
 */
package unnamed;

public interface ToolEventListener extends LayoutModifier {
   void onEvent(DelegatingDrawScope scope);

   default void onReset() {
   }
}
