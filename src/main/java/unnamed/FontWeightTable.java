/*
 * A static lookup from CSS font-weight names and numeric strings to integer weights, filled once
 * at class load. Its capacity of 13 matches its thirteen keys.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeightTable {
   public static final HashMap weights = new HashMap(13);

   static {
      weights.put("normal", 400);
      weights.put("bold", 700);
      Helpers.putTwoEntries(1, weights, "bolder", -1, "lighter");
      Helpers.putTwoEntries(100, weights, "100", 200, "200");
      weights.put("300", 300);
      weights.put("400", 400);
      Helpers.putTwoEntries(500, weights, "500", 600, "600");
      weights.put("700", 700);
      weights.put("800", 800);
      weights.put("900", 900);
   }
}
