/*
 * Builds a fixed lookup from the ten alignment keyword strings, such as "xMidYMid" or "none", to
 * their AspectRatioAlign constants, filled once when the class is first loaded.
 */
package unnamed;

import java.util.HashMap;

public abstract class AspectRatioRegistry {
    public static final HashMap ALIGNMENTS;

    static {
        // An initial capacity of 10 is rounded up to a 16-slot table, so all ten entries fit
        // without a resize.
        HashMap hashMap = new HashMap(10);
        ALIGNMENTS = hashMap;
        hashMap.put("none", AspectRatioAlign.none);
        hashMap.put("xMinYMin", AspectRatioAlign.xMinYMin);
        hashMap.put("xMidYMin", AspectRatioAlign.xMidYMin);
        hashMap.put("xMaxYMin", AspectRatioAlign.xMaxYMin);
        hashMap.put("xMinYMid", AspectRatioAlign.xMinYMid);
        hashMap.put("xMidYMid", AspectRatioAlign.xMidYMid);
        hashMap.put("xMaxYMid", AspectRatioAlign.xMaxYMid);
        hashMap.put("xMinYMax", AspectRatioAlign.xMinYMax);
        hashMap.put("xMidYMax", AspectRatioAlign.xMidYMax);
        hashMap.put("xMaxYMax", AspectRatioAlign.xMaxYMax);
    }
}
