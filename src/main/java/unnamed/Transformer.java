package unnamed;

/**
 * One-argument function. Callers must pass the type each implementation casts obj to.
 */
public interface Transformer extends PanelOptions {
    Object transform(Object obj);
}
