/*
 * Composes one row of a command-result list for the item at a given position. It reads that
 * JSONObject from items and builds a full-width row modifier whose background is highlighted when
 * the position equals selectedIndex. It attaches remembered select and click handlers, then emits
 * a layout node holding the label, an optional check icon and an optional shortcut. The change
 * bits passed as the fourth argument, together with composer.changed checks, decide whether the
 * body runs or the group is skipped.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ItemRowComposable implements QuadFunction {
	/**
	 * Each entry is cast to JSONObject and read for enabled, label, selected and shortcut.
	 */
	public final ArrayList items;
	public final float widthDp;
	public final int selectedIndex;
	public final ThemeColors palette;
	public final CanvasHost host;
	public final float paddingStart;
	public final float paddingEnd;
	public final JSONObject itemJson;

	public ItemRowComposable(ArrayList items, float widthDp, int selectedIndex, ThemeColors palette, CanvasHost host, float paddingStart, float paddingEnd, JSONObject itemJson) {
		this.items = items;
		this.widthDp = widthDp;
		this.selectedIndex = selectedIndex;
		this.palette = palette;
		this.host = host;
		this.paddingStart = paddingStart;
		this.paddingEnd = paddingEnd;
		this.itemJson = itemJson;
	}

	@Override
	public final Object invoke(Object box, Object itemKey, Object composer, Object iconKey) {
		try {
			LayoutPair3 resourceId = (LayoutPair3) box;
			int pos = ((Number) itemKey).intValue();
			Composer composer2 = (Composer) composer;
			int variant = ((Number) iconKey).intValue();
			// Mask 6 covers the box argument and mask 48 the position; when the caller left them 0
			// the composer is asked, setting 4 or 32 for changed and 2 or 16 for unchanged.
			if ((variant & 6) == 0) {
				int iconId = composer2.changed(resourceId) ? 4 : 2;
				variant |= iconId;
			}
			if ((variant & 48) == 0) {
				int iconId = composer2.changed(pos) ? 32 : 16;
				variant |= iconId;
			}
			// A value of 146 under mask 147 means both arguments are reported unchanged with bit 0
			// clear, so shouldExecute may decline and the else branch calls skipToGroupEnd.
			if (composer2.shouldExecute((variant & 147) != 146, variant & 1)) {
				JSONObject icon = (JSONObject) items.get(pos);
				composer2.startReplaceGroup(-2146212426);
				boolean enabled = icon.optBoolean("enabled");
				Modifier fillWidth = SizeModifiers.e(Modifier.Companion, 1.0F);
				Modifier rowMod = CanvasHelpers2.appendIndexed("command-result-",
				                                      pos,
				                                      BackgroundModifier.g(SizeModifiers.i(fillWidth, widthDp, 0.0F, 2),
				                                                           pos == selectedIndex
				                                                           ? palette.v
				                                                           : ColorValue.g,
				                                                           InsetsFactory.uniformInsets(6.0F)));
				// The single | runs every changed() call on each pass, so the composer always sees
				// the same sequence of checks. The handler is rebuilt when pos, selectedIndex,
				// enabled or the item instance changes.
				boolean selectChanged = ((variant & 112 ^ 48) > 32 && composer2.changed(pos) || (variant & 48) == 32)
						| composer2.changed(selectedIndex) | composer2.changed(enabled) | composer2.changedInstance(icon);
				Object selectHandler = composer2.rememberedValue();
				Object empty = Composer.Companion.getEmpty();
				if (selectChanged || selectHandler == empty) {
					selectHandler = new DisabledReasonSetter(pos, selectedIndex, enabled, icon);
					composer2.updateRememberedValue(selectHandler);
				}
				Modifier rowMod2 = ModifierUtils.applyInteractionOption(rowMod, false, (Transformer) selectHandler);
				boolean clearCallback = composer2.changedInstance(host);
				boolean iconChanged = composer2.changedInstance(icon);
				Object dispatchClick = composer2.rememberedValue();
				// The click handler is rebuilt only when host or the item object changes;
				// otherwise the remembered instance is kept.
				if (clearCallback | iconChanged || dispatchClick == empty) {
					dispatchClick = new ActionAdapter(host, icon);
					composer2.updateRememberedValue(dispatchClick);
				}
				rowMod = PaddingModifiers.M(AnimationMath.l0(rowMod2, false, null, null, (Action) dispatchClick, 15), paddingStart, 0.0F, 2);
				Alignment.Vertical gesturesAnim = LayoutKeys.p;
				ExceptionThrower accentAnim = new ExceptionThrower((byte) 0);
				MeasurePolicy dashStroke = DerivedValueCache.a(new ScrollParams(paddingEnd, accentAnim), gesturesAnim, composer2, 48);
				int compositeId = Long.hashCode(composer2.getCompositeKeyHashCode());
				CompositionLocalMap composition = composer2.getCurrentCompositionLocalMap();
				Modifier modifier = DelayUtils.J(composer2, rowMod);
				ComposerStatics.c.getClass();

				composer2.startReusableNode();

				// Creates the node on first composition and reuses the existing one afterwards.
				if (composer2.getInserting()) {
					composer2.createNode(ModifierDefaults.Y);
				} else {
					composer2.useNode();
				}

				StateFactory.M(LayoutKeys.B, composer2, dashStroke);
				StateFactory.M(LayoutKeys.A, composer2, composition);
				StateFactory.M(LayoutKeys.C, composer2, compositeId);
				StateFactory.C(composer2);
				String label = JsonHelper.h(composer2, modifier, LayoutKeys.z, icon, "label");
				ComposeWidgets.b(label, new rs0(1.0F, true), enabled
				                                             ? palette.o : palette.p, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 0, 24960, 241656);

				// Each branch opens its own group key, so the check icon's slots are not confused
				// with the empty branch when selected flips.
				if (icon.optBoolean("selected")) {
					composer2.startReplaceGroup(1214816678);
					LoadingGuard.v("check", itemJson.getString("selected"), null, 0L, composer2, 6, 28);
				} else {
					composer2.startReplaceGroup(-1006562997);
				}
				composer2.endReplaceGroup();

				String shortcutText = icon.optString("shortcut");
				// A missing shortcut, an empty string or the text null all mean no shortcut is
				// shown.
				String shortcut = shortcutText.length() == 0 || shortcutText.equals("null") ? null : shortcutText;

				if (shortcut == null) {
					composer2.startReplaceGroup(-995230638);
				} else {
					composer2.startReplaceGroup(-995230637);
					ComposeWidgets.b(shortcut, null, palette.p, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer2, 0, 24576, 245754);
				}

				composer2.endReplaceGroup();

				composer2.endNode();

				composer2.endReplaceGroup();
			} else {
				composer2.skipToGroupEnd();

			}
			// Any exception, checked or not, is rethrown unchanged through sneakyThrow.
			return rb2.a;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
