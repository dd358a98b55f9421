/*
 * Abstract styled element that keeps an applied Matrix, a name and four HashSets behind the
 * getters and setters of MatrixListener and SelectionSource. Each setter stores the reference it
 * is given. Each getter returns the field its setter wrote, which is null until the setter is
 * first called.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class TextStyleState extends StyledElement implements MatrixListener, SelectionSource {
    /**
     * Set only by applyMatrix, which stores the given reference.
     */
    public Matrix matrix;
    /**
     * Written by setLocked, read by getLocked.
     */
    public HashSet tagSet = null;
    /**
     * Written by setName, read by getName.
     */
    public String label = null;
    /**
     * Written by setVisible, read by getVisible.
     */
    public HashSet selectedSet = null;
    /**
     * Written by setHidden, read by getHidden.
     */
    public HashSet hiddenSet = null;
    /**
     * Written by setSelected, read by getSelected.
     */
    public HashSet disabledSet = null;

    @Override
    public final Set getSelected() {
        return disabledSet;
    }

    @Override
    public final void setSelected(HashSet m) {
        this.disabledSet = m;
    }

    @Override
    public final void setName(String j) {
        this.label = j;
    }

    @Override
    public final void setHidden(HashSet l) {
        this.hiddenSet = l;
    }

    @Override
    public final void setVisible(HashSet k) {
        this.selectedSet = k;
    }

    @Override
    public final void applyMatrix(Matrix n) {
        this.matrix = n;
    }

    @Override
    public final Set getVisible() {
        return selectedSet;
    }

    @Override
    public final String getName() {
        return label;
    }

    @Override
    public final void setLocked(HashSet i) {
        this.tagSet = i;
    }

    @Override
    public final Set getLocked() {
        return tagSet;
    }

    @Override
    public final Set getHidden() {
        return hiddenSet;
    }
}
