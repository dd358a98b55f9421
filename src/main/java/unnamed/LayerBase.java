package unnamed;

/** A layer that names its kind (TextLayer says "text"). */
public abstract class LayerBase {
    public abstract String getKind();
}
