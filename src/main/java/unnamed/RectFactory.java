package unnamed;

/**
 * The holder the files call RectFactory: the library hand-ons inherited from RectFactoryLibrary
 * (stubs). The app's own member that the files call here, WorkspaceNameField, is not written yet.
 */
public class RectFactory extends RectFactoryLibrary {
}
