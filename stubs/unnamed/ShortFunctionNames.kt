// Stand-in names: Kotlin's function types called under the short names that some Kotlin files use
// for invoke (Function0.a, Function1.h and transform), handed on to invoke.
package unnamed

fun <R> Function0<R>.a(): R = invoke()

fun <P, R> Function1<P, R>.h(value: P): R = invoke(value)

fun <P, R> Function1<P, R>.transform(value: P): R = invoke(value)
