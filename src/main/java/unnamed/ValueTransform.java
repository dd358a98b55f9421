/*
 * Fn1 that checks the value is a non-null Boolean, hands the stored JSON object to inner whatever
 * the kind, and returns Unit.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueTransform implements Fn1 {
    public final byte kind;
    public final Fn1 inner;
    public final JSONObject json;

    public ValueTransform(Fn1 inner, JSONObject jSONObject, byte kind) {
        this.kind = kind;
        this.inner = inner;
        this.json = jSONObject;
    }

    @Override // unnamed.Fn1
    public final Object transform(Object value) {
        ((Boolean) value).getClass();
        switch (this.kind) {
            case 0:
                this.inner.transform(this.json);
                break;
            default:
                this.inner.transform(this.json);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
