package unnamed;

/** The window insets builder of API 31 ({@link BaseInterceptor} extends it). */
public class ActionInterceptor extends InsetsBuilder30 {
    public ActionInterceptor() {
    }

    public ActionInterceptor(WindowInsetsCompat2 insets) {
        super(insets);
    }
}
