/*
 * Static helpers grouped together: hash steps, string and builder concatenation, Compose node and
 * group closing, name-to-number tables for text direction, layout state and CSS units, and JSON
 * comparison. Many later methods only forward to an earlier one with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;

public abstract class Helpers {
    /**
     * Returns (hash of value + seed) * prime. Feeding the previous result in as seed folds several
     * fields into one hash; for example, hashInt(5, 0, 31) is 155.
     */
    public static int hashFloat(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int hashInt(int value, int seed, int prime) {
        return (Integer.hashCode(value) + seed) * prime;
    }

    /**
     * Unlike hashFloat and hashInt, this takes the long value last, after seed and prime.
     */
    public static int hashLong(int seed, int prime, long value) {
        return (Long.hashCode(value) + seed) * prime;
    }

    public static int hashBoolean(int seed, int prime, boolean value) {
        return (Boolean.hashCode(value) + seed) * prime;
    }

    /**
     * Calls hashCode on textStyle directly, so a null textStyle throws NullPointerException.
     */
    public static int hashObject(TextStyle textStyle, int seed, int prime) {
        return (textStyle.hashCode() + seed) * prime;
    }

    /**
     * Looks up the attribute's local name at idx through SvgAttribute.fromName and returns the
     * ordinal of the result.
     */
    public static int getLocalNameOrdinal(Attributes attrs, int idx) {
        return SvgAttribute.fromName(attrs.getLocalName(idx)).ordinal();
    }

    /**
     * Multiplies the float held in unit by fraction, then combines that float with other through
     * CanvasDialogs.combineFloatBits.
     */
    public static long scaleByFraction(float fraction, long unit, long other) {
        return CanvasDialogs.combineFloatBits(TextUnit.getRawFloat(unit) * fraction, other);
    }

    /**
     * Logs the message and returns a new IllegalState without throwing it.
     */
    public static IllegalState createSpec(String str) {
        Logger2.log(str);
        return new IllegalState();
    }

    /**
     * Builds str, then i, then str2; for example, (3, "a", "b") gives "a3b".
     */
    public static String concatIntStrings(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concatStringInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * For example, ("w=", 3, ", h=", 4, "") gives "w=3, h=4".
     */
    public static String concatMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Returns the builder itself rather than a String, so more can still be appended.
     */
    public static StringBuilder buildFloatString(String str, float f, String str2, float f2, String str3) {
        return new StringBuilder(str).append(f).append(str2).append(f2).append(str3);
    }

    public static StringBuilder buildStringBuilder(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Passes the five ints through BuildersKt.toKey in order and discards the results.
     */
    public static void checkAll(int i, int i2, int i3, int i4, int i5) {
        BuildersKt.toKey(i);
        BuildersKt.toKey(i2);
        BuildersKt.toKey(i3);
        BuildersKt.toKey(i4);
        BuildersKt.toKey(i5);
    }

    /**
     * Renders action with value, then closes with endNode if flag is true and endReplaceGroup
     * otherwise. flag must match what the caller opened.
     */
    public static void invokeAndSetFlag(int value, ContentSlot action, Composer composer, boolean flag) {
        action.render(composer, value);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
    }

    /**
     * Stores the two ints boxed. If str1 equals key2, the second put replaces the first.
     */
    public static void putTwoEntries(int first, HashMap map2, String str1, int second, String key2) {
        map2.put(str1, first);
        map2.put(key2, second);
    }

    /**
     * anchor.getClass() throws on a null anchor before any node is started. The method then opens
     * a node and reports whether the composer is inserting.
     */
    public static boolean readFlag(JobKey anchor, Composer composer) {
        anchor.getClass();
        composer.startNode();
        return composer.getInserting();
    }

    public static boolean isNonNull(Object o) {
        return Objects.nonNull(o);
    }

    /**
     * Throws JSONException if outerKey or innerKey is missing.
     */
    public static boolean jsonStringEquals(JSONObject json, String outerKey, String innerKey, String expected) throws JSONException {
        return StringUtils.areEqual(json.getJSONObject(outerKey).getString(innerKey), expected);
    }

    /**
     * 1 gives "Ltr" and 2 gives "Rtl". Any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String directionName(int direction) {
        String name;
        if (direction != 1) {
            if (direction != 2) {
                throw null;
            }
            name = "Rtl";
        } else {
            name = "Ltr";
        }
        return name;
    }

    /**
     * 1 is Measuring, 2 LookaheadMeasuring, 3 LayingOut, 4 LookaheadLayingOut and 5 Idle. Any
     * other value gives the four-letter string "null".
     */
    public static String measureStateName(int state) {
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? state != 5 ? "null" : "Idle" : "LookaheadLayingOut" : "LayingOut" : "LookaheadMeasuring" : "Measuring";
    }

    /**
     * Same mapping as directionName, but unknown values give the string "null" instead of
     * throwing.
     */
    public static String directionNameOrNull(int direction) {
        return direction != 1 ? direction != 2 ? "null" : "Rtl" : "Ltr";
    }

    /**
     * The inverse of directionName. An unknown name goes to throwIllegalArgumentMessage, and the
     * return of 0 runs only if that call returns.
     */
    public static int parseResolvedDirection(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("Ltr")) {
            return 1;
        } else {
            if (str.equals("Rtl")) {
                return 2;
            }
            ExceptionThrower.throwIllegalArgumentMessage("No enum constant androidx.compose.ui.text.style.ResolvedTextDirection.".concat(str));
            return 0;
        }
    }

    /**
     * Matches case-sensitively: px gives 1 through pc 8, and "percent" gives 9, which parseUnit
     * does not accept.
     */
    public static int parseSvgUnit(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("px")) {
            return 1;
        } else {
            if (str.equals("em")) {
                return 2;
            }
            if (str.equals("ex")) {
                return 3;
            }
            if (str.equals("in")) {
                return 4;
            }
            if (str.equals("cm")) {
                return 5;
            }
            if (str.equals("mm")) {
                return 6;
            }
            if (str.equals("pt")) {
                return 7;
            }
            if (str.equals("pc")) {
                return 8;
            }
            if (str.equals("percent")) {
                return 9;
            }
            ExceptionThrower.throwIllegalArgumentMessage("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(str));
            return 0;
        }
    }

    public static int combineHash(float value, int seed, int prime) {
        return hashFloat(value, seed, prime);
    }


    public static long scaleAlpha(float fraction, long unit, long other) {
        return scaleByFraction(fraction, unit, other);
    }

    public static StringBuilder startBuilder(String str, String str2, String str3, String str4, String str5) {
        return buildStringBuilder(str, str2, str3, str4, str5);
    }

    public static void invokeContent(int value, ContentSlot action, Composer composer, boolean flag) {
        invokeAndSetFlag(value, action, composer, flag);
    }


    public static StringBuilder builderOf(String str, float f, String str2, float f2, String str3) {
        return buildFloatString(str, f, str2, f2, str3);
    }

    public static long g(float fraction, long unit, long other) {
        return scaleByFraction(fraction, unit, other);
    }


    public static int floatHash(float value, int seed, int prime) {
        return hashFloat(value, seed, prime);
    }

    public static int combine(int value, int seed, int prime) {
        return hashInt(value, seed, prime);
    }

    public static String wrapInt(int i, String str, String str2) {
        return concatIntStrings(i, str, str2);
    }

    public static String wrap(int i, String str, String str2) {
        return concatIntStrings(i, str, str2);
    }

    public static void runContent(int value, ContentSlot action, Composer composer, boolean flag) {
        invokeAndSetFlag(value, action, composer, flag);
    }


    /** The CssLength unit id of a two-letter CSS unit (px 1 ... pc 8); any other name is an error. */
    public static int parseUnit(String name) {
        // A switch on a null String throws NullPointerException before any case is tested.
        switch (name) {
            case "px": return 1;
            case "em": return 2;
            case "ex": return 3;
            case "in": return 4;
            case "cm": return 5;
            case "mm": return 6;
            case "pt": return 7;
            case "pc": return 8;
            default: throw new IllegalArgumentException("No CSS unit " + name);
        }
    }

    /** The hash mix of MathUtil (seed plus the long's hash, times the multiplier). */
    public static int mixHash(int hash, int multiplier, long value) {
        return MathUtil.mixHash(hash, multiplier, value);
    }

    public static String join(String str, int i, String str2, int i2, String str3) {
        return concatMixed(str, i, str2, i2, str3);
    }
}
