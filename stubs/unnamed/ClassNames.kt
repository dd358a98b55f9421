// Hand-on to Kotlin reflection's class lookup (Class.kotlin, the KClass whose simpleName the files read) under
// the holder name the files call.
package unnamed

import kotlin.reflect.KClass

object ClassNames {
    @JvmStatic fun forClass(type: Class<*>): KClass<*> = type.kotlin
}
