package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A kind-tagged object: the base of AndroidViewModelFactory (a ViewModel factory) and of the keys
 * that look values up in CreationExtras. mode and payload both read the kind.
 */
public class Catalog {
    public final byte mode;
    public final byte payload;

    public Catalog(byte kind) {
        this.mode = kind;
        this.payload = kind;
    }

    /** A plain factory makes nothing without extras. */
    public ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public ViewModel create(Class modelClass, CreationExtras creationExtras) {
        return create(modelClass);
    }
}
