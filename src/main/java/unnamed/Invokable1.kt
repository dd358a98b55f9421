package unnamed

/** The slider drag's name for the app's one-argument function, and its call. */
typealias Invokable1 = Function<*, *>

@Suppress("UNCHECKED_CAST")
fun Function<*, *>.apply1(value: Any?): Any? = (this as Function<Any?, Any?>).invoke(value)
