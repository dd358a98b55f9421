// Hand-ons to the Kotlin runtime and androidx.lifecycle for the view-model lookup of
// CanvasStateHolder (kind 12), which gets or makes a ViewModel in a ViewModelStore the way
// ViewModelProvider does: class references with their function arities, the view-model key of the
// creation extras, the store's models by key, and the packed constraints that Support builds for
// the text measurer.
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.reflect.KClass

/** A class reference: the Java class, and for Kotlin's function types their arity. */
class ClassRef(@JvmField val jClass: Class<*>) {
    companion object {
        /** Function0 to Function22 by class, each to its number of parameters. */
        @JvmField
        val arities: Map<Class<*>, Int> = (0..22).associate { Class.forName("kotlin.jvm.functions.Function$it") to it }
    }
}

object Lookups {
    /** The creation extras' key of the view model's key in its store. */
    @JvmField
    val modelKey: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY

    @JvmStatic
    fun isFunctionOfArity(arity: Int, value: Any?): Boolean = TypeIntrinsics.isFunctionOfArity(value, arity)
}

object ClassLookup {
    @JvmStatic
    fun kotlinClass(type: Class<*>): KClass<*> = type.kotlin
}

object ClassTypes {
    /** The boxed Java class of a Kotlin class (Integer for Int). */
    @JvmStatic
    fun objectType(type: KClass<*>): Class<*> = type.javaObjectType
}

/** The models of a store by key: get reads, put stores and gives the model it replaced. */
class StoreModels(private val store: ViewModelStore) {
    fun get(key: String): ViewModel? = store.get(key)

    fun put(key: String, model: ViewModel): ViewModel? {
        val previous = store.get(key)
        store.put(key, model)
        return previous
    }
}

val ViewModelStore.models: StoreModels
    get() = StoreModels(this)

/** The map behind the extras, which a MutableCreationExtras copies and writes to. */
val CreationExtras.entries: MutableMap<CreationExtras.Key<*>, Any?>
    get() {
        @Suppress("UNCHECKED_CAST")
        return CreationExtras::class.java.getMethod("getExtras\$lifecycle_viewmodel").invoke(this) as MutableMap<CreationExtras.Key<*>, Any?>
    }

/** Clears the model: its closeables close and onCleared runs (once). */
fun ViewModel.clear() {
    ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel").invoke(this)
}

@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.Factory.create(modelClass: ClassRef, extras: CreationExtras): ViewModel =
    create((modelClass.jClass as Class<ViewModel>).kotlin, extras)

@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.Factory.createWithExtras(modelClass: Class<*>, extras: CreationExtras): ViewModel =
    create((modelClass as Class<ViewModel>).kotlin, extras)

@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.Factory.createDefault(modelClass: Class<*>): ViewModel =
    create((modelClass as Class<ViewModel>).kotlin, MutableCreationExtras())

object Support {
    /** Packed Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    @JvmStatic
    fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        PackedConstraints.valueOf(Constraints(minWidth, maxWidth, minHeight, maxHeight))

    /**
     * Ties a model that was asked for again to the owner's lifecycle: a saved-state controller the
     * model keeps under the saved-state tag starts observing the lifecycle.
     */
    @JvmStatic
    fun attach(model: ViewModel, registry: Any?, lifecycle: Lifecycle) {
        val controller = model.getCloseable<AutoCloseable>(SAVED_STATE_TAG)
        if (controller is LifecycleObserver) {
            lifecycle.addObserver(controller)
        }
    }

    private const val SAVED_STATE_TAG = "androidx.lifecycle.savedstate.vm.tag"
}

/** A writable copy of the extras (empty for none). */
fun extrasCopy(extras: CreationExtras?): MutableCreationExtras = MutableCreationExtras(extras ?: CreationExtras.Empty)
