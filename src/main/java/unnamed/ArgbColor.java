/*
 * Immutable paint value holding one packed 32-bit ARGB int, with opaque black and fully
 * transparent presets.
 */
package unnamed;

public final class ArgbColor extends PaintValue {
    public static final ArgbColor black = new ArgbColor(-16777216);
    public static final ArgbColor transparent = new ArgbColor(0);
    public final int argb;

    public ArgbColor(int i) {
        this.argb = i;
    }

    @Override
    public final String toString() {
        // Prints eight lowercase hex digits with alpha first, for example black gives #ff000000.
        return String.format("#%08x", Integer.valueOf(this.argb));
    }
}
