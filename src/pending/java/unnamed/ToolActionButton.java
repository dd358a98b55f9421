package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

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
		final zs modifierKey = LayoutKeys.z;
		final ot hashKey = LayoutKeys.C;
		final zs localsKey = LayoutKeys.A;
		final zs policyKey = LayoutKeys.B;
		pg0 composer = (pg0) composerArg;
		final int changed = (Integer) changedArg;
		final zc verticalAlignment = LayoutKeys.p;
		// If a0 rejects the changed bits, nothing is built and the else branch calls d0 instead.
		if (composer.a0(changed & 1, (changed & 3) != 2)) {
			boolean checkable = this.options.optBoolean("checkable");
			final IdentityModifier modifier = IdentityModifier.INSTANCE;
			final ub1 style = this.style;
			final String label = this.label;
			final boolean enabled = this.enabled;
			final boolean selected = this.selected;
			final CanvasHost canvasHost = this.canvasHost;
			final String title = this.title;
			final ComposeSpecBuilder nodeFactory = ModifierDefaults.Y;
			final EmptyMarker empty = ComposerStatics.a;
			// optBoolean gives false when the key is absent, so options without "checkable" take
			// the plain button branch.
			if (checkable) {
				composer.j0(1965386587);
				iz0 tagged = JsonHelper.d("tool-action-", label, SizeModifiers.i(SizeModifiers.e(modifier, 1.0F), style.e, 0.0F, 2));
				ModifierRun role = new ModifierRun(1);
				// The cached toggle action is rebuilt only when the host or label changed or the
				// slot is still empty, so it never captures a stale host or label.
				boolean changedHost = composer.j(canvasHost) | composer.h(label);
				Object toggleAction = composer.V();
				if (changedHost || toggleAction == empty) {
					toggleAction = new hs1((byte) 5, canvasHost, label);
					composer.s0(toggleAction);
				}

				iz0 toggleable = BackgroundModifier.y(tagged, enabled, selected, role, (Transformer) toggleAction, 8);
				float spacing = style.b;
				k8 rowPolicy = DerivedValueCache.rememberCache(new ScrollParams(spacing, new ExceptionThrower((byte) 0)), verticalAlignment, composer, 48);
				int hashCode = Long.hashCode(composer.T);
				ce1 locals = composer.n();
				iz0 materialized = DelayUtils.J(composer, toggleable);
				composer.m0();
				// S selects between creating the node through nodeFactory and reusing the existing
				// one through v0.
				if (composer.S) {
					composer.m(nodeFactory);
				} else {
					composer.v0();
				}

				StateFactory.M(policyKey, composer, rowPolicy);
				StateFactory.M(localsKey, composer, locals);
				JsonHelper.p(hashCode, composer, hashKey, composer);
				StateFactory.M(modifierKey, composer, materialized);
				Object semanticsAction = composer.V();
				// This action captures nothing, so it is created once and reused on every later
				// pass.
				if (semanticsAction == empty) {
					semanticsAction = new TransformDispatcher((byte) 29);
					composer.s0(semanticsAction);
				}

				iz0 checkModifier = ModifierUtils.a(modifier, (Transformer) semanticsAction);
				boolean changedCheck = composer.j(canvasHost) | composer.h(label);
				Object checkAction = composer.V();
				if (changedCheck || checkAction == empty) {
					checkAction = new hs1((byte) 6, canvasHost, label);
					composer.s0(checkAction);
				}

				PanelComposables.d(enabled, title, checkModifier, selected, (Transformer) checkAction, composer, 0, 0);
				ComposeWidgets.b(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
				// Closes the node opened at m0 and then the group opened by j0; these calls must
				// stay paired and in this order.
				composer.t(true);
				composer.t(false);
			} else {
				composer.j0(1965849014);
				boolean iconOnly = this.iconOnly;
				iz0 sized;
				// Icon-only buttons are a square of style.e. Otherwise they fill the width at
				// height style.e.
				if (iconOnly) {
					sized = SizeModifiers.m(modifier, style.e);
				} else {
					sized = SizeModifiers.i(SizeModifiers.e(modifier, 1.0F), style.e, 0.0F, 2);
				}

				iz0 clipped = DelayUtils.l(sized, RoundRectPaths.b);
				long background;
				// Each branch opens its own group, and the t(false) after the if closes whichever
				// one was opened.
				if (enabled) {
					composer.j0(-213675157);
					background = ((ThemeColors) composer.l(PanelComposables.a)).v;
				} else {
					composer.j0(-213674101);
					background = ((ThemeColors) composer.l(PanelComposables.a)).x;
				}

				composer.t(false);
				// Unselected buttons are drawn at 0.4 alpha and selected ones fully opaque.
				iz0 faded = AppDispatchers.Q(BackgroundModifier.g(clipped, background, AnimationMath.s), selected ? 1.0F : 0.4F);
				boolean changedHost = composer.j(canvasHost) | composer.h(label);
				Object clickAction = composer.V();
				if (changedHost || clickAction == empty) {
					clickAction = new ShortcutActionTask((byte) 12, canvasHost, label);
					composer.s0(clickAction);
				}

				// Icon-only buttons get no horizontal padding; the others use style.g.
				iz0 tagged = JsonHelper.d("tool-action-", label,
						ha2.M(AnimationMath.l0(faded, selected, null, null, (hf0) clickAction, 14), iconOnly ? 0.0F : style.g, 0.0F, 2));
				ib arrangement;
				if (iconOnly) {
					arrangement = ScopeUtils.centered;
				} else {
					float spacing = style.b;
					arrangement = new ScrollParams(spacing, new ExceptionThrower((byte) 0));
				}

				k8 rowPolicy = DerivedValueCache.rememberCache(arrangement, verticalAlignment, composer, 48);
				int hashCode = Long.hashCode(composer.T);
				ce1 locals = composer.n();
				iz0 materialized = DelayUtils.J(composer, tagged);
				composer.m0();
				if (composer.S) {
					composer.m(nodeFactory);
				} else {
					composer.v0();
				}

				StateFactory.M(policyKey, composer, rowPolicy);
				StateFactory.M(localsKey, composer, locals);
				JsonHelper.p(hashCode, composer, hashKey, composer);
				StateFactory.M(modifierKey, composer, materialized);
				JSONObject icon = this.icon;
				// isNull is true both for a missing key and for JSON null, so either case skips
				// the icon.
				if (!icon.isNull("icon")) {
					CanvasDialogs.v(JsonHelper.g(composer, 848499642, icon, "icon"), iconOnly ? title : null, SizeModifiers.m(modifier, style.h), 0L, composer, 0, 24);
				} else {
					// An empty group under the same key keeps group nesting identical whether or
					// not the icon is drawn.
					composer.j0(509571685);
				}

				composer.t(false);
				if (!iconOnly) {
					composer.j0(533801998);
					String description = this.description;
					ComposeWidgets.b(description, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
				} else {
					// Empty placeholder group so that the t(false) below always has a group to
					// close.
					composer.j0(509571685);
				}

				composer.t(false);
				composer.t(true);
				composer.t(false);
			}
		} else {
			composer.d0();
		}

		return rb2.a;
	}
}
