package unnamed

import androidx.compose.ui.layout.Placeable

// The names the lazy-list item animator (ColorUiSession's no-argument kind) works with.

/** The index of each key in one pass of a lazy list (the list's key -> index map); -1 for a key that is not in it. */
interface KeyIndexMap {
    fun getIndex(key: Any?): Int
}

/** The layout data a part of a measured item carries (a Placeable's parentData). */
fun Placeable.parentData(): Any? = parentData

/**
 * Orders measured items by the index of their key in [map]: kinds 0 and 1 ascending, kinds 2 and 3
 * descending (the items that move in from or away to the start are ordered nearest first).
 */
class ItemOrder(private val map: KeyIndexMap?, private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = map?.getIndex((a as LazyListMeasuredItem).key) ?: -1
        val second = map?.getIndex((b as LazyListMeasuredItem).key) ?: -1
        return if (kind < 2) first.compareTo(second) else second.compareTo(first)
    }
}

/**
 * The classification a text classification session runs once it has its classifier (SuspendCall
 * kind 15 hands the classifier in): the text range classified, its result cached on the session.
 */
class ClassifyRequest(
    private val text: CharSequence,
    private val session: ColorUiSession,
    private val range: Long,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (android.view.textclassifier.TextClassifier) -> Any? {
    override suspend fun invoke(classifier: android.view.textclassifier.TextClassifier): Any? {
        session.classify(text, range, classifier)
        return Unit
    }
}
