// Hand-on to the Kotlin standard library's index overflow check (CollectionsKt.throwIndexOverflow, as the first commit's ComposeHelpers2 holds it) under the
// holder name the tool picker's choice loop calls (PickerScreenLambda kind 13; BranchTask's waiting kinds as throwIndexOverflow).
package unnamed

object CollectionChecks {
    @JvmStatic fun indexOverflow() = ComposeHelpers2.throwIndexOverflow()

    @JvmStatic fun throwIndexOverflow() = indexOverflow()
}
