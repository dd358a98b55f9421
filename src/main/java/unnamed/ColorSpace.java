/*
 * Interface whose methods exchange colour values packed into a long or filled into float arrays,
 * and relate this space to another ColorSpace, its inverse or sRGB.
 */
package unnamed;

public interface ColorSpace {
    void fillComponents(float[] values);

    long convertFrom(ColorSpace colorSpace, long value);

    void transformFrom(ColorSpace colorSpace, float[] matrix);

    Bounds adaptTo(ColorSpace colorSpace, boolean clip);

    long getMinValue();

    long clampPacked(long value);

    long toXyz(long value);

    long toLinearValue(long value);

    long fromLinearValue(long value);

    ColorSpace getInverse();

    long adaptFrom(ColorSpace colorSpace, long value);

    long toSrgb(long value);

    boolean isSrgb();
}
