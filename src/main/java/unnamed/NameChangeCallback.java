package unnamed;

/** PropertyWriter under the name the presets browser's save form hands its name field (mode 3: preset_name). */
public final class NameChangeCallback implements Transformer {
    public final PropertyWriter writer;

    public NameChangeCallback(ScopeData handler, byte mode) {
        this.writer = new PropertyWriter(handler, mode);
    }

    @Override
    public final Object invoke(Object value) {
        return writer.transform(value);
    }
}
