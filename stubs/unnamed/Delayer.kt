// Stand-in holder: kotlinx.coroutines' delay under the name the Kotlin callers use.
package unnamed

object Delayer {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
