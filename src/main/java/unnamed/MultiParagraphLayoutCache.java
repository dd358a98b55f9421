/*
 * Holds the inputs for laying out multi-paragraph text along with cached layout results, and drops
 * those results whenever an input that can change layout changes. setDensity and update are the
 * two entry points. Each records its change in a history word, two bits per event, and resets the
 * layout, result, cached intrinsic height and last width to their uncomputed values.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Objects;
import unnamed.unit.Constraints;
import kotlin.collections.EmptyList;

public final class MultiParagraphLayoutCache {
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
    * Event log in which each invalidation shifts in two bits: 01 for a density change, 00 for a
    * layout-affecting style change and 10 for every update call. For example, 0 followed by a
    * density change gives 1, and a following update with an equivalent style gives 6.
    */
   public long history;
   public long lastDensity;
   /**
    * -1 in lastWidth and cachedIntrinsicHeight means nothing is cached yet.
    */
   public int lastWidth;
   public int cachedIntrinsicHeight;

   public MultiParagraphLayoutCache(AnnotatedString text, TextStyle textStyle, FontFamilyResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
      this.text = text;
      this.fontFamilyResolver = fontFamilyResolver;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.placeholders = placeholders;
      this.lastDensity = InlineDensity.unspecified;
      this.textStyle = textStyle;
      this.lastWidth = -1;
      this.cachedIntrinsicHeight = -1;
   }

   public final void setDensity(Density density) {
      Density previous = this.density;
      long packed;
      if (density != null) {
         packed = InlineDensity.pack(density.getDensity(), density.getFontScale());
      } else {
         packed = InlineDensity.unspecified;
      }

      // The first density is stored without invalidating anything. After that, a null density, or
      // a different packed pair of density and font scale, clears the cache.
      if (previous == null) {
         this.density = density;
         this.lastDensity = packed;
      } else if (density == null || this.lastDensity != packed) {
         this.density = density;
         this.lastDensity = packed;
         this.history = this.history << 2 | 1L;
         this.paragraphLayout = null;
         this.cachedResult = null;
         this.cachedIntrinsicHeight = -1;
         this.lastWidth = -1;
      }
   }

   public final void update(AnnotatedString text, TextStyle textStyle, FontFamilyResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
      this.text = text;
      boolean sameLayout = textStyle.hasSameLayoutAffectingAttributes(this.textStyle);
      this.textStyle = textStyle;
      if (!sameLayout) {
         this.history <<= 2;
         this.paragraphLayout = null;
         this.cachedResult = null;
         this.cachedIntrinsicHeight = -1;
         this.lastWidth = -1;
      }

      this.fontFamilyResolver = fontFamilyResolver;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.placeholders = placeholders;
      // Every update appends 10 and clears the cache even when the style matched. A style change
      // first appends 00, so history 1 becomes 18 rather than 6.
      this.history = this.history << 2 | 2L;
      this.paragraphLayout = null;
      this.cachedResult = null;
      this.cachedIntrinsicHeight = -1;
      this.lastWidth = -1;
   }

   @Override
   public final String toString() {
      TextLayout result = this.cachedResult;
      Object constraints = "null";
      String resultText = result != null ? "<TextLayoutResult>" : "null";
      String densityText = InlineDensity.describe(this.lastDensity);
      long history = this.history;
      TextLayout current = this.cachedResult;
      if (current != null) {
         // Constraints are reported only from a cached result; without one the text stays "null".
         long packed = current.params.constraints;
         constraints = Constraints.asString(packed);
      }

      return Helpers.buildStringBuilder("MultiParagraphLayoutCache(textLayoutResult=", resultText, ", lastDensity=", densityText, ", history=")
         .append(history)
         .append(", constraints=")
         .append(constraints)
         .append(")")
         .toString();
   }
}
