package unnamed;

import android.content.Context;
import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;

/**
 * The CleanupTask3 kinds 20 and 21 that nothing builds, moved here unchanged (first-commit text): the
 * dispose halves of a text context menu's gallery holder and of a node applier's observer list,
 * copies of Compose internals on types no file defines. CleanupTask3 throws for them.
 */
/**
 * Undo action for one registration. kind picks how first and second are read and what dispose
 * removes or clears.
 */
final class CleanupTask3Uncalled
        implements DisposeHandle
{
    public final byte kind;
    public final Object first;
    public final Object second;

    CleanupTask3Uncalled(Object obj, Object obj2, byte b)
    {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void dispose()
    {
        Object localObject1 = first;
        Object localObject2 = second;
        switch (kind) {
            case 21:
                ((ObservableList) ((NodeApplier) localObject1).store).remove((Transformer) localObject2);
                break;
            case 20:
                if (((GalleryHolder) localObject1).gallery == (Gallery) localObject2)
                {
                    ((GalleryHolder) localObject1).gallery = null;
                    ((GalleryHolder) localObject1).state.setValue(null);
                }
                break;
        }
    }
}
