package unnamed;

/** PaintHolder under the name that the painters and the text selection use. */
public class PaintHandle extends PaintHolder {
}
