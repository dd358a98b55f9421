package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The app's blocks under the names SuspendTask's bodies give them (SuspendTask.kt imports them
// under those names).

/**
 * The classification step of SuspendTask 19 (TextClassificationHelper.classifyInBackground):
 * hands the classifier to the action, or answers null when there is none, as SuspendCall 15 does.
 */
@Suppress("UNCHECKED_CAST")
fun classifierAction(classifier: TextClassifier?, action: Any, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? =
    { if (classifier != null) (action as suspend (TextClassifier) -> Any?)(classifier) else null }
