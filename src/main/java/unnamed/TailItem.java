/*
 * Modifier node that is selected only between onStart and onStop and prints as "<tail>".
 */
package unnamed;

public final class TailItem extends ModifierNode {
    public boolean selected;

    @Override
    public final void onStart() {
        this.selected = true;
    }

    @Override
    public final void onStop() {
        this.selected = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
