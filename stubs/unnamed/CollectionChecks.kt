// Hand-on to the Kotlin standard library's index overflow check (CollectionsKt.throwIndexOverflow) under the
// holder name the tool picker's choice loop calls (PickerScreenLambda kind 13; BranchTask's waiting kinds as throwIndexOverflow).
package unnamed

object CollectionChecks {
    @JvmStatic fun indexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic fun throwIndexOverflow(): Nothing = indexOverflow()
}
