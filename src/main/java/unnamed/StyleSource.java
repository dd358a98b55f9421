package unnamed;

/**
 * A text foreground style (Compose's TextForegroundStyle) under the names EmptyMarker gives it: invoke
 * is its colour, getDelegate its brush and getFallbackSize its alpha. Read as an Interpolation (the
 * text foreground the style resolver reads), they are the time, easing and fraction.
 */
public interface StyleSource extends Interpolation {
    long invoke();

    Objects2 getDelegate();

    float getFallbackSize();

    @Override
    default long getTime() {
        return invoke();
    }

    @Override
    default in0 getEasing() {
        return null;
    }

    @Override
    default float getFraction() {
        return getFallbackSize();
    }

    @Override
    default Objects2 getBrush() {
        return getDelegate();
    }
}
