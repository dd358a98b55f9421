/*
 * Composes one tool action from JSON options. When "checkable" is true it emits a toggleable row
 * with a checkbox and the title; otherwise it emits a clickable row colored by enabled and faded
 * by selected, holding an optional icon and, unless iconOnly, the description. Each branch wraps
 * its children in a single layout node tagged from "tool-action-" and label. Action objects are
 * remembered and rebuilt only when canvasHost or label changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

public final class ToolActionButton implements BinaryFunction {
	public final JSONObject options;
	public final ub1 style;
	public final String label;
	public final boolean enabled;
	public final boolean selected;
	public final CanvasHost canvasHost;
	public final boolean iconOnly;
	public final String title;
	public final JSONObject icon;
	public final String description;

	public ToolActionButton(final JSONObject options, final ub1 style, final String label, final boolean enabled, final boolean selected,
					 final CanvasHost canvasHost, final boolean iconOnly, final String title, final JSONObject icon,
					 final String description) {
		this.options = options;
		this.style = style;
		this.label = label;
		this.enabled = enabled;
		this.selected = selected;
		this.canvasHost = canvasHost;
		this.iconOnly = iconOnly;
		this.title = title;
		this.icon = icon;
		this.description = description;
	}

	@Override
	public final Object apply2(final Object composerArg, final Object changedArg) {
		final Function2 modifierKey = LayoutKeys.z;
		final Function2 hashKey = LayoutKeys.C;
		final Function2 localsKey = LayoutKeys.A;
		final Function2 policyKey = LayoutKeys.B;
		Composer composer = (Composer) composerArg;
		final int changed = (Integer) changedArg;
		final Alignment.Vertical verticalAlignment = LayoutKeys.p;
		// Bits 3 equal to 2 means no input changed and no run is forced; for example, 2 may skip,
		// while 0 or 3 runs.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			// optBoolean reads a missing or non-boolean "checkable" as false, which selects the
			// button branch.
			boolean checkable = this.options.optBoolean("checkable");
			final Modifier modifier = Modifier.Companion;
			final ub1 style = this.style;
			final String label = this.label;
			final boolean enabled = this.enabled;
			final boolean selected = this.selected;
			final CanvasHost canvasHost = this.canvasHost;
			final String title = this.title;
			final Function0 nodeFactory = ModifierDefaults.Y;
			final Object empty = Composer.Companion.getEmpty();
			if (checkable) {
				composer.startReplaceGroup(1965386587);
				// appendString joins the "tool-action-" prefix with label onto the sized modifier.
				Modifier tagged = CanvasHelpers2.appendString("tool-action-", label, SizeModifiers.i(SizeModifiers.e(modifier, 1.0F), style.e, 0.0F, 2));
				ModifierRun role = new ModifierRun(1);
				// The single bar evaluates both checks every time, so the composer records both
				// comparisons in the same order on each pass.
				boolean changedHost = composer.changedInstance(canvasHost) | composer.changed(label);
				Object toggleAction = composer.rememberedValue();
				// A variant-5 hs1 is built on the first pass, when the slot is empty, or after
				// host or label changes, and then stored.
				if (changedHost || toggleAction == empty) {
					toggleAction = new hs1((byte) 5, canvasHost, label);
					composer.updateRememberedValue(toggleAction);
				}

				// toggleAction drives the whole row; the checkbox gets its own variant-6 action
				// below.
				Modifier toggleable = BackgroundModifier.y(tagged, enabled, selected, role, (Transformer) toggleAction, 8);
				float spacing = style.b;
				MeasurePolicy rowPolicy = DerivedValueCache.rememberCache(new ScrollParams(spacing, new ExceptionThrower((byte) 0)), verticalAlignment, composer, 48);
				int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
				Modifier materialized = DelayUtils.J(composer, toggleable);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}

				StateFactory.M(policyKey, composer, rowPolicy);
				StateFactory.M(localsKey, composer, locals);
				JsonHelper.p(hashCode, composer, hashKey, composer);
				StateFactory.M(modifierKey, composer, materialized);
				// Remembered once with no keys, since it captures none of the inputs.
				Object semanticsAction = composer.rememberedValue();
				if (semanticsAction == empty) {
					semanticsAction = new TransformDispatcher((byte) 29);
					composer.updateRememberedValue(semanticsAction);
				}

				Modifier checkModifier = ModifierUtils.withProperties(modifier, (Transformer) semanticsAction);
				boolean changedCheck = composer.changedInstance(canvasHost) | composer.changed(label);
				Object checkAction = composer.rememberedValue();
				if (changedCheck || checkAction == empty) {
					checkAction = new hs1((byte) 6, canvasHost, label);
					composer.updateRememberedValue(checkAction);
				}

				// The checkbox and title are children of the row node opened above and must come
				// before its endNode.
				PanelComposables.renderCheckbox(enabled, title, checkModifier, selected, (Transformer) checkAction, composer, 0, 0);
				ComposeWidgets.b(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
				composer.endNode();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1965849014);
				boolean iconOnly = this.iconOnly;
				Modifier sized;
				if (iconOnly) {
					// iconOnly gets a fixed size from style.e; otherwise it uses the same
					// width-and-size modifier as the checkable row.
					sized = SizeModifiers.m(modifier, style.e);
				} else {
					sized = SizeModifiers.i(SizeModifiers.e(modifier, 1.0F), style.e, 0.0F, 2);
				}

				Modifier clipped = DelayUtils.l(sized, RoundRectPaths.b);
				long background;
				if (enabled) {
					// Each theme lookup sits in its own keyed group, and both are closed by the
					// shared endReplaceGroup below. Enabled uses the theme's v color, disabled its
					// x color.
					composer.startReplaceGroup(-213675157);
					background = ((ThemeColors) composer.consume(PanelComposables.a)).v;
				} else {
					composer.startReplaceGroup(-213674101);
					background = ((ThemeColors) composer.consume(PanelComposables.a)).x;
				}

				composer.endReplaceGroup();
				// Alpha is 1 when selected and 0.4 otherwise.
				Modifier faded = AppDispatchers.Q(BackgroundModifier.g(clipped, background, AnimationMath.s), selected ? 1.0F : 0.4F);
				boolean changedHost = composer.changedInstance(canvasHost) | composer.changed(label);
				Object clickAction = composer.rememberedValue();
				if (changedHost || clickAction == empty) {
					clickAction = new ShortcutActionTask((byte) 12, canvasHost, label);
					composer.updateRememberedValue(clickAction);
				}

				// ha2.M receives style.g only when text is shown, and 0 for iconOnly.
				Modifier tagged = CanvasHelpers2.appendString("tool-action-", label,
						ha2.M(AnimationMath.l0(faded, selected, null, null, (Function0) clickAction, 14), iconOnly ? 0.0F : style.g, 0.0F, 2));
				Arrangement.Horizontal arrangement;
				// iconOnly centers the content; otherwise children are spaced by style.b.
				if (iconOnly) {
					arrangement = ScopeUtils.centered;
				} else {
					float spacing = style.b;
					arrangement = new ScrollParams(spacing, new ExceptionThrower((byte) 0));
				}

				MeasurePolicy rowPolicy = DerivedValueCache.rememberCache(arrangement, verticalAlignment, composer, 48);
				int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
				Modifier materialized = DelayUtils.J(composer, tagged);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}

				StateFactory.M(policyKey, composer, rowPolicy);
				StateFactory.M(localsKey, composer, locals);
				JsonHelper.p(hashCode, composer, hashKey, composer);
				StateFactory.M(modifierKey, composer, materialized);
				JSONObject icon = this.icon;
				// isNull is true for a missing or JSON-null "icon", and then an empty keyed group
				// takes its place so that both paths close one group. The title goes to the icon
				// only when iconOnly.
				if (!icon.isNull("icon")) {
					CanvasDialogs.v(JsonHelper.g(composer, 848499642, icon, "icon"), iconOnly ? title : null, SizeModifiers.m(modifier, style.h), 0L, composer, 0, 24);
				} else {
					composer.startReplaceGroup(509571685);
				}

				composer.endReplaceGroup();
				// Without iconOnly the description follows the icon in the row, one line at most.
				if (!iconOnly) {
					composer.startReplaceGroup(533801998);
					String description = this.description;
					ComposeWidgets.b(description, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
				} else {
					composer.startReplaceGroup(509571685);
				}

				composer.endReplaceGroup();
				composer.endNode();
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}

		return rb2.a;
	}
}
