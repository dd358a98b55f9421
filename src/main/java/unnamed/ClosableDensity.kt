/*
 * Wraps another Density, passing each of its twelve conversion and scale methods straight to the
 * delegate, and adds closed and flushed flags coordinated through a DiffQueue. close() sets the
 * flag and offers null when the queue has something pending, while reset() and awaitClosed()
 * suspend on the queue's next item before clearing or reporting the flags.
 */
package unnamed

public class ClosableDensity(delegate: Density) : Density {
    public val delegate: Density
    public val channel: DiffQueue
    public var closed: Boolean = false
    public var flushed: Boolean = false

    init {
        this.delegate = delegate
        this.channel = DiffQueue()
    }

    public fun close() {
        // The flag is set before the offer, so a caller woken in awaitClosed by that null already
        // reads closed as true.
        closed = true
        if (channel.hasPending()) {
            channel.offer(null)
        }
    }

    public suspend fun reset() {
        // Both flags are cleared only after the queue yields an item.
        channel.awaitNext()
        closed = false
        flushed = false
    }

    public suspend fun awaitClosed(): Boolean {
        // Once either flag is set this returns without touching the queue, so with only flushed
        // set the result is false.
        if (closed || flushed) {
            return closed
        }
        channel.awaitNext()
        // After consuming the next item it offers null back, as close() does.
        channel.offer(null)
        return closed
    }

    public override fun pxToSp(px: Float): Long {
        return delegate.pxToSp(px)
    }

    public override fun roundToPx(sp: Float): Int {
        return delegate.roundToPx(sp)
    }

    public override fun spToDp(sp: Long): Float {
        return delegate.spToDp(sp)
    }

    public override fun getDensity(): Float {
        return delegate.getDensity()
    }

    public override fun dpToSp(dp: Float): Long {
        return delegate.dpToSp(dp)
    }

    public override fun intToDp(px: Int): Float {
        return delegate.intToDp(px)
    }

    public override fun toPx(sp: Float): Float {
        return delegate.toPx(sp)
    }

    public override fun spToPx(sp: Long): Float {
        return delegate.spToPx(sp)
    }

    public override fun getFontScale(): Float {
        return delegate.getFontScale()
    }

    public override fun dpSizeToPx(dp: Long): Long {
        return delegate.dpSizeToPx(dp)
    }

    public override fun pxToDp(dp: Float): Float {
        return delegate.pxToDp(dp)
    }

    public override fun pxSizeToDp(px: Long): Long {
        return delegate.pxSizeToDp(px)
    }
}
