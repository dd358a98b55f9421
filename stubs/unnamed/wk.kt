// kotlinx.coroutines' Channel under the short name the colour wheel keeps its request channel in
// (LayerCanvasContent): a channel that works as the one it is made from.
package unnamed

import kotlinx.coroutines.channels.Channel

class wk(channel: Channel<Any?>) : Channel<Any?> by channel {
    companion object {
        /** A new channel of the capacity (Channel.CONFLATED is -1), suspending on overflow. */
        @JvmStatic fun of(capacity: Int): wk = wk(Channel(capacity))
    }
}
