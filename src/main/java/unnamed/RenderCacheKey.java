/*
 * Key made of width, height and options. It equals another key only when all three match, and it
 * resolves to a FrameRange with the same values.
 */
package unnamed;

public final class RenderCacheKey implements Converter {

    public final int width;
    public final int height;
    public final Easing options;

    public RenderCacheKey(int n, int n2, Easing alphaMaskInfo) {
        super();
        width = n;
        height = n2;
        options = alphaMaskInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RenderCacheKey renderCacheKey) {
            return renderCacheKey.width == width && renderCacheKey.height == height && in0.equal(renderCacheKey.options, options);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, an options hash of 7 with width 2 and height 3 gives (7 + 62) * 31 + 3 =
        // 2142. A null options object throws here.
        return (options.hashCode() + width * 31) * 31 + height;
    }

    @Override
    public final ResolvedRange resolve(Variant compositionEnvironment) {
        return new FrameRange(width, height, options);
    }
}
