package unnamed;

/**
 * The fade of an enter or exit transition: the alpha it fades from (entering) or to (exiting) and the
 * animation spec that runs it. kind tells which transition built it; it takes no part in equality.
 */
public final class FadeSpec {
    public final byte kind;
    public final float alpha;
    public final Object animationSpec;

    public FadeSpec(byte kind, float alpha, Object animationSpec) {
        this.kind = kind;
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FadeSpec)) return false;
        FadeSpec that = (FadeSpec) other;
        return Float.compare(this.alpha, that.alpha) == 0 && java.util.Objects.equals(this.animationSpec, that.animationSpec);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) * 31 + (this.animationSpec == null ? 0 : this.animationSpec.hashCode());
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
