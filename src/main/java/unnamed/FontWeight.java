/*
 * Wraps an integer font weight in the range 1 to 1000, and compares, hashes and tests equality by
 * that integer alone. The static block makes the nine shared weights 100 to 900, and the public
 * constants below are aliases that point at those same instances.
 */
package unnamed;

public final class FontWeight extends nk0 implements Comparable {
    public static final FontWeight W600;
    public static final FontWeight NORMAL;
    public static final FontWeight MEDIUM;
    public static final FontWeight SEMI_BOLD;
    public static final FontWeight BOLD;
    public final int weight;

    static {
        FontWeight[] cfs = new FontWeight[9];
        cfs[0] = new FontWeight(100);
        cfs[1] = new FontWeight(200);
        cfs[2] = new FontWeight(300);
        FontWeight cf = new FontWeight(400);
        FontWeight cf1 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight cf2 = new FontWeight(700);
        FontWeight cf3 = new FontWeight(800);
        FontWeight cf4 = new FontWeight(900);
        // NORMAL, MEDIUM, SEMI_BOLD and BOLD are the 400, 500, 600 and 700 instances, and
        // SEMI_BOLD is the very object held by W600.
        NORMAL = cf;
        MEDIUM = cf1;
        SEMI_BOLD = W600;
        BOLD = cf2;
        cfs[3] = NORMAL;
        cfs[4] = MEDIUM;
        cfs[5] = SEMI_BOLD;
        cfs[6] = BOLD;
        cfs[7] = cf3;
        cfs[8] = cf4;
        CollectionUtils.listOf(cfs);
    }

    /**
     * Static initializers run in textual order, so these aliases are assigned after the static
     * block has set BOLD, MEDIUM, SEMI_BOLD and NORMAL. Moved above that block, they would read
     * null.
     */
    public static final FontWeight Bold = BOLD;
    /** Bold under the name the figure labels read it by. */
    public static final FontWeight bold = BOLD;
    public static final FontWeight Medium = MEDIUM;
    /** The weight of titles (Material's title styles are medium). */
    public static final FontWeight TITLE = MEDIUM;
    public static final FontWeight SemiBoldAlias = SEMI_BOLD;
    /** The weight text takes when none is given (Compose's FontWeight.Normal). */
    public static final FontWeight DEFAULT = NORMAL;

    @Override
    public final int compareTo(Object obj) {
        FontWeight cf = (FontWeight) obj;
        // Orders by the weight number, so 400 sorts before 700.
        return Objects2.compare(this.weight, cf.weight);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean v;
        if (this == obj) {
            v = true;
        } else if (obj instanceof FontWeight && this.weight == ((FontWeight) obj).weight) {
            v = true;
        } else {
            v = false;
        }
        return v;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return Helpers.wrapInt(this.weight, "FontWeight(weight=", ")");
    }

    public FontWeight(int i) {
        super(i);
        this.weight = i;
        boolean v5 = false;
        // Accepts 1 through 1000 inclusive. For example, 0 or 1001 reaches failRequire with the
        // value in the message. The check comes after super(i) because Java requires the super
        // call first.
        if (1 <= i && i < 1001) {
            v5 = true;
        }
        if (!v5) {
            Failures.failRequire("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }


    public static final FontWeight Normal = NORMAL;

    /** NORMAL under the name the text style resolver reads (the weight of a style that sets none). */
    public static final FontWeight g = NORMAL;
}
