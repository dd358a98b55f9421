// Kotlin's Ref.IntRef under the short name the files give it: one mutable int (element, read and
// written as e), shared between a block and the lambdas it hands the holder to (IntHolder is the same
// class under its long name).
package unnamed

import kotlin.jvm.internal.Ref

typealias dm1 = Ref.IntRef

/** The cell's element under its short name. */
var Ref.IntRef.e: Int
    get() = element
    set(value) { element = value }
