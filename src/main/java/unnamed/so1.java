package unnamed;

/** An SVG length (CssLength) under the name the element classes type their geometry fields by. */
public class so1 extends CssLength {
    public so1(float value) {
        super(value);
    }

    public so1(float value, int unit) {
        super(value, unit);
    }
}
