/*
 * Holds two shared colors, accentColor and baseColor, created once in the static initializer when
 * the class is first loaded; the abstract class only carries static state.
 */
package unnamed;

public abstract class ColorPalette2 {
   public final static RgbaColor accentColor;
   public final static RgbaColor baseColor;

   static {
      new RgbaColor(0.2f, 0f, 0f, 1f);
      new RgbaColor(0.3f, 0f, 0.8f, 0.15f);
      accentColor = new RgbaColor(0.05f, 0.7f, 0.1f, 1f);
      new RgbaColor(0.4f, 0f, 0.2f, 1f);
      new RgbaColor(0.4f, 0f, 1f, 1f);
      new RgbaColor(0f, 0f, 0.2f, 1f);
      new RgbaColor(0f, 0f, 1f, 1f);
      baseColor = new RgbaColor(0.2f, 0f, 0f, 1f);
      new RgbaColor(0.3f, 0f, 1f, 1f);
      new RgbaColor(0f, 0f, 0f, 1f);
   }
}
