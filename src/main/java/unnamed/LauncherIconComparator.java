package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders launcher icon entries (icon id to alias) with the chosen icon first, so that its alias is
 * enabled before the others are disabled; the others keep their order.
 */
public final class LauncherIconComparator implements Comparator<Map.Entry> {
    public final String chosen;
    public final int code;

    public LauncherIconComparator(String chosen, byte code) {
        this.chosen = chosen;
        this.code = code;
    }

    @Override
    public int compare(Map.Entry first, Map.Entry second) {
        return Boolean.compare(!chosen.equals(first.getKey()), !chosen.equals(second.getKey()));
    }
}
