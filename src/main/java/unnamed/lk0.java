package unnamed;

/** A font style as the text styles keep it: a is 0 for normal and 1 for italic. */
public final class lk0 {
    public final int a;

    public lk0(int style) {
        this.a = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lk0 && ((lk0) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.a);
    }

    @Override
    public String toString() {
        return this.a == 0 ? "Normal" : this.a == 1 ? "Italic" : "Invalid";
    }
}
