package unnamed;

/**
 * Two resource ids kept together. Kind 3: a launch icon's mark drawable and splash theme
 * (SplashScreenController.launchMarks).
 */
public final class IntPairHolder {
    public final int first;
    public final int second;
    public final byte kind;

    public IntPairHolder(int first, int second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
