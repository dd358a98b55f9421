/*
 * Callback that receives one MathUtils value through onResult.
 */
package unnamed;

public interface ResultListener {

    public abstract void onResult(MathUtils value);

}
