/*
 * Marks an editor for autofill on construction and keeps its AutofillId together with the editor
 * and session it was built with.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinder implements AutofillHandler {
    public final AutofillId autofillId;
    public final Pipeline editor;
    public final AutofillNodes session;

    public AutofillBinder(Pipeline editor, AutofillNodes session) {
        this.editor = editor;
        this.session = session;

        // This runs before the id is read, so the editor is already marked important for autofill
        // when getAutofillId is called.
        editor.setImportantForAutofill(1);

        AutofillId autofillId = editor.getAutofillId();

        // A null id aborts construction, so any built binder holds a non-null id.
        if (autofillId == null) {
            throw JsonHelper.createKs("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
