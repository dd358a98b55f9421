package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory extends ut1 {
    public final int variant;

    public StateFactory(Function0 provider, int variant) {
        super(provider);
        this.variant = variant;
    }

    @Override
    public final xt1 a(Object value) {
        boolean isNull = value == null;

        // Variant 0 passes r42.j and true; every other variant passes nulls and false. isNull
        // records whether value was null.
        switch (this.variant) {
            case 0:
                return new xt1(this, value, isNull, r42.j, null, true);
            default:
                return new xt1(this, value, isNull, null, null, false);
        }
    }
}
