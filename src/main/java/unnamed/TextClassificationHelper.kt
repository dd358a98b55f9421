/*
 * Classifies a selected range of text with the platform TextClassifier and keeps the latest
 * ClassificationResult in Compose state. classifyInBackground drops empty text and collapsed
 * ranges, then runs a SuspendTask in the given coroutine context. classifyTextSuspend checks the
 * cache under mutex and calls the classifier with the lock released. It then converts the result
 * with toResult and stores it under the lock again. The locales for the request come from
 * buildLocales.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.Locale
import androidx.compose.runtime.MutableState
import unnamed.TextWidgetKind as ClassifierSettings
import kotlin.coroutines.CoroutineContext

class TextClassificationHelper(
    val scope: CoroutineContext,
    @JvmField val context: Context,
    @JvmField val settings: ClassifierSettings,
    val localePrefs: LocalePreferences?
) {
    @JvmField var classifier: TextClassifier? = null
    val mutex = MutexLock()
    /**
     * Holds the last ClassificationResult, or null before any classification. classifyTextSuspend
     * reads and writes it only while holding mutex.
     */
    val cachedResult: MutableState<Any?> = ComposeUtils.newState(null)
    val lock = Any()

    /**
     * selectionStartIndex is a packed range: PackedRange splits it into the start and end offsets
     * for the request.
     */
    suspend fun classifyTextSuspend(text: CharSequence, selectionStartIndex: Long, classifier: TextClassifier) {
        mutex.lock()
        try {
            val value = cachedResult.value as ClassificationResult?
            if (value != null && PackedRange.same(selectionStartIndex, value.range) &&
                CoreHelpers.sameContent(text, value.text)
            ) {
                // Returning from inside try still runs the finally block, so the mutex is unlocked
                // on a cache hit too.
                return
            }
        } finally {
            mutex.unlock(null)
        }
        // The mutex is not held here, so a cached result can be replaced by another call while
        // this classification runs. The later store wins.
        val result = classifier.classifyText(
            TextClassification.Request.Builder(
                text,
                PackedRange.start(selectionStartIndex),
                PackedRange.end(selectionStartIndex)
            ).setDefaultLocales(buildLocales()).build()
        )
        val classified = toResult(text, selectionStartIndex, result)
        mutex.lock()
        try {
            cachedResult.value = classified
        } finally {
            mutex.unlock(null)
        }
    }

    fun toResult(sequence: CharSequence, range: Long, classification: TextClassification): ClassificationResult {
        val size = classification.getActions().size
        val list = ArrayList<Any?>(size)
        for (i in 0 until size) {
            // The drawable list stays index-aligned with the actions. For example, actions [A, B
            // hiding its icon, C showing it] give [iconA, null, iconC]. An action without an icon
            // also adds null.
            var action: RemoteAction? = classification.getActions().get(i) as RemoteAction
            var drawable: Drawable? = null
            // Only the first action always shows its icon.
            if (i != 0 && !action!!.shouldShowIcon()) {
                action = null
            }
            if (action != null) {
                val icon = action.getIcon()
                if (icon != null) {
                    drawable = icon.loadDrawable(context)
                }
            }
            list.add(drawable)
        }
        return ClassificationResult(sequence, range, classification, list)
    }

    fun buildLocales(): LocaleList {
        val prefs = localePrefs
        if (prefs != null) {
            val list = ArrayList<Locale>(SizeHints.capacityFor(prefs))
            for (entry in prefs.locales) {
                list.add(entry.locale)
            }
            val locales = list.toTypedArray<Locale>()
            return LocaleList(*locales)
        }
        // Without preferences, the request carries only the first locale of the platform's current
        // list.
        return LocaleList(LocaleSources.platform.current().locales[0].locale)
    }

    suspend fun classifyInBackground(sequence: CharSequence, range: Long): Any? {
        // Empty text or a collapsed range returns Unit at once, without classifying or touching
        // the cache.
        if (sequence.length == 0 || PackedRange.isCollapsed(range)) {
            return Unit
        }
        return StdlibFunctions.runInContext(
            scope,
            SuspendTask(this, TextSearchTask(range, null, this, sequence), 19)
        )
    }
}
