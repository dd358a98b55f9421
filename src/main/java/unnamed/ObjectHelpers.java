package unnamed;

/**
 * Second name of the {@link Helpers} hash and toString steps, as the value classes' hashCode and
 * toString call them; combineHash and startBuilder/builderOf are hashLong and buildStringBuilder.
 */
public abstract class ObjectHelpers extends Helpers {

    public static int combineHash(int seed, int prime, long value) {
        return hashLong(seed, prime, value);
    }

    public static StringBuilder builderOf(String str, String str2, String str3, String str4, String str5) {
        return buildStringBuilder(str, str2, str3, str4, str5);
    }

    public static StringBuilder startBuilder(String str, String str2, String str3, String str4, String str5) {
        return buildStringBuilder(str, str2, str3, str4, str5);
    }
}
