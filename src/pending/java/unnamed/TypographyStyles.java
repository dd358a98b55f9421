/*
 * Turns a numeric style key into one text style from the composition's current typography set. A
 * static composition local holds that set. styleFor reads it through the given composer, so it can
 * only be called while composing. It then converts the key with JsonHelper.previousIndex and picks
 * one of thirty fields in a switch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Looks up text styles in the typography provided to the composition.
 */
public abstract class TypographyStyles {
   /**
    * If no ancestor provides a value, consume returns the default built here. Because the local is
    * static, reads are not tracked one by one, so providing a new set recomposes everything under
    * the provider.
    */
   public static final ProvidableCompositionLocal LOCAL_TYPOGRAPHY = CompositionLocalKt.staticCompositionLocalOf(new MetricsFactory((byte)16));

   /**
    * After previousIndex, the key must land in 0..29. Unknown keys call Logger.fail and yield null
    * if that call returns.
    */
   public static final TextStyle styleFor(int styleKey, Composer composer) {
      // The cast throws ClassCastException if a provider supplies an object that is not a
      // TypographySet.
      TypographySet typography = (TypographySet)composer.consume(LOCAL_TYPOGRAPHY);
      TextStyle style;
      // Order: body, display, headline, label, title, each Large/Medium/Small. The emphasised set
      // repeats that order from 15, so case 1 is bodyMedium and case 16 is bodyMediumEmphasized.
      switch(JsonHelper.previousIndex(styleKey)) {
      // Cases 0 to 14 hold the plain styles, three sizes for each of the five groups.
      case 0:
         style = typography.bodyLarge;
         break;
      case 1:
         style = typography.bodyMedium;
         break;
      case 2:
         style = typography.bodySmall;
         break;
      case 3:
         style = typography.displayLarge;
         break;
      case 4:
         style = typography.displayMedium;
         break;
      case 5:
         style = typography.displaySmall;
         break;
      case 6:
         style = typography.headlineLarge;
         break;
      case 7:
         style = typography.headlineMedium;
         break;
      case 8:
         style = typography.headlineSmall;
         break;
      case 9:
         style = typography.labelLarge;
         break;
      case 10:
         style = typography.labelMedium;
         break;
      case 11:
         style = typography.labelSmall;
         break;
      case 12:
         style = typography.titleLarge;
         break;
      case 13:
         style = typography.titleMedium;
         break;
      case 14:
         style = typography.titleSmall;
         break;
      // The emphasised styles start here, 15 past their plain counterparts.
      case 15:
         style = typography.bodyLargeEmphasized;
         break;
      case 16:
         style = typography.bodyMediumEmphasized;
         break;
      case 17:
         style = typography.bodySmallEmphasized;
         break;
      case 18:
         style = typography.displayLargeEmphasized;
         break;
      case 19:
         style = typography.displayMediumEmphasized;
         break;
      case 20:
         style = typography.displaySmallEmphasized;
         break;
      case 21:
         style = typography.headlineLargeEmphasized;
         break;
      case 22:
         style = typography.headlineMediumEmphasized;
         break;
      case 23:
         style = typography.headlineSmallEmphasized;
         break;
      case 24:
         style = typography.labelLargeEmphasized;
         break;
      case 25:
         style = typography.labelMediumEmphasized;
         break;
      case 26:
         style = typography.labelSmallEmphasized;
         break;
      case 27:
         style = typography.titleLargeEmphasized;
         break;
      case 28:
         style = typography.titleMediumEmphasized;
         break;
      // 29 is the last index, which is 14 plus 15, so titleSmall's emphasised twin closes the
      // table.
      case 29:
         style = typography.titleSmallEmphasized;
         break;
      // This is reached only when previousIndex returns a value outside 0..29.
      default:
         Logger.fail();
         style = null;
         break;
      }

      // A null result reaches the caller unchecked, so callers that pass unmapped keys must handle
      // it.
      return style;
   }
}
