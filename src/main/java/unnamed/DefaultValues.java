/*
 * Holds a fixed table of nine float defaults keyed by StringUtils constants. The map is presized
 * for nine entries, and LinkedHashMap keeps them in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public abstract class DefaultValues {
   public static final Map defaults;

   static {
      // Six unit keys default to 1.0, the hundredth key to 0.01 and both fraction keys to 0.4.
      Pair[] entries = new Pair[9];
      Float one = 1.0F;
      entries[0] = new Pair(StringUtils.firstUnitKey, one);
      entries[1] = new Pair(StringUtils.secondUnitKey, one);
      entries[2] = new Pair(StringUtils.thirdUnitKey, one);
      Float hundredth = 0.01F;
      entries[3] = new Pair(StringUtils.hundredthKey, hundredth);
      entries[4] = new Pair(StringUtils.fourthUnitKey, one);
      entries[5] = new Pair(StringUtils.fifthUnitKey, one);
      entries[6] = new Pair(StringUtils.sixthUnitKey, one);
      Float fraction = 0.4F;
      entries[7] = new Pair(StringUtils.firstFractionKey, fraction);
      entries[8] = new Pair(StringUtils.secondFractionKey, fraction);
      LinkedHashMap map = new LinkedHashMap<>(MapUtils.capacityFor(9));
      MapUtils.putAll(map, entries);
      defaults = map;
   }

   /** The same defaults under the name AnimationSpecs reads them by. */
   public static final Map entries = defaults;
}
