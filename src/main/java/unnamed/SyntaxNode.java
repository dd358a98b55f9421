/*
 * An abstract ShapeBase with nullable key, enabled, color, background and children fields, all
 * null until assigned; its string form is its shape name.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SyntaxNode extends ShapeBase {
    public String key = null;
    public Boolean enabled = null;
    public ShapeStyle color = null;
    public ShapeStyle background = null;
    public ArrayList children = null;

    @Override
    public final String toString() {
        return getShapeName();
    }
}
