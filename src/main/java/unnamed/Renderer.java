package unnamed;

/**
 * A launcher of an activity for a result, registered with the activity's result registry (the
 * app's copy of ActivityResultLauncher): launch starts it with the input its contract takes, such
 * as the MIME types to open (ImagePicker) or the name of a document to create. The same launcher
 * as ActivityLauncher, which the coroutine bodies take.
 */
public abstract class Renderer implements ActivityLauncher {
    @Override
    public abstract void launch(Object input);
}
