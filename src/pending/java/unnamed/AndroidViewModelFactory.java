/*
 * Creates ViewModels. Subclasses of AndroidViewModel are built through a constructor taking an
 * Application, and all other classes go to JvmViewModelProviders. The Application comes from the
 * constructor field, or, when that is null, from the CreationExtras map under applicationKey.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;

public final class AndroidViewModelFactory extends Catalog {
    public static AndroidViewModelFactory instance;
    /**
     * The key under which create(Class, CreationExtras) looks up the Application in the extras
     * map.
     */
    public static final Catalog applicationKey = new Catalog((byte) 16);
    /**
     * When null, only the extras-based create can supply an Application.
     */
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        super((byte) 17);
        this.application = application;
    }

    public static ViewModel createViewModel(Class modelClass, Application application) {
        // Only AndroidViewModel subclasses receive the Application; any other class is built by
        // JvmViewModelProviders (NewInstanceFactory.create).
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                // Needs a public constructor with exactly one Application parameter. Missing or
                // failing constructors are handed to throwRuntimeWithCause with "Cannot create an
                // instance of " and the class.
                ViewModel newInstance = (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
                newInstance.getClass();
                return newInstance;
            } catch (NoSuchMethodException e) {
                ExceptionThrower.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e2) {
                ExceptionThrower.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e2);
                return null;
            } catch (InstantiationException e3) {
                ExceptionThrower.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e3);
                return null;
            } catch (InvocationTargetException e4) {
                ExceptionThrower.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e4);
                return null;
            }
        }
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }

    @Override // unnamed.Catalog
    public final ViewModel create(Class modelClass) {
        Application application = this.application;
        // With no stored Application this overload cannot go on and throws
        // UnsupportedOperationException, whatever the class.
        if (application != null) {
            return createViewModel(modelClass, application);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override // unnamed.Catalog
    public final ViewModel create(Class modelClass, CreationExtras creationExtras) {
        // A stored Application takes priority, and the extras are ignored entirely.
        if (this.application != null) {
            return create(modelClass);
        }
        // The extras map is cast to LinkedHashMap and read by applicationKey. A missing entry
        // yields null.
        Application application = (Application) ((LinkedHashMap) creationExtras.map).get(applicationKey);
        if (application != null) {
            return createViewModel(modelClass, application);
        }
        // Without any Application, plain ViewModel classes can still be built, but
        // AndroidViewModel subclasses reach throwIllegalArgumentMessage.
        if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
            return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
        }
        ExceptionThrower.throwIllegalArgumentMessage("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }
}
