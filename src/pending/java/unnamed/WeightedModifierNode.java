/*
 * A node that supplies parent data. transform reuses an incoming WeightedData, or creates a new
 * one when parentData is null or of another type, and then writes this node's weight and enabled
 * flag into it.
 */
package unnamed;

public final class WeightedModifierNode extends NodeBase implements ValueMapper {
    public float weight;
    public boolean enabled;

    @Override
    public final Object transform(UnitConverter measure, Object parentData) {
        WeightedData data;
        if(parentData instanceof WeightedData) {
            data = (WeightedData) parentData;
        }
        else {
            data = null;
        }

        if(data == null) {
            data = new WeightedData();
        }

        data.weight = this.weight;
        data.enabled = this.enabled;
        return data;
    }
}
