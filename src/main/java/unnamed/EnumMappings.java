package unnamed;

// Maps enum ordinals to switch case indices.
public abstract class EnumMappings {
	public static final int[] ordinalMap;

	static {
		int[] result = new int[JsonHelper.z(5).length];
		try {
			// Only index 4 maps to case 1; every other entry stays 0.
			result[4] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		ordinalMap = result;
	}
}
