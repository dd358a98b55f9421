/*
 * Activity-result contract for the system create-document screen: the input string becomes the
 * suggested title, mimeType sets the file type, and the picked document's Uri is returned.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class CreateDocumentContract extends ActivityResultContract {
    public final String mimeType;

    public CreateDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final void onInput(Object obj) {
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        Uri data = null;
        // -1 is RESULT_OK; any other code, or a null intent, yields null.
        if (i != -1) {
            intent = null;
        }
        return intent != null ? intent.getData() : data;
    }

    @Override
    public final Intent createIntent(Object obj) {
        String str = (String) obj;
        Intent putExtra = new Intent("android.intent.action.CREATE_DOCUMENT")
                .setType(this.mimeType)
                .putExtra("android.intent.extra.TITLE", str);
        return putExtra;
    }
}
