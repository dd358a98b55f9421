package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One function object whose branch is picked by kind. Every branch draws a single piece of UI from
 * the strings object, and every branch returns VoidResult.INSTANCE.
 */
public final class KindRenderer implements BinaryFunction {
	/**
	 * Fixed at construction. Values 0 to 28 have their own branch; any other value, negative ones
	 * included, goes to the default branch.
	 */
	public final byte kind;
	/**
	 * All text comes from this object. A key that is missing makes getString throw a
	 * JSONException.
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
			switch (b) {
				case 0:
					Composer composer = (Composer) obj;
					int i = ((Integer) obj2).intValue();
					// The second argument is true unless the two low bits of the flags are exactly
					// 2. When shouldExecute returns false, nothing is drawn and skipCurrentGroup
					// is called instead.
					if (composer.shouldExecute((i & 3) != 2, i & 1)) {
						Modifier modifier = Modifier.Companion;
						// The colour text sits in a nested object, so both "color" and its
						// "close_swatches" key must be present.
						LoadingGuard.renderTintedIcon("chevron-down", jSONObject.getJSONObject("color").getString("close_swatches"), SizeModifiers.size(modifier, 16.0f), 0, composer, 390, 24);
					} else {
						composer.skipCurrentGroup();
					}
					return unit;
				case 1:
					Composer composer2 = (Composer) obj;
					int i2 = ((Integer) obj2).intValue();
					if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
						Modifier modifier2 = Modifier.Companion;
						LoadingGuard.renderTintedIcon("eyedropper", jSONObject.getString("pick_canvas"), SizeModifiers.size(modifier2, 24.0f), 0, composer2, 390, 24);
					} else {
						composer2.skipCurrentGroup();
					}
					return unit;
				case 2:
					Composer composer3 = (Composer) obj;
					int i3 = ((Integer) obj2).intValue();
					if (composer3.shouldExecute((i3 & 3) != 2, i3 & 1)) {
						JSONObject jSONObject2 = jSONObject;
						String string = jSONObject2.getString("icon");
						// getClass() is used only as a null check, so a null icon name fails here
						// and not inside the icon renderer.
						string.getClass();
						LoadingGuard.renderTintedIcon(string, jSONObject2.getString("label"), null, 0L, composer3, 0, 28);
					} else {
						composer3.skipCurrentGroup();
					}
					return unit;
				case 3:
					Composer composer4 = (Composer) obj;
					int i4 = ((Integer) obj2).intValue();
					if (composer4.shouldExecute((i4 & 3) != 2, i4 & 1)) {
						String string2 = jSONObject.getString("search_label");
						string2.getClass();
						ComposeWidgets.drawLabel(string2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer4, 0, 24576, 245758);
					} else {
						composer4.skipCurrentGroup();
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
						composer5.skipCurrentGroup();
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
						composer6.skipCurrentGroup();
					}
					return unit;
				case 6:
					Composer composer7 = (Composer) obj;
					((Integer) obj2).getClass();
					ComposeRuntime.renderMemoryPanel(jSONObject, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
					return unit;
				case 7:
					Composer composer8 = (Composer) obj;
					((Integer) obj2).getClass();
					ComposeRuntime.renderWarningLabel(jSONObject, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
					return unit;
				case 8:
					Composer composer9 = (Composer) obj;
					((Integer) obj2).getClass();
					// This branch is the same as kind 7.
					ComposeRuntime.renderWarningLabel(jSONObject, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
					return unit;
				case 9:
					Composer composer10 = (Composer) obj;
					int i7 = ((Integer) obj2).intValue();
					if (composer10.shouldExecute((i7 & 3) != 2, i7 & 1)) {
						String string5 = jSONObject.getString("icon");
						string5.getClass();
						// This branch is the same as kind 2. Changing one without the other makes
						// the two kinds behave differently.
						LoadingGuard.renderTintedIcon(string5, jSONObject.getString("label"), null, 0L, composer10, 0, 28);
					} else {
						composer10.skipCurrentGroup();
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
						composer11.skipCurrentGroup();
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
						composer12.skipCurrentGroup();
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
						composer13.skipCurrentGroup();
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
						composer14.skipCurrentGroup();
					}
					return unit;
				case 14:
					Composer composer15 = (Composer) obj;
					int i12 = ((Integer) obj2).intValue();
					if (composer15.shouldExecute((i12 & 3) != 2, i12 & 1)) {
						String string10 = jSONObject.getString("capacity");
						string10.getClass();
						Modifier modifier3 = Modifier.Companion;
						// The click callback is rebuilt only when a different strings instance
						// arrives or nothing is remembered yet. Otherwise the stored instance is
						// reused on later passes.
						boolean changedInstance = composer15.changedInstance(jSONObject);
						Object rememberedValue = composer15.rememberedValue();
						if (changedInstance || rememberedValue == ComposerStatics.Empty) {
							rememberedValue = new ActionDispatcher7(jSONObject, (byte) 29);
							composer15.updateRememberedValue(rememberedValue);
						}
						// The test tag "new-drawing-capacity" is what tests use to find this
						// label. Renaming it breaks them.
						ComposeWidgets.drawLabel(string10, EmptyValueArray.testTag(ClickableModifiers.applyInteractionOption(modifier3, false, (Callback) rememberedValue), "new-drawing-capacity"), 0, ComposerInvoker.mutedTextColor(composer15), null, 0, null, 0, 2, false, 1, 0, null, composer15, 0, 24960, 241644);
					} else {
						composer15.skipCurrentGroup();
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
						composer16.skipCurrentGroup();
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
						composer17.skipCurrentGroup();
					}
					return unit;
				case 17:
					Composer composer18 = (Composer) obj;
					int i15 = ((Integer) obj2).intValue();
					if (composer18.shouldExecute((i15 & 3) != 2, i15 & 1)) {
						String string13 = jSONObject.getString("selected_label");
						string13.getClass();
						Modifier modifier4 = Modifier.Companion;
						// The text colour is read from the current metrics (settingsSecondary).
						// The test tag "tool-picker-count" identifies the label to tests.
						ComposeWidgets.drawLabel(string13, EmptyValueArray.testTag(modifier4, "tool-picker-count"), ((ThemeColors) composer18.consume(Defaults.localMetrics)).settingsSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 48, 0, 262136);
					} else {
						composer18.skipCurrentGroup();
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
						composer19.skipCurrentGroup();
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
						composer20.skipCurrentGroup();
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
						composer21.skipCurrentGroup();
					}
					return unit;
				case 21:
					Composer composer22 = (Composer) obj;
					int i19 = ((Integer) obj2).intValue();
					if (composer22.shouldExecute((i19 & 3) != 2, i19 & 1)) {
						Modifier modifier5 = Modifier.Companion;
						LoadingGuard.renderTintedIcon("close", jSONObject.getString("clear_search_label"), SizeModifiers.size(modifier5, 20.0f), 0, composer22, 390, 24);
					} else {
						composer22.skipCurrentGroup();
					}
					return unit;
				case 22:
					Composer composer23 = (Composer) obj;
					((Integer) obj2).getClass();
					PanelRenderer2.render(jSONObject, composer23, RecomposeScopeImplKt.updateChangedFlags(1));
					return unit;
				case 23:
					Composer composer24 = (Composer) obj;
					int i20 = ((Integer) obj2).intValue();
					if (composer24.shouldExecute((i20 & 3) != 2, i20 & 1)) {
						JSONObject jSONObject3 = jSONObject;
						// The icon name is always "more". Only its description comes from
						// "library_title".
						LoadingGuard.renderTintedIcon("more", jSONObject3.getString("library_title"), null, 0L, composer24, 6, 28);
					} else {
						composer24.skipCurrentGroup();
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
						composer25.skipCurrentGroup();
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
						composer26.skipCurrentGroup();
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
						composer27.skipCurrentGroup();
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
						composer28.skipCurrentGroup();
					}
					return unit;
				case 28:
					Composer composer29 = (Composer) obj;
					int i25 = ((Integer) obj2).intValue();
					if (composer29.shouldExecute((i25 & 3) != 2, i25 & 1)) {
						String string21 = jSONObject.getString("icon");
						string21.getClass();
						Modifier modifier6 = Modifier.Companion;
						// The icon is drawn with a null description. Only "icon" is read from the
						// strings object.
						LoadingGuard.renderTintedIcon(string21, null, SizeModifiers.size(modifier6, 16.0f), 0, composer29, 432, 24);
					} else {
						composer29.skipCurrentGroup();
					}
					return unit;
				// Every kind without its own case lands here.
				default:
					Composer composer30 = (Composer) obj;
					((Integer) obj2).getClass();
					Defaults.renderKeyValueList(jSONObject, composer30, RecomposeScopeImplKt.updateChangedFlags(1));
					return unit;
			}
		} catch (JSONException e) {
			// JSONException is checked and apply2 cannot declare it, so it is rethrown as the same
			// object, unwrapped.
			throw sneakyThrow(e);
		}
	}

	// Rethrows the checked exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
