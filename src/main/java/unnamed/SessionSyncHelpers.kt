package unnamed

import org.json.JSONObject

// What SessionSyncJob calls: the message built from its pairs, and the check of a cached
// drawing's kind.

fun payload(vararg pairs: kotlin.Pair<String, Any?>): JSONObject = jsonObjectOf(*pairs)

/** Whether a cached entry is of the given kind (a session drawing's Selection is kind 3). */
fun touchEntry(entry: Byte, kind: Int): Boolean = entry.toInt() == kind
