/*
 * Composable content that fits a block of text into the size its scope offers by scaling the
 * style's font size and line height. When text is non-null, the caption's measured height plus a
 * fontSize gap is taken off the available height. The text is measured at full scale, a scale of
 * at most 1 is derived and refined up to four times, and a layout node is emitted. That node holds
 * the optional caption and an inner layout that draws the content through AppDispatchers.z with
 * the scaled style.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AutoSizeTextLabel implements ContentFunction {
	public final wy measure;
	public final String text;
	public final TextStyle textStyle;
	public final float fontSize;
	public final CanvasStateHolder fontWeight;
	public final TextStyle secondaryStyle;
	public final String fontFamily;
	public final String letterSpacing;
	public final boolean singleLine;
	public final int maxLines;

	public AutoSizeTextLabel(final wy measure, final String text, final TextStyle textStyle, final float fontSize, final CanvasStateHolder fontWeight, final TextStyle secondaryStyle, final String fontFamily, final String letterSpacing,
					  final boolean singleLine, final int maxLines) {
		this.measure = measure;
		this.text = text;
		this.textStyle = textStyle;
		this.fontSize = fontSize;
		this.fontWeight = fontWeight;
		this.secondaryStyle = secondaryStyle;
		this.fontFamily = fontFamily;
		this.letterSpacing = letterSpacing;
		this.singleLine = singleLine;
		this.maxLines = maxLines;
	}

	@Override
	public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
		df scope = (df) scopeArg;
		Composer composer = (Composer) composerArg;
		int changed = (Integer) changedArg;
		// Bits 6 being clear means the caller did not report on scope, so the composer compares it
		// here: changed adds 4, unchanged adds 2.
		if ((changed & 6) == 0) {
			changed |= 2 << (composer.changed(scope) ? 1 : 0);
		}

		// Work may be skipped only when bits 0x13 equal 18. For example, changed 18 can skip,
		// while 20 (masked to 16) or any value with bit 1 set runs.
		if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
			float maxWidth = scope.d();
			wy measure = this.measure;
			float widthPx = measure.y(maxWidth);
			String text = this.text;
			float fontSize = this.fontSize;
			CanvasStateHolder fontWeight = this.fontWeight;
			TextStyle secondaryStyle = this.secondaryStyle;
			float labelSpace;
			if (text != null) {
				// The low 32 bits of the packed c value are read as an int height. For example, a
				// packed value with 20 in its low word gives 20.
				float labelHeight = (int) (CanvasStateHolder.buildLayout(fontWeight, text, secondaryStyle, 1020).c & 0xffffffffL);
				labelSpace = measure.y(fontSize) + labelHeight;
			} else {
				labelSpace = 0.0F;
			}

			// This can fall to zero or below when the caption takes all the room; the later clamps
			// raise it to 1.
			float heightPx = measure.y(scope.c()) - labelSpace;
			float fontSizePx = measure.y(fontSize);
			TextStyle textStyle = this.textStyle;
			String fontFamily = this.fontFamily;
			String letterSpacing = this.letterSpacing;
			boolean singleLine = this.singleLine;
			// AppDispatchers.A packs the measured width as float bits in the high 32 bits and the
			// height in the low 32 bits; this first call measures at scale 1.
			long size = AppDispatchers.A(textStyle, fontFamily, letterSpacing, singleLine, fontSizePx, fontWeight, 1.0F);
			float boundedWidth = widthPx < 1.0F ? 1.0F : widthPx;
			float measuredWidth = Float.intBitsToFloat((int) (size >> 32));
			float boundedHeight = heightPx < 1.0F ? 1.0F : heightPx;
			float widthRatio = boundedWidth / (measuredWidth < 1.0F ? 1.0F : measuredWidth);
			float measuredHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
			// Sizes below 1 are raised to 1 so no ratio divides by zero. Text 200 wide in 100 of
			// space, with the height fitting, gives scale 0.5; text that already fits keeps 1.
			float scale = Math.min(1.0F, Math.min(widthRatio, boundedHeight / (measuredHeight < 1.0F ? 1.0F : measuredHeight)));

			// Shrinks the scale until the measured text fits the available width and height.
			for (int attempt = 0; attempt < 4; attempt++) {
				long scaledSize = AppDispatchers.A(textStyle, fontFamily, letterSpacing, singleLine, fontSizePx, fontWeight, scale);
				float availableWidth = widthPx < 1.0F ? 1.0F : widthPx;
				float scaledWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
				if (scaledWidth < 1.0F) {
					scaledWidth = 1.0F;
				}

				float widthFactor = availableWidth / scaledWidth;
				float availableHeight = heightPx < 1.0F ? 1.0F : heightPx;
				float scaledHeight = Float.intBitsToFloat((int) (scaledSize & 0xffffffffL));
				if (scaledHeight < 1.0F) {
					scaledHeight = 1.0F;
				}

				float factor = Math.min(1.0F, Math.min(widthFactor, availableHeight / scaledHeight));
				// A factor of 1 means the text fits at this scale. Otherwise the leftover
				// overshoot is multiplied in, which corrects measurement that does not shrink in
				// proportion: scale 0.5 measuring 110 wide in 100 gives a factor of about 0.909
				// and a new scale of about 0.455.
				if (factor >= 1.0F) {
					break;
				}

				scale = factor * scale;
			}

			long baseFontSize = textStyle.a.b;
			CanvasDialogs.I(baseFontSize);
			// The font size is scaled while the bits selected by 0xff00000000 are kept from the
			// original packed value; the line height is handled the same way below.
			long scaledFontSize = Helpers.g(scale, baseFontSize, baseFontSize & 0xff00000000L);
			long lineHeight = textStyle.b.c;
			CanvasDialogs.I(lineHeight);
			// Builds scaledStyle from textStyle, passing the scaled font size and line height.
			TextStyle scaledStyle = h62.a(textStyle, 0L, scaledFontSize, null, null, null, 0L, 0, Helpers.g(scale, lineHeight, 0xff00000000L & lineHeight), null, null, 0,
					16646141);
			Alignment.Horizontal horizontalAlignment = LayoutKeys.s;
			// The outer node's policy spaces its children by fontSize, the same gap that was
			// reserved when the height was reduced.
			MeasurePolicy columnPolicy = ir.a(new ScrollParams(fontSize, new ExceptionThrower((byte) 0)), horizontalAlignment, composer, 48);
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier modifier = Modifier.Companion;
			Modifier materialized = DelayUtils.J(composer, modifier);
			// Reuses the node when recomposing and creates it only while inserting; policy,
			// locals, composite hash and modifier are then set through the LayoutKeys setters, and
			// every child must be emitted before the final endNode.
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 nodeFactory = ModifierDefaults.Y;
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}

			Function2 policyKey = LayoutKeys.B;
			StateFactory.M(policyKey, composer, columnPolicy);
			Function2 localsKey = LayoutKeys.A;
			StateFactory.M(localsKey, composer, locals);
			Integer hashValue = hashCode;
			Function2 hashKey = LayoutKeys.C;
			StateFactory.M(hashKey, composer, hashValue);
			StateFactory.C(composer);
			Function2 modifierKey = LayoutKeys.z;
			StateFactory.M(modifierKey, composer, materialized);
			if (text != null) {
				// Each branch opens a group with its own key, so the composer can tell the two
				// shapes apart; both are closed by the shared endReplaceGroup.
				composer.startReplaceGroup(1846612294);
				// The caption is drawn in the theme's text color at 0.65 alpha with
				// secondaryStyle.
				ComposeWidgets.b(text, null, ColorValue.b(0.65F, ((ThemeColors) composer.consume(PanelComposables.a)).text), 0L, null, 0L, null, 0L, 2, false, 2, 0, secondaryStyle, composer, 0,
						24960, 110586);
			} else {
				composer.startReplaceGroup(1803691275);
			}

			composer.endReplaceGroup();
			int maxLines = this.maxLines;
			// With singleLine the inner node uses the policy from ir.a with horizontal alignment;
			// otherwise it uses a cached policy with vertical alignment. Both draw the same
			// AppDispatchers.z content with maxLines.
			if (singleLine) {
				composer.startReplaceGroup(1847096979);
				MeasurePolicy innerPolicy = ir.a(new ScrollParams(fontSize, new ExceptionThrower((byte) 0)), horizontalAlignment, composer, 48);
				int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
				Modifier innerModifier = DelayUtils.J(composer, modifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}

				StateFactory.M(policyKey, composer, innerPolicy);
				StateFactory.M(localsKey, composer, innerLocals);
				JsonHelper.p(innerHash, composer, hashKey, composer);
				StateFactory.M(modifierKey, composer, innerModifier);
				AppDispatchers.z(fontFamily, maxLines, scaledStyle, letterSpacing, composer);
				composer.endNode();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1847233720);
				Alignment.Vertical verticalAlignment = LayoutKeys.p;
				MeasurePolicy innerPolicy = DerivedValueCache.rememberCache(new ScrollParams(fontSize, new ExceptionThrower((byte) 0)), verticalAlignment, composer, 48);
				int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
				Modifier innerModifier = DelayUtils.J(composer, modifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}

				StateFactory.M(policyKey, composer, innerPolicy);
				StateFactory.M(localsKey, composer, innerLocals);
				JsonHelper.p(innerHash, composer, hashKey, composer);
				StateFactory.M(modifierKey, composer, innerModifier);
				AppDispatchers.z(fontFamily, maxLines, scaledStyle, letterSpacing, composer);
				composer.endNode();
				composer.endReplaceGroup();
			}

			composer.endNode();
		} else {
			// When skipped, the composer jumps past this group and keeps what it emitted before.
			composer.skipToGroupEnd();
		}

		return rb2.a;
	}
}
