// Hand-ons to the Kotlin runtime's Ref cells (the boxes a coroutine body shares a captured local
// through) under the names and the value property that the decompiled coroutine files use.
package unnamed

import kotlin.jvm.internal.Ref

/** The cell's value (element). */
var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) { element = value }

/** The cell's value (element). */
var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(value) { element = value }

/** The cell's value (element). */
var Ref.LongRef.value: Long
    get() = element
    set(value) { element = value }

/** The cell's value (element). */
var Ref.FloatRef.value: Float
    get() = element
    set(value) { element = value }

/** The cell's value (element). */
var Ref.IntRef.value: Int
    get() = element
    set(value) { element = value }
