package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * The provider a lazily taken view model comes from (LayoutCaretHelper kind 2): the store it is kept
 * in, the factory that makes it and the creation extras, handed on to lifecycle's ViewModelProvider.
 * get(class, key) gives the model kept under key, made on the first request.
 */
public final class ViewModelProvider {
    public final androidx.lifecycle.ViewModelProvider provider;

    public ViewModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = androidx.lifecycle.ViewModelProvider.Companion.create(store, factory, extras);
    }

    public final ViewModel get(KClass modelClass, String key) {
        return this.provider.get(key, modelClass);
    }
}
