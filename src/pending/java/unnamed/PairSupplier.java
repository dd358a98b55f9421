/*
 * Builds a pair of a text form of the source state and a scale factor. kind chooses how the source
 * becomes text: a nullable JSON object, a nullable float array formatted by ArrayFormatter, or a
 * JSON object that must be present.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Pair;

public final class PairSupplier implements Action
{
    public final int kind;
    public final MutableState scale;
    public final MutableState source;

    public PairSupplier(final MutableState scale, final MutableState source, final int kind) {
        this.kind = kind;
        this.scale = scale;
        this.source = source;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                final JSONObject databaseRaw = (JSONObject) this.source.getValue();
                final Object s = databaseRaw != null ? databaseRaw.toString() : null;
                // A missing scale state means a factor of 1.0. When the state is present, its
                // number is read as a float.
                final Float factor = this.scale != null ? ((Number) this.scale.getValue()).floatValue() : 1.0F;
                return new ValuePair(s, factor);

            case 1:
                final FlowUtils flowUtils = Flows.INSTANCE;
                final float[] floatValues = (float[]) this.source.getValue();
                final Object s2 = floatValues != null ? ArrayFormatter.formatFloats(floatValues) : null;
                final Float factor2 = this.scale != null ? ((Number) this.scale.getValue()).floatValue() : 1.0F;
                return new ValuePair(s2, factor2);

            default:
                // This branch dereferences the source directly, so a null value throws
                // NullPointerException instead of giving a null string as the other branches do.
                final String string = ((JSONObject) this.source.getValue()).toString();
                final Float factor3 = this.scale != null ? ((Number) this.scale.getValue()).floatValue() : 1.0F;
                return new ValuePair(string, factor3);
        }
    }
}
