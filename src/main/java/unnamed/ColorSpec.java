/*
 * Holds one value tagged by a kind byte and an int mode, and lets equals, hashCode and toString
 * pick their behaviour by that kind. parse reads a color XML resource, seeks its root tag, and
 * returns a kind-2 instance. For a <gradient> root that instance holds a Shader; for a <selector>
 * root it holds no value and keeps the list's default color in mode. Gradient stops come from
 * <item> children when any exist, otherwise from the start, center and end colors. The parser
 * obtained from Resources is closed in a finally block on every path, thrown exceptions included.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

//tagged value holder: by kind an aspect-ratio setting (0), an animation result (1),
//a complex color (2), a theme key (3) or a column entry (4)
public final class ColorSpec {
    /**
     * Kind 0 constant with mode 0; toString prints its alignment followed by "null", since mode 0
     * has no label.
     */
    public static final ColorSpec NONE = new ColorSpec((byte) 0, 0, AspectRatioAlign.none);
    /**
     * Kind 0 constant with mode 1, which toString labels "meet".
     */
    public static final ColorSpec CENTERED = new ColorSpec((byte) 0, 1, AspectRatioAlign.xMidYMid);
    /**
     * Selects the branch taken by equals, hashCode and toString; kinds 1 and 2 fall back to
     * identity in equals and hashCode.
     */
    public final byte kind;
    /**
     * Read per kind: an alignment for kind 0, a theme for 3, a LayoutColumn for 4; parse stores a
     * Shader for gradients and null for selectors.
     */
    public final Object value;
    /**
     * Per kind an alignment mode, an end reason, an id or a weight, as toString labels it; for a
     * parsed selector it holds the default color.
     */
    public final int mode;

    public ColorSpec(byte kind, int mode, Object value) {
        this.kind = kind;
        this.value = value;
        this.mode = mode;
    }

    /**
     * Inflates a complex color: a gradient shader or a color state list.
     *
     * @param r  Resources used to resolve attribute values
     * @param id  ID of the XML file to load
     * @param theme Optional theme to resolve attribute values
     */
    public static ColorSpec parse(Resources r,
                               int id, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // The parser is owned here and closed in the finally block, so every return and exception
        // path releases it.
        final XmlResourceParser parser = r.getXml(id);
        try {
        // The attribute set reads from this same parser, so values obtained through it belong to
        // whatever tag the parser sits on; this is why item attributes are read inside the loop
        // while the parser is on each <item>.
        final AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // Skips events before the root element; if the document ends first, the check below
        // throws.
        while ((type=parser.next()) != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        // The root tag name picks the branch: gradient, selector, or an exception for anything
        // else.
        String endTag = parser.getName();

        ColorSpec complexColor;
        switch (endTag) {
            case "gradient" -> {
                //Just checking if parser is parsing the root element of the xml.
                String eTag = parser.getName();
                if (eTag.equals("gradient")) {
                    int androidColor = 0;

                    // With a theme, attribute references resolve against it; without one, only
                    // plain resource values resolve.
                    final TypedArray a = theme == null ? r.obtainAttributes(attrs, GradientAttrs.gradient) :
                            theme.obtainStyledAttributes(attrs, GradientAttrs.gradient, 0, 0);

                    final float centerX;
                    // Each attribute is fetched from the typed array, by its index in
                    // GradientAttrs.gradient, only when the raw android-namespace attribute is
                    // present; absent ones default to 0, 0.0f or color 0.
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "startX") != null) {
                        centerX = a.getFloat(8, 0);
                    } else {
                        centerX = 0.0f;
                    }

                    final float centerY;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "startY") != null) {
                        centerY = a.getFloat(9, 0);
                    } else {
                        centerY = 0.0f;
                    }

                    final float endX;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "endX") != null) {
                        endX = a.getFloat(10, 0);
                    } else {
                        endX = 0.0f;
                    }

                    final float endY;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "endY") != null) {
                        endY = a.getFloat(11, 0);
                    } else {
                        endY = 0.0f;
                    }

                    final float centerX1;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "centerX") != null) {
                        centerX1 = a.getFloat(3, 0);
                    } else {
                        centerX1 = 0.0f;
                    }

                    final float centerY1;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "centerY") != null) {
                        centerY1 = a.getFloat(4, 0);
                    } else {
                        centerY1 = 0.0f;
                    }

                    // Shader type: 1 builds a radial gradient, 2 a sweep gradient, and any other
                    // value, an absent attribute included, a linear one.
                    final int t;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "type") != null) {
                        t = a.getInt(2, 0);
                    } else {
                        t = 0;
                    }

                    final int startColor;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "startColor") != null) {
                        startColor = a.getColor(0, androidColor);
                    } else {
                        startColor = androidColor;
                    }

                    // Kept separately so the fallback stops below know whether to use three colors
                    // or two; a present centerColor counts even if it resolves to 0.
                    final boolean hasCenterColor = parser
                            .getAttributeValue("http://schemas.android.com/apk/res/android",
                                    "centerColor") != null;
                    final int centerColor;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "centerColor") != null) {
                        centerColor = a.getColor(7, androidColor);
                    } else {
                        centerColor = androidColor;
                    }

                    final int endColor;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "endColor") != null) {
                        endColor = a.getColor(1, androidColor);
                    } else {
                        endColor = androidColor;
                    }

                    final int tileMode;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "tileMode") != null) {
                        tileMode = a.getInt(6, 0);
                    } else {
                        tileMode = 0;
                    }

                    // Left at 0 when absent, which makes a radial gradient fail below.
                    float gradientRadius = 0.0f;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                            "gradientRadius") != null) {
                        gradientRadius = a.getFloat(5, 0);
                    }
                    // Recycled before the parser advances, since the attribute set will then
                    // describe child tags.
                    a.recycle();

                    // Depth of the gradient's direct children; only tags at exactly this depth are
                    // treated as stops.
                    final int innerDepth = parser.getDepth() + 1;
                    int depth;
                    // The default capacity is 20 for each of colors and offsets
                    ArrayList<Float> offsetList = new ArrayList<Float>(20);
                    ArrayList<Integer> colorList = new ArrayList<Integer>(20);
                    // Runs until the document ends or an end tag shallower than innerDepth
                    // appears, which is the gradient's own closing tag. For example, with
                    // <gradient> at depth 1, innerDepth is 2: an <item> at depth 2 is read, a tag
                    // nested at depth 3 is skipped, and </gradient> at depth 1 stops the loop.
                    while ((type=parser.next()) != XmlPullParser.END_DOCUMENT &&
                            ((depth=parser.getDepth()) >= innerDepth
                                    || type != XmlPullParser.END_TAG)) {
                        if (type == XmlPullParser.START_TAG) {
                            // Nested tags and direct children other than <item> are ignored.
                            if (depth > innerDepth || !parser.getName().equals("item")) {
                                continue;
                            }

                            final TypedArray itemA = theme == null
                                    ? r.obtainAttributes(attrs, GradientAttrs.item)
                                    : theme.obtainStyledAttributes(attrs, GradientAttrs.item, 0, 0);
                            boolean hasColor = itemA.hasValue(0);
                            boolean hasOffset = itemA.hasValue(1);
                            // An item needs both color and offset; a missing one aborts the whole
                            // parse with the tag's position in the message.
                            if (hasColor && hasOffset) {
                                int color = itemA.getColor(0, androidColor);
                                float offset = itemA.getFloat(1, 0);
                                itemA.recycle();
                                // Colors and offsets are added in pairs, so both lists stay the
                                // same length and in document order.
                                colorList.add(color);
                                offsetList.add(offset);
                            } else {
                                throw new XmlPullParserException(parser.getPositionDescription() +
                                        ": <item> tag requires a 'color' attribute and a " +
                                        "'offset' attribute!");
                            }
                        }
                    }
                    tl0 stops = null;
                    // Any <item> child wins: once one stop is read, startColor, centerColor and
                    // endColor are ignored.
                    if (colorList.size() > 0) {
                        stops = new tl0(colorList, offsetList);
                    }
                    if (stops == null) {
                        //no <item> stops: build them from the start, center and end colors
                        if (hasCenterColor) {
                            stops = new tl0(startColor, centerColor, endColor);
                        } else {
                            stops = new tl0(startColor, endColor);
                        }
                    }
                    final Shader shader;
                    switch (t) {
                        case 1:
                            // The radius must be positive; an absent gradientRadius stays 0 and
                            // ends here with an exception.
                            if (gradientRadius <= 0.0f) {
                                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' "
                                        + "attribute with radial type");
                            }
                            // Radial uses the center attributes, not the start and end points.
                            shader = new RadialGradient(centerX1, centerY1, gradientRadius, (int[]) stops.f,
                                    (float[]) stops.g, touch(tileMode));
                            break;
                        case 2:
                            // Sweep uses only the center and the stops; tileMode and
                            // gradientRadius play no part.
                            shader = new SweepGradient(centerX1, centerY1, (int[]) stops.f, (float[]) stops.g);
                            break;
                        // Listed ahead of case 0 so that every type value other than 1 and 2
                        // builds a linear gradient between the start and end points.
                        default:
                        case 0:
                            final Shader.TileMode shaderTileMode;
                            // Same mapping as touch: 1 REPEAT, 2 MIRROR, anything else CLAMP.
                            switch (tileMode) {
                                case 1:
                                    shaderTileMode = Shader.TileMode.REPEAT;
                                    break;
                                case 2:
                                    shaderTileMode = Shader.TileMode.MIRROR;
                                    break;
                                case 0:
                                default:
                                    shaderTileMode = Shader.TileMode.CLAMP;
                                    break;
                            }
                            shader = new LinearGradient(centerX, centerY, endX, endY, (int[]) stops.f,
                                    (float[]) stops.g, shaderTileMode);
                            break;
                    }
                    // Gradient results carry the shader as value and mode 0.
                    complexColor = new ColorSpec((byte) 2, 0, shader);
                } else {
                    throw new XmlPullParserException(parser.getPositionDescription() +
                            ": invalid gradient color tag " + eTag);
                }
            }
            case "selector" -> {
                // The selector is parsed from the parser's current position on the root tag,
                // before finally closes it.
                ColorStateList colorStateList = ColorStateListParser.parseSelector(r, parser, attrs, theme);
                // Only the default color survives, kept in mode; the value is null and the rest of
                // the state list is dropped.
                complexColor = new ColorSpec((byte) 2, colorStateList.getDefaultColor(), null);
            }
            default ->
                    throw new XmlPullParserException(parser.getPositionDescription() +
                            ": unsupported complex color tag " + endTag);
        }
        return complexColor;
        } finally {
            parser.close();
        }
    }

    /**
     * Maps the tileMode attribute for the radial shader: 2 gives MIRROR, while 0 or an unknown
     * value such as 5 gives CLAMP.
     */
    private static Shader.TileMode touch(int tileMode) {
        return switch (tileMode) {
            case 1 -> Shader.TileMode.REPEAT;
            case 2 -> Shader.TileMode.MIRROR;
            default -> Shader.TileMode.CLAMP;
        };
    }

    @Override
    public boolean equals(Object other) {
        byte kind = this.kind;
        //compared per kind
        switch (kind) {
            case 0 -> //AspectRatio
            {
                if (this == other) return true;

                // Kind 0 requires the exact same class; the alignment value is compared by
                // reference, not with equals.
                if (other == null || getClass() != other.getClass())
                    return false;

                ColorSpec other1 = (ColorSpec) other;
                Checks.checkKind(other1.kind, 0);
                return this.value == other1.value && this.mode == other1.mode;
            }
            case 3 -> //Key
            {
                if (this == other) return true;

                if (other instanceof ColorSpec that) {
                    // A kind-3 instance only equals another kind-3 instance with an equal theme
                    // and the same mode.
                    if (!IntEquality.equalsInt(that.kind, 3)) {
                        return false;
                    }
                    return StringUtils.areEqual((Resources.Theme) this.value, (Resources.Theme) that.value)
                            && this.mode == that.mode;
                }
                return false;
            }
            case 4 -> //ColumnEntry
            {
                if (this == other) return true;

                if (other instanceof ColorSpec that) {
                    if (!IntEquality.equalsInt(that.kind, 4)) {
                        return false;
                    }
                    // Column entries use LayoutColumn.equals plus mode, which toString shows as
                    // the weight.
                    return ((LayoutColumn) (this.value)).equals((LayoutColumn) (that.value))
                            && this.mode == that.mode;
                }
                return false;
            }
            default -> {
                return super.equals(other);
            }
        }
    }

    @Override
    public int hashCode() {
        byte kind = this.kind;
        // Mirrors equals per kind so equal instances hash alike: kind 0 uses the identity hash of
        // the alignment, matching its reference comparison. For example, an identity hash of 10
        // and mode 1 give 31 * 10 + 1 = 311.
        return switch (kind) {
            // Kind 0 hashes by alignment identity and mode; kinds 1 and 2 hash by identity.
            case 0 -> 31 * System.identityHashCode(this.value) + Integer.hashCode(this.mode); //AspectRatio
            case 2, 1 -> super.hashCode(); //Complex or Anim result
            case 3 -> //Key
            {
                // Theme hash combined with mode the same way: a theme hashing to 7 with id 3 gives
                // 7 * 31 + 3 = 220.
                int result = ((Resources.Theme) (this.value)).hashCode();
                result = 31 * result + Integer.hashCode(this.mode);
                yield result;
            }
            case 4 -> //ColumnEntry
            {
                int result1 = ((LayoutColumn) (this.value)).hashCode();
                result1 = 31 * result1 + Integer.hashCode(this.mode);
                yield result1;
            }
            default -> super.hashCode();
        };
    }

    @Override
    public String toString() {
        byte b = this.kind;
        return switch (b) {
            case 0 -> //AspectRatio
            {
                String string5;
                // Kind 0 mode labels: 1 "meet", 2 "slice", anything else the text "null".
                switch (this.mode) {
                    default -> string5 = "null";
                    case 1 -> string5 = "meet";
                    case 2 -> string5 = "slice";
                }
                yield this.value + " " + string5;
            }
            case 1 -> //AnimResult
            {
                String endReason;
                // Kind 1 mode labels: 1 BoundReached, 2 Finished, otherwise "null"; the value is
                // printed as the end state.
                switch (this.mode) {
                    default -> endReason = "null";
                    case 1 -> endReason = "BoundReached";
                    case 2 -> endReason = "Finished";
                }
                yield "AnimationResult(endReason=" + endReason + ", endState=" + this.value + ")";
            }
            case 3 -> //Key
                    ("Key(theme=" + (Resources.Theme) (this.value) + ", id=" + this.mode + ")");
            case 4 -> //ColumnEntry
                    ("ColumnEntry(column=" + (LayoutColumn) (this.value) + ", weight=" + this.mode + ")");
            // Complex colors use Object's default text.
            case 2 -> super.toString(); //Complex
            default -> super.toString();
        };
    }
}
