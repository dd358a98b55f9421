package unnamed;

import androidx.compose.runtime.ProvidedValue;

/**
 * A composition local of the app made from its default getter (the ProvidableCompositionLocal copy
 * that NullableStateCreator extends). Kind 0 provides a dynamic value, any other kind a static one,
 * as NullableStateCreator does.
 */
public class c60 extends ProvidableLocal {
    public final byte kind;

    public c60(Action getter) {
        this(getter, (byte) 1);
    }

    public c60(Action getter, byte kind) {
        super(getter);
        this.kind = kind;
    }

    @Override
    public ProvidedValue defaultProvidedValue$runtime(final Object scope) {
        if (kind != 0) {
            return new ProvidedValue(this, scope, scope == null, null, null, null, false);
        }
        return new ProvidedValue(this, scope, scope == null, EmptyMarker.INSTANCE, null, null, true);
    }
}
