package unnamed;

/** An action's controller, as the converters hand it on untouched. */
public interface ActionController {
}
