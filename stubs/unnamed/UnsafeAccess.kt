// Stand-in holder: the invented holder name UnsafeAccess hands on to the runtime's sun.misc.Unsafe instance
// (read once from its theUnsafe field), under both names the callers use.
package unnamed

import sun.misc.Unsafe

object UnsafeAccess {
    @JvmField val UNSAFE: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        it.get(null) as Unsafe
    }

    @JvmField val unsafe: Unsafe = UNSAFE
}
