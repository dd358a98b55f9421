/*
 * Walks a flat buffer where each entry takes two adjacent slots. Every next call moves index on by
 * 2. Mode 1 returns the first slot, mode 0 a PairEntry of both slots, and any other mode the
 * second slot.
 */
package unnamed;

public final class PairIterator extends ReadOnlyArrayIterator
{
    public final byte mode;
    
    public PairIterator(final byte mode) {
        super();
        this.mode = mode;
    }
    
    @Override
    public final Object next() {
        switch (this.mode) {
            default: {
                final int index = this.index;
                this.index = index + 2;
                // At index 4, for example, this returns buffer[5] and leaves index at 6.
                return this.buffer[index + 1];
            }
            case 1: {
                final int index2 = this.index;
                this.index = index2 + 2;
                return this.buffer[index2];
            }
            case 0: {
                final int index3 = this.index;
                this.index = index3 + 2;
                return new PairEntry(this.buffer[index3], this.buffer[index3 + 1], (byte)0);
            }
        }
    }
}
