package unnamed;

public abstract class ModeSwitchMap {
	// Maps SelectionMode ordinals (None, Selection, Cursor) to switch case labels.
	public static final int[] $SwitchMap$unnamed$Mode;

	static {
		// Slots not assigned below stay zero, which matches no case label because labels start at
		// 1.
		int[] map = new int[SelectionMode.values().length];
		try {
			map[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[2] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$Mode = map;
	}
}
