package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;

/**
 * The KindRenderer kinds that nothing builds, moved here unchanged (first-commit text): 0, 1, 2,
 * 6-8, 14, 21-23, 28 and the default kind. Only kinds 5 (ExportOptionsPanel), 9 (the navigator's
 * command icon, NavigatorPanelsKt), 10 (DrawingBrowserContent), 11 and 12 (PresetOptionsLambda) and 13
 * (LibrarySearchContent) are built; the kinds here draw pieces of UI through composables no file defines under these names
 * (renderMemoryPanel, renderWarningLabel, renderKeyValueList, LoadingGuard.renderTintedIcon, a muted
 * text colour). KindRenderer throws for them.
 */
/**
 * One function object whose branch is picked by kind. Every branch draws a single piece of UI from
 * the strings object, and every branch returns VoidResult.INSTANCE.
 */
final class KindRendererUncalled {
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
	public final Object apply2(Object obj, Object obj2) {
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
				case 6:
					Composer composer7 = (Composer) obj;
					((Integer) obj2).getClass();
					ComposeRuntime.renderMemoryPanel(jSONObject, composer7, RecomposeFlags.updateChangedFlags(1));
					return unit;
				case 7:
					Composer composer8 = (Composer) obj;
					((Integer) obj2).getClass();
					ComposeRuntime.renderWarningLabel(jSONObject, composer8, RecomposeFlags.updateChangedFlags(1));
					return unit;
				case 8:
					Composer composer9 = (Composer) obj;
					((Integer) obj2).getClass();
					// This branch is the same as kind 7.
					ComposeRuntime.renderWarningLabel(jSONObject, composer9, RecomposeFlags.updateChangedFlags(1));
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
					PanelRenderer2.render(jSONObject, composer23, RecomposeFlags.updateChangedFlags(1));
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
					Defaults.renderKeyValueList(jSONObject, composer30, RecomposeFlags.updateChangedFlags(1));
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
}
