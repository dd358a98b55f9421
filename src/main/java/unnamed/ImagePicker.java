package unnamed;

import android.content.Intent;

import art.capycanvas.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Launches the system document picker for images, several at once, through the activity's result
 * registry: its result goes to the callback registered under this picker's key. The registry
 * launcher as the first commit's launch tasks cast it (ActionTask3 17); a ContractLauncher is one
 * with its own contract.
 */
public class ImagePicker extends Renderer {
    public final MainActivity activity;
    public final String key;
    public final int requestCode;
    /** The registry this picker's key and callback stand in (the activity's). */
    public final ActivityResultRegistry registry;

    public ImagePicker(MainActivity activity, String key, Function1 onResult) {
        this.activity = activity;
        this.key = key;
        ActivityResultRegistry registry = activity.activityResultRegistry;
        this.registry = registry;
        Integer code = (Integer) registry.keyToRc.get(key);
        if (code == null) {
            code = 0x10000 + registry.keyToRc.size();
            registry.keyToRc.put(key, code);
            registry.rcToKey.put(code, key);
        }
        this.requestCode = code;
        registry.keyToCallback.put(key, onResult);
    }

    /** Opens the picker for the MIME types the input names (a String[]). */
    @Override
    public void launch(Object input) {
        launch((String[]) input);
    }

    public void launch(String[] mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        this.activity.activityResultRegistry.launchedKeys.add(this.key);
        this.activity.startActivityForResult(intent, this.requestCode);
    }
}
