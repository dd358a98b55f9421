package unnamed;

/** The zoom menu's open state: a MenuState (the menu the camera readout's click brought back). */
public class ZoomMenuState extends MenuState {
}
