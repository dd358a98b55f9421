package unnamed;

/**
 * The slide of the proof mode panel's content (ConverterDispatcher 0) for a full width or height: kind
 * 4 where the entering content starts, from the far side when the mode moves forward (off, sdr, print)
 * and from the near side when it moves back; kind 5 where the leaving content ends, the other way. The
 * preferences' page slide (ValueConverter 18) moves forward to a deeper page.
 */
public final class ProofSetting implements Fn1 {
    public final byte kind;
    public final boolean forward;

    public ProofSetting(byte kind, boolean forward) {
        this.kind = kind;
        this.forward = forward;
    }

    @Override
    public final Object transform(Object value) {
        int full = ((Integer) value).intValue();
        boolean positive = this.kind == 4 ? this.forward : !this.forward;
        return positive ? full : -full;
    }
}
