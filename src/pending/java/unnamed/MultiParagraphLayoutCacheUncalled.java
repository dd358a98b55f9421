package unnamed;

import java.util.List;
import java.util.Objects;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.EmptyList;
import unnamed.unit.Constraints;

/**
 * MultiParagraphLayoutCache members that no file calls, moved here unchanged (first-commit text):
 * intrinsicHeight, updateLayout, paragraphFor, createParagraph and createResult, the paragraph layout
 * of a text substitution (only the constructor, update and setDensity are used, by ResultDispatcher).
 * They name the text-layout copies no file defines (ParagraphCache, ParagraphLayout, TextLayoutInput,
 * LayoutParams, TextStyles, TextConstraints).
 */
final class MultiParagraphLayoutCacheUncalled {
   public AnnotatedString text;
   public TextStyle textStyle;
   public FontFamilyResolver fontFamilyResolver;
   public int overflow;
   public boolean softWrap;
   public int maxLines;
   public int minLines;
   public List placeholders;
   public Density density;
   public ParagraphCache paragraphCache;
   public LayoutDirection layoutDirection;
   public ParagraphLayout paragraphLayout;
   public TextLayout cachedResult;
   /**
    * This is a log of events in 2-bit codes, newest in the lowest bits: 3 is updateLayout, 1 is a
    * density change, 2 is update, and 0 is a layout-affecting style change. Only the last 32
    * events fit.
    */
   public long history;
   public long lastDensity;
   public int lastWidth;
   public int cachedIntrinsicHeight;

   public final int intrinsicHeight(int width, LayoutDirection layoutDirection) {
      int lastWidth = this.lastWidth;
      int height = this.cachedIntrinsicHeight;
      if (width != lastWidth || lastWidth == -1) {
         // The height is unbounded, so the paragraph reports its natural height for this width.
         long constraints = ConstraintFactory.create(0, width, 0, Integer.MAX_VALUE);
         if (this.minLines > 1) {
            ParagraphCache paragraphCache = this.paragraphCache;
            TextStyle textStyle = this.textStyle;
            Density density = this.density;
            // This throws NullPointerException when no density has been set.
            density.getClass();
            this.paragraphCache = BufferFactory.create(paragraphCache, layoutDirection, textStyle, density, this.fontFamilyResolver);
            constraints = this.paragraphCache.applyMinLines(constraints, this.minLines);
         }

         int paragraphHeight = CanvasComposeKt.ceilToInt(this.createParagraph(constraints, layoutDirection).height);
         // The result is at least the constraints' minimum height, which applyMinLines may have
         // raised.
         height = Constraints.minHeight(constraints);
         if (paragraphHeight >= height) {
            height = paragraphHeight;
         }

         this.lastWidth = width;
         this.cachedIntrinsicHeight = height;
      }

      return height;
   }

   public final boolean updateLayout(long constraints, LayoutDirection layoutDirection) {
      this.history = this.history << 2 | 3L;
      if (this.minLines > 1) {
         ParagraphCache paragraphCache = this.paragraphCache;
         TextStyle textStyle = this.textStyle;
         Density density = this.density;
         density.getClass();
         this.paragraphCache = BufferFactory.create(paragraphCache, layoutDirection, textStyle, density, this.fontFamilyResolver);
         constraints = this.paragraphCache.applyMinLines(constraints, this.minLines);
      }

      TextLayout previous = this.cachedResult;
      if (previous != null) {
         TextLayoutInput paragraph = previous.paragraph;
         LayoutParams params = previous.params;
         if (!paragraph.intrinsics.hasStaleResolvedFonts()) {
            LayoutDirection previousDirection = params.layoutDirection;
            long previousConstraints = params.constraints;
            // The previous paragraph is reused when the direction matches and the fonts are not
            // stale. The constraints must also be equal, or have the same widths with a max height
            // that still fits and no line overflow.
            if (layoutDirection == previousDirection && (Constraints.areEqual(constraints, previousConstraints) || Constraints.maxWidth(constraints) == Constraints.maxWidth(previousConstraints) && Constraints.minWidth(constraints) == Constraints.minWidth(previousConstraints) && !(Constraints.maxHeight(constraints) < paragraph.height) && !paragraph.didExceedMaxLines)) {
               // Returns false for identical constraints, because the existing result stays valid.
               if (Constraints.areEqual(constraints, this.cachedResult.params.constraints)) {
                  return false;
               }

               this.cachedResult = this.createResult(layoutDirection, constraints, this.cachedResult.paragraph);
               return true;
            }
         }
      }

      this.cachedResult = this.createResult(layoutDirection, constraints, this.createParagraph(constraints, layoutDirection));
      return true;
   }

   public final ParagraphLayout paragraphFor(LayoutDirection layoutDirection) {
      ParagraphLayout paragraphLayout = this.paragraphLayout;
      if (paragraphLayout == null || layoutDirection != this.layoutDirection || paragraphLayout.hasStaleResolvedFonts()) {
         this.layoutDirection = layoutDirection;
         AnnotatedString text = this.text;
         TextStyle resolvedStyle = TextStyles.resolveDefaults(this.textStyle, layoutDirection);
         Density density = this.density;
         density.getClass();
         FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
         List placeholders = this.placeholders;
         List resolvedPlaceholders = placeholders == null ? EmptyList.INSTANCE : placeholders;
         paragraphLayout = new ParagraphLayout(text, resolvedStyle, resolvedPlaceholders, density, fontFamilyResolver);
      }

      this.paragraphLayout = paragraphLayout;
      return paragraphLayout;
   }

   public final TextLayoutInput createParagraph(long constraints, LayoutDirection layoutDirection) {
      ParagraphLayout paragraphLayout = this.paragraphFor(layoutDirection);
      long finalConstraints = TextConstraints.finalConstraints(constraints, this.softWrap, this.overflow, paragraphLayout.maxIntrinsicWidth());
      int lines;
      if (!this.softWrap) {
         int overflow = this.overflow;
         // Without soft wrap, overflow modes 2, 4 and 5 lay out a single line.
         if (overflow == 2 || overflow == 4 || overflow == 5) {
            lines = 1;
            return new TextLayoutInput(paragraphLayout, finalConstraints, lines, this.overflow);
         }
      }

      lines = this.maxLines;
      // A maxLines below 1 is clamped to 1.
      if (lines < 1) {
         lines = 1;
      }

      return new TextLayoutInput(paragraphLayout, finalConstraints, lines, this.overflow);
   }

   public final TextLayout createResult(LayoutDirection layoutDirection, long constraints, TextLayoutInput paragraph) {
      // The width is capped at the text's own max intrinsic width. The size is packed as width in
      // the high 32 bits and height in the low 32. For example, width 120.3 and height 40.0 become
      // (121L << 32) | 40.
      float width = Math.min(paragraph.intrinsics.maxIntrinsicWidth(), paragraph.width);
      List placeholders = this.placeholders;
      return new TextLayout(
         new LayoutParams(this.text, this.textStyle, placeholders == null ? EmptyList.INSTANCE : placeholders, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), layoutDirection, this.fontFamilyResolver, constraints),
         paragraph,
         ConstraintFactory.constrain(constraints, (long) CanvasComposeKt.ceilToInt(width) << 32 | CanvasComposeKt.ceilToInt(paragraph.height) & 0xffffffffL)
      );
   }

}
