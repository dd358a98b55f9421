// Stand-in holder: the short holder name cd, whose a the files read for the runtime's sun.misc.Unsafe
// (ExceptionState takes its field offset from it): the instance UnsafeAccess hands out.
package unnamed

import sun.misc.Unsafe

object cd {
    @JvmField val a: Unsafe = UnsafeAccess.UNSAFE
}
