/*
 * Single-method callback that receives a boolean checked state.
 */
package unnamed;

public interface OnToggleListener {

    void onChanged(boolean checked);
}
