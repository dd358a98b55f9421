/*
 * Extends ItemEvents with hide, reset and show callbacks that do nothing by default.
 */
package unnamed;

public interface ItemCallbacks extends ItemEvents {
    default void onHide() {
    }

    default void onReset() {
    }

    default void onShow() {
    }
}
