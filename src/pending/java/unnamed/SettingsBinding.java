/*
 * Stores the full argument list of a settings field and replays it each time a composer is
 * supplied. The constructor copies every value into final fields. apply2 casts its first argument
 * to Composer, derives two flag words from the stored width and height, and forwards everything in
 * a fixed order to StringUtils.settingsField.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every argument for StringUtils.settingsField so that the call can be repeated later with
 * whichever composer is supplied.
 */
public final class SettingsBinding implements BinaryFunction {
   public final String key;
   public final boolean enabled;
   public final boolean visible;
   public final String label;
   public final Modifier font;
   public final boolean bold;
   public final boolean italic;
   public final RoundedRectOutlineShape alignment;
   public final boolean underline;
   public final boolean wrap;
   public final boolean editable;
   public final String hint;
   public final Action minValue;
   public final Action maxValue;
   public final Modifier defaultFont;
   public final boolean spacing;
   public final Action padding;
   public final ContentSlot border;
   /**
    * Used in this class only as raw input for the two flag words built in apply2, not as a
    * measured size.
    */
   public final int width;
   public final int height;
   public final char separator;

   public SettingsBinding(String key, boolean enabled, boolean visible, String label, Modifier font, boolean bold, boolean italic, RoundedRectOutlineShape alignment, boolean underline, boolean wrap, boolean editable, String hint, Action minValue, Action maxValue, Modifier defaultFont, boolean spacing, Action padding, ContentSlot border, int width, int height, int separator) {
      this.key = key;
      this.enabled = enabled;
      this.visible = visible;
      this.label = label;
      this.font = font;
      this.bold = bold;
      this.italic = italic;
      this.alignment = alignment;
      this.underline = underline;
      this.wrap = wrap;
      this.editable = editable;
      this.hint = hint;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.defaultFont = defaultFont;
      this.spacing = spacing;
      this.padding = padding;
      this.border = border;
      this.width = width;
      this.height = height;
      // The int is narrowed to its low 16 bits. For example, 65601 is stored as 65.
      this.separator = (char)separator;
   }

   @Override
   public final Object apply2(Object composerArg, Object changed) {
      // A ClassCastException is thrown here if the first argument is not a Composer.
      Composer composer = (Composer)composerArg;
      // The low bit is forced on in width before updateChangedFlags, while height is passed
      // through unmodified.
      int widthFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
      int heightFlags = RecomposeScopeImplKt.updateChangedFlags(this.height);
      // Arguments must stay in settingsField's positional order: the composer goes after border,
      // then the two flag words, then separator. Many neighbouring parameters are booleans, so
      // swapping two of them still compiles but passes the wrong values.
      StringUtils.settingsField(this.key, this.enabled, this.visible, this.label, this.font, this.bold, this.italic, this.alignment, this.underline, this.wrap, this.editable, this.hint, this.minValue, this.maxValue, this.defaultFont, this.spacing, this.padding, this.border, composer, widthFlags, heightFlags, this.separator);
      // Returning Unit.INSTANCE lets this Java class act as a function that returns no useful
      // value.
      return Unit.INSTANCE;
   }
}
