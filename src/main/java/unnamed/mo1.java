/*
 * Element whose tag name is "line" when o is non-zero and "ellipse" when o is zero; the fields p
 * to s hold so1 values.
 */
package unnamed;

public final class mo1
extends Element {
    public so1 p;
    public so1 q;
    public so1 r;
    public so1 s;
    public final byte o;

    public mo1(byte by) {
        super();
        this.o = by;
    }

    @Override
    public String getTagName() {
        return this.o != 0 ? "line" : "ellipse";
    }
}
