/*
 * Abstract pending-layout base that adds one public, mutable controller rectangle.
 */
package unnamed;

public abstract class ControlledOp extends PendingLayoutBase {
    public MutableRect controller;
}
