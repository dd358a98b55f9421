/*
 * A layout modifier that also takes a SelectionHandler through setListener.
 */
package unnamed;

public interface GestureListener extends LayoutModifier {
   void setListener(SelectionHandler handler);
}
