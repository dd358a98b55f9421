package unnamed;

/**
 * How one system bar (status or navigation) is drawn edge to edge: the scrim colour behind it in
 * light mode and in dark mode (the app's copy of androidx.activity's SystemBarStyle).
 */
public final class Window2 {
    public final int lightScrim;
    public final int darkScrim;

    public Window2(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
