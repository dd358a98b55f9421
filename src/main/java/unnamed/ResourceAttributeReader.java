/*
 * Reads styled attributes for the element under an XML parser. A value is taken from the
 * TypedArray only when the parser reports that the named attribute is present; otherwise a default
 * is used. Every read, hit or miss, ORs the array's changing configurations into changingConfigs.
 * After a series of reads it therefore holds the union over all the arrays read.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;
import androidx.compose.ui.graphics.vector.PathParser;

public final class ResourceAttributeReader
{
    public final XmlResourceParser parser;
    public final PathParser buffer;
    public int changingConfigs;
    public int[] attrs;
    public int attrCount;
    
    public ResourceAttributeReader(final XmlResourceParser parser) {
        this.parser = parser;
        // The path parser is ui-graphics' PathParser, whose constructor makes its 64-float node buffer.
        final PathParser holder = new PathParser();
        this.buffer = holder;
    }
    
    public final ColorSpec getComplexColor(final TypedArray typedArray, final Resources.Theme theme, final String attrName, final int index) {
        ColorSpec colorSpec;
        if (EditorUtils.hasAndroidAttribute(this.parser, attrName)) {
            final TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            // Types 28 to 31 are the range of Android's TypedValue colour-integer types. A literal
            // colour is wrapped as a kind 2 ColorSpec holding the raw int.
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                colorSpec = new ColorSpec((byte)2, typedValue.data, null);
                this.addConfigurations(typedArray.getChangingConfigurations());
                return colorSpec;
            }
            else {
                // Any other value is taken as a resource reference and resolved against the theme.
                // An exception during parsing is logged and treated like a null result.
                final Resources resources = typedArray.getResources();
                final int resourceId = typedArray.getResourceId(index, 0);
                try {
                    colorSpec = ColorSpec.parse(resources, resourceId, theme);
                }
                catch (Exception ex) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", (Throwable)ex);
                    colorSpec = null;
                }
                // A null result falls through to the default below instead of returning.
                if (colorSpec != null) {
                    this.addConfigurations(typedArray.getChangingConfigurations());
                    return colorSpec;
                }
            }
        }
        // An absent attribute and a failed parse both end here, in a kind 2 ColorSpec with value
        // 0, and the configurations are still recorded.
        colorSpec = new ColorSpec((byte)2, 0, null);
        this.addConfigurations(typedArray.getChangingConfigurations());
        return colorSpec;
    }
    
    /**
     * If the attribute is absent, defaultValue comes back unchanged, for example 1.0 stays 1.0.
     */
    public final float getFloat(final TypedArray typedArray, final String attrName, final int index, final float defaultValue) {
        float value = defaultValue;
        if (EditorUtils.hasAndroidAttribute(this.parser, attrName)) {
            value = typedArray.getFloat(index, defaultValue);
        }
        this.addConfigurations(typedArray.getChangingConfigurations());
        return value;
    }
    
    public final void addConfigurations(final int configurations) {
        // Bits are only ever added, never cleared, so reading 0x4 and then 0x80 leaves 0x84.
        this.changingConfigs |= configurations;
    }
}
