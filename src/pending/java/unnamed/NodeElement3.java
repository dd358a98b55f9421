/*
 * Element keyed by one s01 value: f creates an le0 node from it, and g pushes the value into an
 * existing node through e1. Equality compares values with in0.v, and hashCode uses the value's
 * hash, or 0 for null.
 */
package unnamed;

final class NodeElement3 extends pk0 {
    public final s01 value;

    public NodeElement3(s01 value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret;
        if(this == obj) ret = true;
        else {
            if(obj instanceof NodeElement3 && in0.v(this.value, ((NodeElement3)obj).value)){
                ret = true;
            }
            else {
                ret = false;
            }

        }
        return ret;
    }

    @Override
    public hz0 f() {
        return new le0(this.value, 1, null);
    }

    @Override
    public void g(hz0 node) {
        // Assumes the node came from f; any other hz0 throws ClassCastException.
        le0 le0_1 = (le0)node;

        le0_1.e1(this.value);
    }

    @Override
    public int hashCode() {
        return (this.value == null) ? 0 : this.value.hashCode();
    }
}
