/*
 * Holds four drawing objects for a border: a bitmap, a canvas, a draw scope and a path. For kind 0
 * it gives value semantics over them: two kind-0 caches are equal when all four fields are
 * pairwise equal or both null, with a matching hash and a readable toString. Any other kind falls
 * back to Object behaviour for all three methods. The fields are mutable, so a kind-0 cache's hash
 * changes when they are reassigned.
 */
package unnamed;

public final class BorderCache {
    public final byte kind;
    public Object imageBitmap;
    public Object canvas;
    public Object canvasDrawScope;
    public Object borderPath;

    public BorderCache(byte b) {
        this.kind = b;
        // For any kind but 1 the fields are set to null explicitly. Java already starts them at
        // null, so both paths begin empty.
        if (b != 1) {
            this.imageBitmap = null;
            this.canvas = null;
            this.canvasDrawScope = null;
            this.borderPath = null;
        }
    }

    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (this != obj) {
                    // The other object must also be kind 0, so a kind-0 cache never equals a cache
                    // of another kind, even with the same fields.
                    if (!(obj instanceof BorderCache) || !PrimitiveCompare.isEqual(((BorderCache) obj).kind, 0)) {
                        return false;
                    }
                    BorderCache borderCache = (BorderCache) obj;
                    // The casts throw ClassCastException if a field holds an object of another
                    // type.
                    if (!StringUtils.equalsNullable((BitmapResult) this.imageBitmap, (BitmapResult) borderCache.imageBitmap) || !StringUtils.equalsNullable((AndroidCanvasWrapper) this.canvas, (AndroidCanvasWrapper) borderCache.canvas) || !StringUtils.equalsNullable((PaintingDrawScope) this.canvasDrawScope, (PaintingDrawScope) borderCache.canvasDrawScope) || !StringUtils.equalsNullable((PathHolder) this.borderPath, (PathHolder) borderCache.borderPath)) {
                        return false;
                    }
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    public final int hashCode() {
        int hashCode;
        switch (this.kind) {
            case 0:
                Object obj = this.imageBitmap;
                Object canvasObj = this.canvas;
                // Folds the fields with a 31 multiplier, counting null as 0. All fields null gives
                // 0; only a bitmap with hash 1 gives 1*31*31*31 = 29791.
                int hashCode2 = (((obj == null ? 0 : obj.hashCode()) * 31) + (canvasObj == null ? 0 : canvasObj.hashCode())) * 31;
                Object obj2 = this.canvasDrawScope;
                int hashCode3 = (hashCode2 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
                Object obj3 = this.borderPath;
                hashCode = hashCode3 + (obj3 != null ? obj3.hashCode() : 0);
                break;
            default:
                hashCode = super.hashCode();
                break;
        }
        return hashCode;
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
            default:
                return super.toString();
        }
    }
}
