package unnamed;

import java.util.ArrayList;

/**
 * The ordered entries a ContentSlot renders, one composable lambda each, added by addEntry.
 */
public class ColumnMetrics extends ArrayList<Object> {
}
