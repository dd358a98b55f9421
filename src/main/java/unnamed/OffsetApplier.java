/*
 * A ListEditor that forwards every call to a delegate and adds a fixed offset to index-based edits
 * (insert, remove, move, set2) only while depth is zero. add2 raises depth and flush lowers it, so
 * edits made between an add2 and its matching flush reach the delegate unshifted. current, clear2
 * and dispatch pass straight through.
 */
package unnamed;

public final class OffsetApplier implements ListEditor {
    public final ListEditor delegate;
    public final int offset;
    public int depth;

    public OffsetApplier(ListEditor delegate, int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override // unnamed.ListEditor
    public final void insert(int index, Object node) {
        // Example: with offset 3 at depth 0, insert(2) becomes delegate.insert(5). After one add2,
        // the same call reaches the delegate as insert(2).
        this.delegate.insert(index + (this.depth == 0 ? this.offset : 0), node);
    }

    @Override // unnamed.ListEditor
    public final void remove(int index, int count) {
        this.delegate.remove(index + (this.depth == 0 ? this.offset : 0), count);
    }

    @Override // unnamed.ListEditor
    public final void move(int from, int to, int count) {
        int shift;
        if (this.depth == 0) {
            shift = this.offset;
        } else {
            shift = 0;
        }
        // Both ends shift by the same amount, so the distance between from and to is preserved.
        this.delegate.move(from + shift, to + shift, count);
    }

    @Override // unnamed.ListEditor
    public final void set2(int index, Object node) {
        this.delegate.set2(index + (this.depth == 0 ? this.offset : 0), node);
    }

    @Override // unnamed.ListEditor
    public final Object current() {
        return this.delegate.current();
    }

    @Override // unnamed.ListEditor
    public final void add2(Object node) {
        // Depth is raised before forwarding, so index edits after this call skip the offset until
        // the matching flush.
        this.depth++;
        this.delegate.add2(node);
    }

    @Override // unnamed.ListEditor
    public final void clear2() {
        this.delegate.clear2();
    }

    @Override // unnamed.ListEditor
    public final void dispatch(BinaryFunction binaryFunction, Object value) {
        this.delegate.dispatch(binaryFunction, value);
    }

    @Override // unnamed.ListEditor
    public final void flush() {
        // A flush without an earlier add2 logs a warning through Diagnostics, then still
        // decrements and forwards.
        if (this.depth <= 0) {
            Diagnostics.warn("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        this.delegate.flush();
    }
}
