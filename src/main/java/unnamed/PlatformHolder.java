package unnamed;

/**
 * The platform part of a text style (the app's copy of Compose's PlatformTextStyle): payload is
 * the platform paragraph style (a MotionParagraphStyle) the style was built from; kind 2 marks one
 * made from a paragraph style alone.
 */
public final class PlatformHolder implements DeclarationContainer {
    public final Object payload;
    public final byte kind;

    public PlatformHolder(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformHolder && java.util.Objects.equals(((PlatformHolder) other).payload, this.payload);
    }

    @Override
    public int hashCode() {
        return this.payload != null ? this.payload.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PlatformTextStyle(spanStyle=null, paragraphStyle=" + this.payload + ")";
    }
}
