/*
 * Abstract layout element with a pendingLayout colour spec slot, null until something assigns it.
 */
package unnamed;

public abstract class PendingLayoutBase extends LayoutElement {
    public ColorSpec pendingLayout = null;
}
