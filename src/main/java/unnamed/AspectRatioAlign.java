/*
 * Lists the aspect-ratio alignment choices, from none to the nine x/y min-mid-max pairings.
 */
package unnamed;

public enum AspectRatioAlign {
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax
}
