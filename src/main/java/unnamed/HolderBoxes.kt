package unnamed

// The Kotlin files name the app's mutable boxes (a long or a boolean in a value field) LongBox and
// BoolBox: the same classes as LongHolder and BooleanHolder. A long's is Kotlin's Ref.LongRef (its
// value is RefCells' hand-on to element).
typealias LongBox = kotlin.jvm.internal.Ref.LongRef

typealias BoolBox = BooleanHolder

// The same for a float (FloatBox), a boolean (BooleanBox) and any value (ValueBox).
typealias FloatBox = SerializableFloat

typealias BooleanBox = BooleanHolder

typealias ValueBox = AnimatableRef
