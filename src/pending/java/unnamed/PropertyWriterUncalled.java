package unnamed;
import kotlin.Pair;
import kotlin.Unit;

/**
 * PropertyWriter in its first-commit text, out of the build for its mode 5 (an active flag set from a
 * ScopeValue no file defines): only FilterPanelContent's import variant 4 builds that mode, and
 * nothing builds that variant. PropertyWriter throws for mode 5.
 */
/**
 * Property setter callback. `mode` selects the property, and the value must have the type that
 * mode casts to: Double, Boolean, String or ScopeValue.
 */
final class PropertyWriterUncalled implements Transformer {
    public final byte mode;
    public final ScopeData target;

    PropertyWriterUncalled(ScopeData node, byte mode) {
        this.mode = mode;
        this.target = node;
    }

    @Override
    public final Object transform(Object value) {
        ScopeData p = this.target;
        switch (this.mode) {
            case 0:
                p.setProperty("width", new Pair[]{new Pair("value", (Double) value)});
                break;
            case 1:
                // Mode 1 goes through setFlag instead of setProperty.
                p.setFlag("linked", new Pair[]{new Pair("linked", (Boolean) value)});
                break;
            case 2:
                p.setProperty("height", new Pair[]{new Pair("value", (Double) value)});
                break;
            case 3:
                p.setProperty("preset_name", new Pair[]{Checks.pairOf((String) value, "text", (String) value)});
                break;
            case 4:
                p.setProperty("resolution", new Pair[]{new Pair("value", (Double) value)});
                break;
            case 5:
                ScopeValue v = (ScopeValue) value;
                // Mode 5 assigns active directly and sends no property update.
                p.active = v.toValue();
                break;
            case 6:
                p.setProperty("search", new Pair[]{Checks.pairOf((String) value, "query", (String) value)});
                break;
            case 7:
                p.setProperty("paper_relief", new Pair[]{new Pair("value", (Double) value)});
                break;
            case 8:
                p.setProperty("name", new Pair[]{Checks.pairOf((String) value, "text", (String) value)});
                break;
            default:
                // Any other mode returns a CleanupTask2 of kind 17, which sets active to false
                // when run. Every other mode returns Unit.
                return new CleanupTask2(p, (byte) 17);
        }
        return Unit.INSTANCE;
    }
}
