package unnamed;

/**
 * A panel's measure request as the engine worded it: request is the request object's JSON text
 * (with its "tab"), context the JSON text of the panel context it was made for. Two requests are
 * equal when both texts are.
 */
public final class Value {
    public final String request;
    public final String context;

    public Value(String request, String context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Value)) {
            return false;
        }
        Value that = (Value) other;
        return this.request.equals(that.request) && this.context.equals(that.context);
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode() * 31 + this.context.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(request=" + this.request + ", context=" + this.context + ")";
    }
}
