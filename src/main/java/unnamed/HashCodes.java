package unnamed;

/**
 * The hash steps of HashUtils2 under the name the modifier elements and menu positions use.
 */
public class HashCodes extends HashUtils2 {

    /** The running result first, then the factor, then the flag. */
    public static int combineBoolean(int acc, int factor, boolean value) {
        return combine(acc, factor, value);
    }
}
