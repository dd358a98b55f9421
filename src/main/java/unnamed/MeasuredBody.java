/*
 * Immutable value holding an origin, a float width and optional measured content, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class MeasuredBody
{
    public final Value origin;
    public final float width;
    public final MeasuredContent content;
    
    public MeasuredBody(final Value origin, final float width, final MeasuredContent content) {
        super();
        this.origin = origin;
        this.width = width;
        this.content = content;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeasuredBody)) {
            return false;
        }
        if (!Strings.equal(this.origin, ((MeasuredBody)o).origin)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.width, ((MeasuredBody)o).width) != 0) {
            return false;
        }
        if (!Strings.equal(this.content, ((MeasuredBody)o).content)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // origin is dereferenced directly, so a null origin throws here, while a null content
        // hashes as 0.
        final int hashCode = this.origin.hashCode();
        final MeasuredContent content = this.content;
        int hashCode2;
        if (content == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = content.hashCode();
        }
        // The origin hash is scaled by 31 before width is mixed in, and content's hash is added
        // last.
        return HashUtils2.combine(this.width, hashCode * 31, 31) + hashCode2;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MeasuredBody(origin=");
        sb.append(this.origin);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", content=");
        // Example output: MeasuredBody(origin=..., width=1.5, content=null).
        sb.append(this.content);
        sb.append(')');
        return sb.toString();
    }
}
