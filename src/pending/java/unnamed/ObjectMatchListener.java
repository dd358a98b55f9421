package unnamed;

public final class ObjectMatchListener implements PaintSink {
    public boolean matched;
    public final ShapeFactory expected;

    public ObjectMatchListener(ShapeFactory expected) {
        this.expected = expected;
    }

    @Override
    public final void onEvent(PropertyValue channel, Object value) {
        // Identity comparison, not equals(). Once matched is set, it is never cleared here.
        if (value == this.expected) {
            this.matched = true;
        }
    }
}
