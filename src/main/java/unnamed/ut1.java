package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;

/**
 * A composition local whose subclass makes its default provided value (a, as StateFactory does
 * for its dynamic and static kinds). The runtime gets that value as its own ProvidedValue.
 */
public abstract class ut1 extends ProvidableCompositionLocal {
    public ut1(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public abstract xt1 a(Object value);

    @Override
    public ProvidedValue defaultProvidedValue$runtime(Object value) {
        xt1 provided = a(value);
        return new ProvidedValue(this, provided.value, provided.explicitNull, (SnapshotMutationPolicy) provided.mutationPolicy,
                (MutableState) provided.state, null, provided.isDynamic);
    }
}
