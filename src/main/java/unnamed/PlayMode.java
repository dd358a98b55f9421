/*
 * Two play modes, Restart and Reverse, carrying no state or behaviour.
 */
package unnamed;

public enum PlayMode {
    Restart,
    Reverse;

    PlayMode() {}
}
