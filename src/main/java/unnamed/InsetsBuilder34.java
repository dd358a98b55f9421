package unnamed;

/** The window insets builder of API 34. */
public class InsetsBuilder34 extends BaseInterceptor {
    public InsetsBuilder34() {
    }

    public InsetsBuilder34(WindowInsetsCompat2 insets) {
        super(insets);
    }
}
