/*
 * Declares ten alignment constants: none, followed by nine x and y combinations.
 */
package unnamed;

public enum AspectAlign {
	none,xMinYMin,xMidYMin,xMaxYMin,xMinYMid,xMidYMid,xMaxYMid,xMinYMax,xMidYMax,xMaxYMax;
}
