// The profile library panel's record actions (LibrarySearchContent): "use" (the six-argument form) is the first
// commit's ToggleLaunchAction 1, which the panel's revision (LibraryPanelLambda) builds at that step with the same six
// values: it reads the record's profile file under the store lock, asks the engine for it ("get") and hands the
// answer to onSelect. Kind 0 removes the profile (its file and its library entry), kind 1 shows or hides it in
// the menus (IccFileStore's menu visibility). While one runs the panel's loading flag is set and a failure goes to
// its error state; remove and visibility bump the panel's reload counter so that the records are read again.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

class ProfileLibraryAction private constructor(
    private val owner: CoroutineScope,
    private val loading: MutableState<Any?>,
    private val onSelect: Function<Any?, Any?>?,
    private val context: Context,
    private val item: JSONObject,
    private val reload: ParcelableIntState?,
    private val errorState: MutableState<Any?>,
    private val kind: Int,
) : Action<Unit> {
    /** "use": the engine's answer for the record's profile goes to onSelect (ToggleLaunchAction 1). */
    constructor(owner: CoroutineScope, loading: MutableState<Any?>, onSelect: Function<Any?, Any?>?, context: Context,
                item: JSONObject, errorState: MutableState<Any?>) : this(owner, loading, onSelect, context, item, null, errorState, USE)

    /** Kind 0 removes the profile, kind 1 shows or hides it in the menus. */
    constructor(owner: CoroutineScope, loading: MutableState<Any?>, context: Context, item: JSONObject,
                reload: ParcelableIntState, errorState: MutableState<Any?>, kind: Int) : this(owner, loading, null, context, item, reload, errorState, kind)

    override fun invoke() {
        if (kind == USE) {
            val select = onSelect as? Transformer<Any?, Any?> ?: object : Transformer<Any?, Any?> {
                override fun invoke(value: Any?): Any? = onSelect?.invoke(value)
            }
            ToggleLaunchAction(owner, loading, select, context, item, errorState, 1).invoke()
            return
        }
        owner.launch { work() }
    }

    private suspend fun work() {
        loading.value = true
        try {
            withContext(Dispatchers.IO) {
                val id = item.getString("id")
                val file = File(IccFileStore.getProfileDirectory(context), "$id.icc")
                when (kind) {
                    0 -> {
                        file.delete()
                        IccFileStore.removeProfile(id)
                    }
                    else -> IccFileStore.save(context, id, !item.optBoolean("visible", true))
                }
            }
            errorState.value = null
            reload?.let { it.intValue = it.intValue + 1 }
        } catch (e: Exception) {
            errorState.value = e
        } finally {
            loading.value = false
        }
    }

    private companion object {
        const val USE = -1
    }
}
