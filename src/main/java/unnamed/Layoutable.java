package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A view-model factory that answers for a Java class (TaggedValue's initializer kind), under the
 * name TaggedValue implements; the library asks with a Kotlin class, handed on here.
 */
public interface Layoutable extends ViewModelProvider.Factory {
    ViewModel create(Class modelClass, CreationExtras creationExtras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras creationExtras) {
        return (T) create(JvmClassMappingKt.getJavaClass(modelClass), creationExtras);
    }
}
