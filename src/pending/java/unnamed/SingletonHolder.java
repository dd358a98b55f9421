/*
 * Holds one eagerly created instance of itself and a shared SharedHelper as statics.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
    public static final SharedHelper shared = new SharedHelper();
}
