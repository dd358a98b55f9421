package unnamed

import androidx.navigationevent.NavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A back-navigation handler of the dispatcher that CanvasStateHolder kind 7 is: bound to at most one
 * dispatcher, told when it is turned on or off, and told of the events of a gesture while it is the
 * current handler.
 */
open class EnabledCallback {
    @JvmField
    var dispatcher: CanvasStateHolder? = null

    @JvmField
    var enabled: Boolean = true

    /** Turns the handler on or off; its dispatcher then looks again for a handler that takes events. */
    fun setEnabled(value: Boolean) {
        if (enabled != value) {
            enabled = value
            (dispatcher?.label as HandlerRegistry?)?.refresh()
            onEnabledChanged(value)
        }
    }

    open fun onEnabledChanged(enabled: Boolean) {}

    open fun onEvent(event: NavigationEvent) {}
}

/** A source of back-navigation events (system back, keys, gestures) that feeds a dispatcher. */
open class EventInput

/** An input registered at a priority (0 default, 1 overlay). */
open class PriorityInput : EventInput()

/** The transition state while a back gesture runs: the gesture's latest event. */
data class ProgressState(@JvmField val event: NavigationEvent)

/** The dispatcher's state flow of transitions; update sets the value only while it is still expected. */
class TransitionFlow {
    @JvmField
    val flow = MutableStateFlow<Any?>(null)

    fun update(expected: Any?, value: Any?): Boolean = flow.compareAndSet(expected, value)
}

/**
 * The handlers and inputs of a dispatcher. Handlers stand newest first; state is 0 while idle and -1
 * while a gesture runs, with current the handler and active the input of that gesture.
 */
class HandlerRegistry {
    @JvmField
    val handlers = ArrayDeque<EnabledCallback>()

    @JvmField
    val inputs = LinkedHashMap<EventInput, Int>()

    @JvmField
    var state: Int = 0

    @JvmField
    var current: EnabledCallback? = null

    @JvmField
    var active: EventInput? = null

    @JvmField
    val events = TransitionFlow()

    /** Whether any handler takes events, as last refreshed. */
    @JvmField
    var hasEnabledHandlers: Boolean = false

    fun register(dispatcher: CanvasStateHolder, input: EventInput, priority: Int) {
        inputs[input] = priority
        refresh()
    }

    fun refresh() {
        hasEnabledHandlers = handlers.any { it.enabled }
    }

    /** The handler that takes the next gesture: the newest enabled one (priority -1: of any input). */
    fun find(priority: Int): EnabledCallback? = handlers.firstOrNull { it.enabled }
}
