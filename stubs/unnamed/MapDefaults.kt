// The assertion switch (the compiled `$assertionsDisabled`) that SelectionResolver reads from this holder
// when it is made: true when the JVM runs with assertions off for this class.
package unnamed

object MapDefaults {
    @JvmField val `$assertionsOff`: Boolean = !MapDefaults::class.java.desiredAssertionStatus()
}
