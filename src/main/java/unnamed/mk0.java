package unnamed;

/**
 * Which font synthesis the text styles allow when a family lacks the face: a is 0 for none, 1 for
 * all, 2 for weight only and 3 for style only.
 */
public final class mk0 {
    public final int a;

    public mk0(int synthesis) {
        this.a = synthesis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mk0 && ((mk0) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.a);
    }

    @Override
    public String toString() {
        switch (this.a) {
            case 0:
                return "None";
            case 1:
                return "All";
            case 2:
                return "Weight";
            case 3:
                return "Style";
            default:
                return "Invalid";
        }
    }
}
