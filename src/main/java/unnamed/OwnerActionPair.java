package unnamed;

/**
 * The focused owner (first) and the action its enter key runs (second), held by the key tracker
 * until the owner loses focus.
 */
public class OwnerActionPair extends JsonPair {
    public OwnerActionPair(Object owner, Object action) {
        super(owner, action);
    }
}
