// Stand-in for Kotlin's Ref.IntRef under the short name the files give it: one mutable int (element, read
// and written as e), shared between a block and the lambdas it hands the holder to.
package unnamed

class dm1 {
    @JvmField var e: Int = 0
}
