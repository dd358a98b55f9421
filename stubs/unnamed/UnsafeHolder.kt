// Stand-in holder: the invented holder name UnsafeHolder hands on to the runtime's sun.misc.Unsafe (as UnsafeAccess
// reads it): UNSAFE is the instance, and the holder itself answers objectFieldOffset, which callers reach through INSTANCE.
package unnamed

import java.lang.reflect.Field
import sun.misc.Unsafe

object UnsafeHolder {
    @JvmField val UNSAFE: Unsafe = UnsafeAccess.UNSAFE

    fun objectFieldOffset(field: Field): Long = UNSAFE.objectFieldOffset(field)
}
