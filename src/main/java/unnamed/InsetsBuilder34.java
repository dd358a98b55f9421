package unnamed;

/** The window insets builder of API 34. */
public class InsetsBuilder34 extends BaseInterceptor {
    public InsetsBuilder34() {
    }
}
