package unnamed

/*
 * The app's generic callback interfaces with their type arguments left open, as the Java code uses
 * them raw; Kotlin files that use them so import these under the bare names.
 */
typealias AnyCallback0 = Callback0<Any?>
typealias AnyCallback1 = Callback1<Any?, Any?>
typealias AnyCallback2 = Callback2<Any?, Any?, Any?>
