/*
 * Built with an ArrayMapStorage (kind 1), it reads the hash and key arrays over the slice from
 * start up to end. The no-argument form (kind 0) has no source and renders as an empty string.
 */
package unnamed;

public final class ArrayMapCursor {

    public final int kind;

    public int index;

    public int start;

    public int end;

    public Object source;

    public ArrayMapCursor() {

        this.kind = 0;

    }

    public ArrayMapCursor(ArrayMapStorage source) {

        this.kind = 1;

        this.source = source;

    }

    public int size() {

        return this.end - this.start;

    }

    /**
     * Index i counts from start, so hashAt(0) reads hashes[start].
     */
    public int hashAt(int i) {

        return ((ArrayMapStorage) this.source).hashes[this.start + i];

    }

    public Object keyAt(int i) {

        return ((ArrayMapStorage) this.source).keys[this.start + i];

    }

    @Override // java.lang.Object

    public final String toString() {

        switch (this.kind) {

            case 0:

                return "";

            default:

                return super.toString();

        }

    }

}
