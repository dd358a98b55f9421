/*
 * When invoked with a CloseableHandle, it launches the shared ProcessTextLauncher. It passes the
 * captured context, the resolve info, the pinned flag and the label, plus a SelectionKey that
 * wraps the timestamp. It then closes the handle and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class PinShortcutTransformer implements Transformer {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean pinned;
    public final CharSequence label;
    public final long timestamp;

    public PinShortcutTransformer(Context context, ResolveInfo resolveInfo, boolean pinned, CharSequence label, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.pinned = pinned;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        CloseableHandle effectScope = (CloseableHandle) obj;
        ProcessTextLauncher launcherDescription = ProcessTextLauncher.processTextLauncher;
        Boolean pinned = this.pinned;
        // A new key is made on each call, always from the same timestamp given at construction.
        SelectionKey selectionKey = new SelectionKey(this.timestamp);
        launcherDescription.launch(this.context, this.resolveInfo, pinned, this.label, selectionKey);
        // The close comes only after launch returns normally.
        effectScope.close();
        return Unit.INSTANCE;
    }
}
