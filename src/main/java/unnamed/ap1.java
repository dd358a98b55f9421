/*
 * Three phases whose ordinals run Initial, Main, Final.
 */
package unnamed;

public enum ap1 {
    Initial,
    Main,
    Final;
}
