/*
 * Carries an int level; a copies level from another KeyedCopyNode, and b builds a copy under a new
 * id.
 */
package unnamed;

public final class KeyedCopyNode extends qc2 {
    public int level;

    public KeyedCopyNode(long id, int level) {
        super(id);
        this.level = level;
    }

    @Override
    public final void a(qc2 record) {
        this.level = ((KeyedCopyNode) record).level;
    }

    @Override
    public final qc2 b(long id) {
        return new KeyedCopyNode(id, this.level);
    }
}
