/*
 * Loading this class sets assertionsOff to false and builds one discarded HighlightSet(0, 0).
 */
package unnamed;

public abstract class PreloadHolder {
   static final boolean assertionsOff;

   static {
      assertionsOff = false;
      new HighlightSet(0, (byte)0);
   }
}
