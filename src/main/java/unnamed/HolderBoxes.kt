package unnamed

// The Kotlin files name the app's mutable boxes (a long or a boolean in a value field) LongBox and
// BoolBox: the same classes as LongHolder and BooleanHolder, which are Kotlin's Ref.LongRef and
// Ref.BooleanRef (their value is RefCells' hand-on to element).
typealias LongBox = kotlin.jvm.internal.Ref.LongRef

typealias BoolBox = kotlin.jvm.internal.Ref.BooleanRef
