/*
 * Adapts activity-result requests in two modes picked by $id: id 0 opens a document picker for the
 * given MIME types and returns the chosen Uri, and any other id passes a caller-built Intent
 * through unchanged and wraps the reply in ActivityResult. createIntent and parseResult must be
 * used with the same id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import art.capycanvas.MainActivity;

public final class FilePickContract extends ActivityResultContract {
    public final int $id;

    public FilePickContract(int id) {
        super();
        this.$id = id;
    }

    @Override
    public final Intent createIntent(MainActivity context, Object obj) {
        switch ($id) {
            case 0:
                String[] types = (String[]) obj;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT")
                        .putExtra("android.intent.extra.MIME_TYPES", types)
                        .setType("*/*");
                return intent;
            default:
                return (Intent) obj;
        }
    }

    @Override
    public void prepare(MainActivity context, Object obj) {
        switch ($id) {
            case 0:
                String[] types = (String[]) obj;
                return;
            default:
                return;
        }
    }

    @Override
    public final Object parseResult(Intent result, int resultCode) {
        switch ($id) {
            case 0:
                Uri uri = null;
                // Any result code other than RESULT_OK yields null even when the Intent carries
                // data, and a null Intent yields null as well.
                if (resultCode != Activity.RESULT_OK) {
                    result = null;
                }
                return result != null ? result.getData() : uri;
            default:
                // Keeps both the raw Intent and the result code, leaving the check of the code to
                // the caller.
                return new ActivityResult(result, resultCode);
        }
    }
}
