/*
 * Two-way merge function whose behaviour is picked by mode; the shared preferredMerge (0) and
 * fallbackMerge (1) instances cover both.
 */
package unnamed;

public final class MergeStrategy implements BinaryFunction {
	public final byte mode;
	public static final MergeStrategy preferredMerge = new MergeStrategy((byte) 0);
	public static final MergeStrategy fallbackMerge = new MergeStrategy((byte) 1);

	public MergeStrategy(byte mode) {
		this.mode = mode;
	}

	@Override
	public final Object apply2(Object p0, Object p1) {
		Object result;
		if (mode != 0) {
			AccessibilityAction role = (AccessibilityAction) p0;
			AccessibilityAction contentDescription = (AccessibilityAction) p1;
			String label;
			// Each field falls back on its own: label and action come from p0 when p0 and that
			// field are non-null, else from p1.
			if (role == null || (label = role.a) == null) {
				label = contentDescription.a;
			}
			PanelOptions action;
			if (role == null || (action = role.b) == null) {
				action = contentDescription.b;
			}
			result = new AccessibilityAction(label, action);
		} else {
			ReflectiveProperty role2 = (ReflectiveProperty) p0;
			long color = ColorValue.unbox(p1);
			// A color equal to 16L yields false instead of calling zd.e0.
			if (color == 16L) {
				result = false;
			} else {
				result = zd.e0(color);
			}
		}
		return result;
	}
}
