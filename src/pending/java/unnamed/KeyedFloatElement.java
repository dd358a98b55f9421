/*
 * A modifier element that carries a weight and a key. create builds a KeyedFloatNode holding both,
 * and update copies them into an existing node. equals and hashCode compare both fields, so an
 * element that has not changed can be told apart from one that has.
 */
package unnamed;

final class KeyedFloatElement extends ModifierNodeBase {
    public final float weight;
    public final Object key;

    public KeyedFloatElement(float weight, Object key) {
        super();
        this.weight = weight;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        // The key is compared through Equality.equal, and the weight is compared as a primitive
        // float with ==.
        if(other instanceof KeyedFloatElement && ((KeyedFloatElement)other).weight == this.weight && Equality.equal(((KeyedFloatElement)other).key, this.key)) {
            return true;
        }

        return false;
    }

    @Override
    public final NodeBase create() {
        KeyedFloatNode node = new KeyedFloatNode();
        node.weight = this.weight;
        node.key = this.key;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        ((KeyedFloatNode)node).weight = this.weight;
        ((KeyedFloatNode)node).key = this.key;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the weight's hash plus the key's hash, where a null key counts as
        // 0.
        int result = Float.hashCode(this.weight) * 0x1F;
        int keyHash = this.key != null ? this.key.hashCode() : 0;
        return result + keyHash;
    }
}
