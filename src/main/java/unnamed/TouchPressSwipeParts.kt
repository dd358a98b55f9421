package unnamed

import org.json.JSONObject

// The menu session's pieces the phone menu's press and swipe handler (TouchPressSwipeHandler)
// reads under these names.

/** The swipe progress of a menu session as the handler reads and writes it (the session's progress). */
class MenuProgress(private val holder: FloatHolder) {
    var progress: Float
        get() = holder.floatValue
        set(value) {
            holder.set(value)
        }
}

val MenuInputSession.stateHolder: MenuProgress get() = MenuProgress(progress)

/** What keeps the arm active while a menu press or its settle runs (the arm's listeners). */
@Suppress("UNCHECKED_CAST")
val ArmState.activeTiles: MutableList<Any?> get() = listeners as MutableList<Any?>

/**
 * Settles a released back swipe: the progress runs from [from] to [to] (1 when the engine gave the
 * settle an action, 0 when not) over the settle's duration_ms; then, while the session is still
 * [session], the action goes to the engine (TimedActionContinuation).
 */
suspend fun MenuInputSession.settle(settle: JSONObject, session: Int, from: Float, to: Float) =
    TimedActionContinuation(settle, session, this, from, to).run()
