/*
 * Composes one clickable, rounded color tile that contains a single icon. The tile's outer size
 * comes from alpha, its opacity from enabled, and its background from showBorder and selected. The
 * icon inside is sized separately by size and shows labelText with hint.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class ColorPreview implements BinaryFunction {
	public final String labelText; public final ThemeColors colors; public final Action content;
	public final float size; public final float alpha; public final boolean selected; public final boolean enabled;
	public final String hint; public final boolean showBorder;
	
	public ColorPreview(float alpha, boolean enabled, boolean showBorder, boolean selected, ThemeColors colors, Action content, String labelText, String hint, float size) {	      
		   this.labelText = labelText;
		   this.colors = colors;
		   this.content = content;
		   this.size = size;
		   this.alpha = alpha;
		   this.selected = selected;
		   this.enabled = enabled;
		   this.hint = hint;
		   this.showBorder = showBorder;
	}
	
	   @Override
	   public final Object invoke(Object composerArg, Object changedArg) {
	   	  Composer composer = (Composer)composerArg;
	   	  int changed = (Integer)changedArg;
	      // The composer may skip this group when the changed bits equal 2 and the low bit is
	      // clear.
	      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
	         Modifier base = Spacing.a;
	         // alpha sets the size of the rounded background. dz2.z gets 1.0 when enabled
	         // and 0.4 otherwise.
	         Modifier modifier = dz2.z(xe.F(Sizes.m(base, this.alpha), RoundRectPaths.b), this.enabled ? 1.0F : 0.4F);
	         long background;
	         // Without a border the background is the fixed ColorValue.g. With a border, a
	         // selected tile uses a color built from text with 0.12, and an unselected one uses
	         // selection.
	         if (this.showBorder) {
	            boolean isSelected = this.selected;
	            ThemeColors themeColors = this.colors;
	            background = isSelected ? ColorValue.b(0.12F, themeColors.text) : themeColors.selection;
	         } else {
	            background = ColorValue.g;
	         }

	         // The background is applied before the click handling, and enabled is also passed to
	         // it, so a disabled tile gets no clicks.
	         modifier = ComposeUiUtils.onKeyEventDefault(
	            dz2.A(modifier, background, dz2.w), this.enabled, null, null, this.content, 14
	         );
	         // The node is emitted in a fixed order: start, create on insert or reuse, set policy,
	         // locals, key hash and modifier, emit the child, end.
	         MeasurePolicy measurePolicy = Layouts.c(ComposeConstants.j, false);
	         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
	         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
	         modifier = ModifierLayout.P(composer, modifier);
	         ComposerTag.c.getClass();
	         composer.startReusableNode();
	         if (composer.getInserting()) {
	            composer.createNode(LayoutNode.FACTORY);
	         } else {
	            composer.useNode();
	         }

	         ComposeHelpers.updateRememberedValue(ComposeConstants.B, composer, measurePolicy);
	         ComposeHelpers.updateRememberedValue(ComposeConstants.A, composer, locals);
	         ComposeHelpers.updateRememberedValue(ComposeConstants.C, composer, (Object) keyHash);
	         ComposeHelpers.registerEffect(composer);
	         ComposeHelpers.updateRememberedValue(ComposeConstants.z, composer, modifier);
	         // The icon's modifier starts again from Spacing.a, so the tile's background and click
	         // handling do not apply to it.
	         modifier = Sizes.m(base, this.size);
	         SwitcherComposables.showIconText(
	            this.labelText, (String)this.hint, (Modifier)modifier, 0L, composer, 0, 24
	         );
	         composer.endNode();
	      } else {
	         composer.skipToGroupEnd();
	      }

	      return Unit.INSTANCE;
	   }

}
