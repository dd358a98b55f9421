package unnamed;

/** The draw-context helpers (restoreState and the rest of JsonHelper) under the name PieChartDrawer uses. */
public abstract class DrawContextUtils extends JsonHelper {
}
