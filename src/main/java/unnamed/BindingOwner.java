package unnamed;

/**
 * The holder of a text field's listener binding: the binding is set while the field listens and
 * is detached and cleared when its effect is disposed (CleanupTask2 kind 14).
 */
public class BindingOwner {
    public ListenerBinding binding;
}
