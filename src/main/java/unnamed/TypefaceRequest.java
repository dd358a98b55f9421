/*
 * An immutable description of one typeface lookup (family, weight, style, synthesis and a resource
 * loader cache key), with equals, hashCode and toString built over all five fields.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily family, FontWeight weight, int i, int i2, Object obj) {
        this.fontFamily = family;
        this.fontWeight = weight;
        this.fontStyle = i;
        this.fontSynthesis = i2;
        this.resourceLoaderCacheKey = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // Family, weight and the cache key are compared with a null-tolerant equality helper;
        // style and synthesis are compared as plain ints.
        if (!Equality.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !Equality.areEqual(this.fontWeight, typefaceRequest.fontWeight) || this.fontStyle != typefaceRequest.fontStyle || this.fontSynthesis != typefaceRequest.fontSynthesis || !Equality.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        FontFamily family = this.fontFamily;
        // A null family adds 0 to the hash. fontWeight has no such guard, so a null weight makes
        // hashCode throw NullPointerException.
        if (family == null) {
            i = 0;
        } else {
            i = family.hashCode();
        }
        // Folds the family hash and the weight's numeric value together with the usual
        // multiply-by-31 scheme before style and synthesis are mixed in.
        int b = ((i * 31) + this.fontWeight.weight) * 31;
        int b2 = HashUtils2.mixInt(this.fontStyle, b, 31);
        int b3 = HashUtils2.mixInt(this.fontSynthesis, b2, 31);
        Object obj = this.resourceLoaderCacheKey;
        return b3 + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        String str;
        // Only 0 and 1 have names; for example, a style of 2 prints as Invalid.
        switch (this.fontStyle) {
            case 0:
                str = "Normal";
                break;
            case 1:
                str = "Italic";
                break;
            default:
                str = "Invalid";
                break;
        }
        String str2;
        switch (this.fontSynthesis) {
            case 0:
                str2 = "None";
                break;
            case 1:
                str2 = "Weight";
                break;
            case 2:
                str2 = "Style";
                break;
            // 0xffff prints All; any other value not listed, such as 3, prints Invalid.
            case 0xffff:
                str2 = "All";
                break;
            default:
                str2 = "Invalid";
                break;
        }
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + str + ", fontSynthesis=" + str2 + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ')';
    }
}
