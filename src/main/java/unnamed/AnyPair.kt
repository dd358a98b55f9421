package unnamed

/** kotlin.Pair with its type arguments left open, for Kotlin files that use Pair raw as the Java code does (import unnamed.AnyPair as Pair). */
typealias AnyPair = kotlin.Pair<Any?, Any?>
