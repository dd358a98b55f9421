/*
 * Turns a kind byte into a small composable body: invoke receives a Compose Composer and an
 * Integer of change flags, picks a branch by kind, reads one string from the shared JSONObject and
 * draws it as a label. The byte and the JSON object are fixed at construction, so one instance
 * always renders the same key. Most kinds call ComposeWidgets.drawLabel with default arguments,
 * one draws an icon with a label, and one adds a test tag and a theme colour. A missing key
 * surfaces as the original JSONException, rethrown unchecked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class KindRenderer implements BinaryFunction {
	/**
	 * Selects the branch in invoke; only 18 values are handled (3 to 5, 9 to 13, 15 to 20, 24 to
	 * 27), and any other value reaches the default and throws IllegalStateException.
	 */
	public final byte kind;
	/**
	 * Source of every displayed string; each branch reads its key at draw time, so changes made to
	 * this object after construction show on the next recomposition.
	 */
	public final JSONObject strings;

	public KindRenderer(JSONObject jSONObject, byte b) {
		this.kind = b;
		this.strings = jSONObject;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		try {
			byte b = this.kind;
			Unit unit = VoidResult.INSTANCE;
			JSONObject jSONObject = this.strings;
			// Several kinds read the same key: 4, 16, 26 and 27 all draw "label", 5 and 10 draw
			// "preset_name", and 13 and 25 draw "search".
			switch (b) {
				case 3:
					Composer composer4 = (Composer) obj;
					int i4 = ((Integer) obj2).intValue();
					// The low two bits of the change flags equal 2 only when the caller reports
					// nothing changed; in that case shouldExecute may allow skipping, and the
					// branch then does no drawing.
					if (composer4.shouldExecute((i4 & 3) != 2, i4 & 1)) {
						// getString throws JSONException when the key is absent, which the outer
						// catch rethrows; this branch passes a different set of trailing
						// positional arguments to drawLabel than the plain label branches.
						String string2 = jSONObject.getString("search_label");
						string2.getClass();
						ComposeWidgets.drawLabel(string2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer4, 0, 24576, 245758);
					} else {
						// Skipping must still close the composer's current group, otherwise the
						// group structure of the composition would not match the previous pass.
						composer4.skipToGroupEnd();
					}
					return unit;
				case 4:
					Composer composer5 = (Composer) obj;
					int i5 = ((Integer) obj2).intValue();
					if (composer5.shouldExecute((i5 & 3) != 2, i5 & 1)) {
						String string3 = jSONObject.getString("label");
						string3.getClass();
						ComposeWidgets.drawLabel(string3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
					} else {
						composer5.skipToGroupEnd();
					}
					return unit;
				case 5:
					Composer composer6 = (Composer) obj;
					int i6 = ((Integer) obj2).intValue();
					if (composer6.shouldExecute((i6 & 3) != 2, i6 & 1)) {
						String string4 = jSONObject.getString("preset_name");
						string4.getClass();
						ComposeWidgets.drawLabel(string4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
					} else {
						composer6.skipToGroupEnd();
					}
					return unit;
				case 9:
					Composer composer10 = (Composer) obj;
					int i7 = ((Integer) obj2).intValue();
					if (composer10.shouldExecute((i7 & 3) != 2, i7 & 1)) {
						String string5 = jSONObject.getString("icon");
						string5.getClass();
						// Draws the "icon" string with "label" as the second argument; both keys
						// must exist, since a missing one throws before anything is drawn.
						CanvasDialogs.renderTintedIcon(string5, jSONObject.getString("label"), null, 0L, composer10, 0, 28);
					} else {
						composer10.skipToGroupEnd();
					}
					return unit;
				case 10:
					Composer composer11 = (Composer) obj;
					int i8 = ((Integer) obj2).intValue();
					if (composer11.shouldExecute((i8 & 3) != 2, i8 & 1)) {
						String string6 = jSONObject.getString("preset_name");
						string6.getClass();
						ComposeWidgets.drawLabel(string6, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
					} else {
						composer11.skipToGroupEnd();
					}
					return unit;
				case 11:
					Composer composer12 = (Composer) obj;
					int i9 = ((Integer) obj2).intValue();
					if (composer12.shouldExecute((i9 & 3) != 2, i9 & 1)) {
						String string7 = jSONObject.getString("rename");
						string7.getClass();
						ComposeWidgets.drawLabel(string7, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
					} else {
						composer12.skipToGroupEnd();
					}
					return unit;
				case 12:
					Composer composer13 = (Composer) obj;
					int i10 = ((Integer) obj2).intValue();
					if (composer13.shouldExecute((i10 & 3) != 2, i10 & 1)) {
						String string8 = jSONObject.getString("delete");
						string8.getClass();
						ComposeWidgets.drawLabel(string8, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
					} else {
						composer13.skipToGroupEnd();
					}
					return unit;
				case 13:
					Composer composer14 = (Composer) obj;
					int i11 = ((Integer) obj2).intValue();
					if (composer14.shouldExecute((i11 & 3) != 2, i11 & 1)) {
						String string9 = jSONObject.getString("search");
						string9.getClass();
						ComposeWidgets.drawLabel(string9, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
					} else {
						composer14.skipToGroupEnd();
					}
					return unit;
				case 15:
					Composer composer16 = (Composer) obj;
					int i13 = ((Integer) obj2).intValue();
					if (composer16.shouldExecute((i13 & 3) != 2, i13 & 1)) {
						String string11 = jSONObject.getString("untitled");
						string11.getClass();
						ComposeWidgets.drawLabel(string11, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
					} else {
						composer16.skipToGroupEnd();
					}
					return unit;
				case 16:
					Composer composer17 = (Composer) obj;
					int i14 = ((Integer) obj2).intValue();
					if (composer17.shouldExecute((i14 & 3) != 2, i14 & 1)) {
						String string12 = jSONObject.getString("label");
						string12.getClass();
						ComposeWidgets.drawLabel(string12, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
					} else {
						composer17.skipToGroupEnd();
					}
					return unit;
				case 17:
					Composer composer18 = (Composer) obj;
					int i15 = ((Integer) obj2).intValue();
					if (composer18.shouldExecute((i15 & 3) != 2, i15 & 1)) {
						String string13 = jSONObject.getString("selected_label");
						string13.getClass();
						Modifier modifier4 = Modifier.Companion;
						// The empty Modifier.Companion is tagged "tool-picker-count" so tests can
						// find this label, and its colour is read from the ThemeColors supplied
						// through Defaults.localMetrics; the 48 passed alongside differs from the
						// 0 used by the plain branches.
						ComposeWidgets.drawLabel(string13, EmptyValueArray.testTag(modifier4, "tool-picker-count"), ((ThemeColors) composer18.consume(Defaults.localMetrics)).settingsSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 48, 0, 262136);
					} else {
						composer18.skipToGroupEnd();
					}
					return unit;
				case 18:
					Composer composer19 = (Composer) obj;
					int i16 = ((Integer) obj2).intValue();
					if (composer19.shouldExecute((i16 & 3) != 2, i16 & 1)) {
						String string14 = jSONObject.getString("name_label");
						string14.getClass();
						ComposeWidgets.drawLabel(string14, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
					} else {
						composer19.skipToGroupEnd();
					}
					return unit;
				case 19:
					Composer composer20 = (Composer) obj;
					int i17 = ((Integer) obj2).intValue();
					if (composer20.shouldExecute((i17 & 3) != 2, i17 & 1)) {
						String string15 = jSONObject.getString("placeholder");
						string15.getClass();
						ComposeWidgets.drawLabel(string15, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
					} else {
						composer20.skipToGroupEnd();
					}
					return unit;
				case 20:
					Composer composer21 = (Composer) obj;
					int i18 = ((Integer) obj2).intValue();
					if (composer21.shouldExecute((i18 & 3) != 2, i18 & 1)) {
						String string16 = jSONObject.getString("title");
						string16.getClass();
						ComposeWidgets.drawLabel(string16, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
					} else {
						composer21.skipToGroupEnd();
					}
					return unit;
				case 24:
					Composer composer25 = (Composer) obj;
					int i21 = ((Integer) obj2).intValue();
					if (composer25.shouldExecute((i21 & 3) != 2, i21 & 1)) {
						String string17 = jSONObject.getString("remove");
						string17.getClass();
						ComposeWidgets.drawLabel(string17, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
					} else {
						composer25.skipToGroupEnd();
					}
					return unit;
				case 25:
					Composer composer26 = (Composer) obj;
					int i22 = ((Integer) obj2).intValue();
					if (composer26.shouldExecute((i22 & 3) != 2, i22 & 1)) {
						String string18 = jSONObject.getString("search");
						string18.getClass();
						ComposeWidgets.drawLabel(string18, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
					} else {
						composer26.skipToGroupEnd();
					}
					return unit;
				case 26:
					Composer composer27 = (Composer) obj;
					int i23 = ((Integer) obj2).intValue();
					if (composer27.shouldExecute((i23 & 3) != 2, i23 & 1)) {
						String string19 = jSONObject.getString("label");
						string19.getClass();
						ComposeWidgets.drawLabel(string19, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
					} else {
						composer27.skipToGroupEnd();
					}
					return unit;
				case 27:
					Composer composer28 = (Composer) obj;
					int i24 = ((Integer) obj2).intValue();
					if (composer28.shouldExecute((i24 & 3) != 2, i24 & 1)) {
						String string20 = jSONObject.getString("label");
						string20.getClass();
						ComposeWidgets.drawLabel(string20, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
					} else {
						composer28.skipToGroupEnd();
					}
					return unit;
				default:
					// Built by nothing: these bodies stand in KindRendererUncalled.
					throw new IllegalStateException("KindRenderer kind " + b + " is built by nothing");
			}
		} catch (JSONException e) {
			// The JSONException escapes unchanged even though invoke declares no checked
			// exceptions, so callers catching it must catch JSONException itself.
			throw sneakyThrow(e);
		}
	}

	// Rethrows the checked exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked, so the original exception is thrown as is;
		// the RuntimeException return type lets the call site be written as a throw statement.
		throw (T) thrown;
	}
}
