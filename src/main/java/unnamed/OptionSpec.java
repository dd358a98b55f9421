package unnamed;

/**
 * One option of a settings list, as a list of options is written out: the key its setting is read
 * and sent under, its value, and a label (an icon or tag name).
 */
public final class OptionSpec {
    public final Object key;
    public final Object value;
    public final Object label;

    public OptionSpec(Object key, Object value, Object label) {
        this.key = key;
        this.value = value;
        this.label = label;
    }
}
