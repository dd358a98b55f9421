package unnamed;

/** The window insets builder of API 30. */
public class InsetsBuilder30 extends InsetsBuilderLegacy {
    public InsetsBuilder30() {
    }

    public InsetsBuilder30(WindowInsetsCompat2 insets) {
        super(insets);
    }
}
