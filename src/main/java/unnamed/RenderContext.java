package unnamed;

/**
 * The SVG renderer as a length resolves against it (CssLength): state is the renderer's current
 * PaintSet, whose view box, view port and fill paint give percent, em and ex their size.
 */
public class RenderContext {
    public Object state;
}
