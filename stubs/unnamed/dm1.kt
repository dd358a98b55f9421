// Kotlin's Ref.IntRef, one mutable int shared between a block and the lambdas it hands the holder to:
// its element under the short name e that the files read and write (IntHolder is the same class under
// its long name).
package unnamed

import kotlin.jvm.internal.Ref

/** The cell's element under its short name. */
var Ref.IntRef.e: Int
    get() = element
    set(value) { element = value }
