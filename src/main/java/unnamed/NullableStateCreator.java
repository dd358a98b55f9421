package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidedValue;

public final class NullableStateCreator extends c60 {
    public final byte $type;

    public NullableStateCreator(Action getter, byte b) {
        super(getter);
        this.$type = b;
    }

    @Override
    public final ProvidedValue defaultProvidedValue$runtime(final Object scope) {

        // Any nonzero type passes no EmptyMarker and false. The third argument is always whether
        // scope is null.
        if ($type != 0) {
            return new ProvidedValue(this, scope, scope == null, null, null, null, false);
        }

        return new ProvidedValue(this, scope, scope == null, EmptyMarker.INSTANCE, null, null, true);

    }

    /** The same (Compose's provides) under the name the drawer header's providers use (PanelComposables.renderProviders). */
    public final ProvidedValue provide(Object value) {
        return provides(value);
    }

    /** The value provided for this local (Compose's provides), as ComposeWidgets.drawImage provides a merged text style. */
    public final ProvidedValue create(Object value) {
        return provides(value);
    }
}
