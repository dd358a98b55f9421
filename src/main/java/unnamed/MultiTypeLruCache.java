/*
 * Android LruCache whose entry size depends on the kind byte fixed at construction. Kind 0 sizes
 * String to BitmapResult entries by bitmap bytes, kind 1 sizes ColumnKey to ColorSpec entries by
 * the spec's mode, and any other kind uses a WeightedEntry's weight.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class MultiTypeLruCache extends LruCache {
    public final byte kind;

    public MultiTypeLruCache(int maxSize, byte kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        int size;
        byte kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                EntryKey key = (EntryKey) obj;
                WeightedEntry entry = (WeightedEntry) obj2;
                key.getClass();
                entry.getClass();
                size = entry.weight;
                return size;
            }
            ColumnKey columnKey = (ColumnKey) obj;
            ColorSpec spec = (ColorSpec) obj2;
            if (spec != null) {
                Checks.checkKind(spec.kind, 4);
            }
            columnKey.getClass();
            spec.getClass();
            size = spec.mode;
            return size;
        }
        String str = (String) obj;
        BitmapResult result = (BitmapResult) obj2;
        str.getClass();
        result.getClass();
        // Example: a 100 by 50 bitmap counts as 5000 << 2 = 20000 units against maxSize.
        Bitmap bitmap = result.bitmap;
        // Four bytes per pixel.
        size = (bitmap.getHeight() * bitmap.getWidth()) << 2;
        return size;
    }
}
