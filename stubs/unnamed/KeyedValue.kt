// The Kotlin files name kotlin.Pair, as a key and its value for a JSON object, KeyedValue: this
// points that name at the real type.
package unnamed

typealias KeyedValue<A, B> = kotlin.Pair<A, B>
