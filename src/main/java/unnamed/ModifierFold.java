package unnamed;

/**
 * The fold and the test of a modifier element under the names the app's elements give them
 * (Evaluable): visit folds the element into data (Compose's foldIn), toBoolean tests it (all/any).
 */
public interface ModifierFold {
    Object visit(BinaryFunction visitor, Object data);

    boolean toBoolean(Transformer visitor);
}
