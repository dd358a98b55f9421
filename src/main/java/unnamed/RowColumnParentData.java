/*
 * Holds a layout child's weight, fill flag and cross-axis alignment, with value equality and
 * hashing over those three fields.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;
    public CrossAxisAlignmentImpl crossAxisAlignment;

    public RowColumnParentData() {
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RowColumnParentData)) {
            return false;
        }
        // Float.compare treats two NaN weights as equal and 0.0 and -0.0 as different, unlike ==.
        if(Float.compare(this.weight, ((RowColumnParentData)other).weight) != 0) {
            return false;
        }
        if(this.fill != ((RowColumnParentData)other).fill) {
            return false;
        }
        return Objects2.v(this.crossAxisAlignment, ((RowColumnParentData)other).crossAxisAlignment);
    }

    @Override
    public int hashCode() {
        // Combines the fields in 31-multiplier style, and a null alignment adds 0.
        int weightHash = Float.hashCode(this.weight);
        int primeHash = Helpers.hashBoolean(weightHash * 31, 31, this.fill);
        CrossAxisAlignmentImpl alignment = this.crossAxisAlignment;
        int alignHashcode;
        if(alignment == null) {
            alignHashcode = 0;
        }
        else {
            alignHashcode = alignment.hashCode();
        }
        return (primeHash + alignHashcode) * 31;
    }

    @Override
    public String toString() {
        // flowLayoutData is not a field; it is printed as a fixed null.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
