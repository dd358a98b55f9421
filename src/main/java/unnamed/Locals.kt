/*
 * Provides composition locals for drag settings, and composable builders that attach drag behavior
 * to a Modifier. Each builder returns the modifier unchanged when the drag-enabled local is false.
 * Otherwise it remembers a fresh identity object, builds effect and node objects keyed on its
 * inputs, registers the effects and attaches the node through CanvasBridge.attach.
 * applyDragConfig, applyLocalDrag and applyDragItem are presets for applyDragModifier, while
 * detectDragGesture follows one pointer until its session ends.
 */
@file:JvmName("DragDropModifiersKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import org.json.JSONException
import org.json.JSONObject
import unnamed.ip1 as qg1
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEventPass

@JvmField
val tileDragLocal = ComposeSpec(DefaultValueFactory(23), 1)
@JvmField
val dragEnabledLocal = ComposeSpec(DefaultFlagFactory(25), 1)
val dragThresholdLocal = ComposeSpec(DefaultValueFactory(24), 1)
/** The layer of the drag modifiers' hit zones (the threshold they read), as a panel drawer provides it for its panels: its group plus 200 (ColumnDrawer). */
@JvmField
val layerLocal = dragThresholdLocal
@JvmField
val dragTargetLocal = ComposeSpec(DefaultValueFactory(25), 1)
@JvmField
val dragSourceLocal = ComposeSpec(DefaultValueFactory(26), 1)

/** Java reads the drag-enabled local through its getter as well as its field. */
fun getDragEnabledLocal() = dragEnabledLocal

@Composable
fun applyDragGesture(
  modifier: Modifier,
  state: ColorState,
  enabled: Boolean = false,
  flag: Boolean = true
): Modifier {
  // The cast fails for any non-Boolean value; when false, no remember or effect call runs.
  if (!(dragEnabledLocal.current as Boolean)) {
    return modifier
  }

  val threshold = (dragThresholdLocal.current as Number).toInt()
  // A new object per call site, kept across recompositions, gives this modifier's route, effect
  // and node one shared identity.
  val id = remember { Any() }
  val route = remember(state, id) { CanvasBarFactory(state, id, 1) }
  Composables.keyedEffect(state, id, route)
  // The side-effect object and the node share these five keys, so a change in any one rebuilds
  // both.
  val json = remember(flag, state, id, threshold, enabled) { CacheUpdate(flag, state, id, threshold, enabled) }
  Composables.sideEffect(json)

  val next = remember(flag, state, id, threshold, enabled) {
    ConditionalMapPut(flag, state, id, threshold, enabled)
  }
  return CanvasBridge.attach(modifier, next)
}

@Composable
fun applyDragAction(modifier: Modifier, state: ColorState?, json: JSONObject): Modifier {
  if (!(dragEnabledLocal.current as Boolean)) {
    return modifier
  }

  // The key is derived from the JSON on every composition; a different key rebuilds the effect and
  // node.
  val action = ColorState.toKey(json)
  val id = remember { Any() }
  val route = remember(state, id) { CanvasBarFactory(state, id, 0) }
  Composables.tripleKeyedEffect(state, id, action, route)

  val next = remember(state, id, action) { ColorFilterRegistrar(state, id, action, 1) }
  return CanvasBridge.attach(modifier, next)
}

@Composable
fun applyDragConfig(
  modifier: Modifier,
  state: ColorState,
  json: JSONObject
): Modifier {
  // Preset: no payload, the JSON as snap edges, tile size 0 and threshold 1000.
  return applyDragModifier(
    modifier = modifier,
    state = state,
    payload = null,
    snapEdges = json,
    threshold = 1000
  )
}

@Composable
fun applyLocalDrag(modifier: Modifier, state: ColorState? = dragTargetLocal.current as ColorState?): Modifier {
  // A null state, including a null drag-target local when none is passed, leaves the modifier
  // unchanged; otherwise tile size 1 and threshold 1000 are used.
  val targetState = state ?: return modifier
  return applyDragModifier(
    modifier = modifier,
    state = targetState,
    payload = null,
    tileSize = 1,
    threshold = 1000
  )
}

@Composable
@Throws(JSONException::class)
fun applyDragItem(
  modifier: Modifier,
  state: ColorState,
  json: JSONObject,
  snapEdges: JSONObject? = json,
  enabled: Boolean = false,
  threshold: Int = 1020
): Modifier {
  // getString throws JSONException when kind is missing. For kind "tile" the payload type is
  // tile_drag and the tile size 3; "panel" gives drag_workspace and 2; any other kind gives
  // drag_workspace and 1.
  val kind = json.getString("kind")
  val type = if (kind == "tile") {
    "tile_drag"
  } else {
    "drag_workspace"
  }
  // The payload wraps the caller's JSON under item, next to the chosen type.
  val resolved = JsonBuilder.objectOf(
    JsonPair("type", type),
    JsonPair("item", json)
  )
  val tileSize = if (kind == "tile") {
    3
  } else if (kind == "panel") {
    2
  } else {
    1
  }
  return applyDragModifier(
    modifier = modifier,
    state = state,
    payload = resolved,
    tileSize = tileSize,
    snapEdges = snapEdges,
    threshold = threshold,
    snap = enabled
  )
}

@Composable
fun applyInputPointer(modifier: Modifier): Modifier {
  // This builder skips the drag-enabled check and needs only a drag target.
  val targetState = dragTargetLocal.current as ColorState? ?: return modifier
  val input: PointerInputEventHandler = remember(targetState) { DocumentPointerHandler(targetState, 0) }
  return modifier.pointerInputWithKeys(
    targetState,
    "input",
    input
  )
}

@JvmName("awaitDrag")
suspend fun AwaitPointerEventScope.detectDragGesture(
  state: ColorState,
  event: PointerInputChange
): PointerInputChange? {
  // With no active session, null is returned before any event is read.
  if (state.dragSession == null) {
    return null
  }
  var pointers = a(PointerEventPass.Initial)
  while (true) {
    // Other pressed pointers cancel the drag unless the session accepts them.
    val others = pointers.a.filter { !qg1.a(it.a, event.a) && it.d }
    if (others.isNotEmpty()) {
      val session = state.dragSession
      if (session == null || session.multiPointerTarget == null) {
        state.cancelDrag()
        return null
      }
    }
    for (other in others) {
      other.a()
    }
    // The followed pointer is matched to event by qg1.a; if the event lacks it, the drag is
    // cancelled.
    val change = pointers.a.firstOrNull { qg1.a(it.a, event.a) }
    if (change == null) {
      state.cancelDrag()
      return null
    }
    val pressed = change.d
    if (!pressed && change.c()) {
      state.cancelDrag()
      return null
    }
    val tracked = state.updateDrag(change, e().e())
    // On release the change is returned only when updateDrag gave null; otherwise the gesture ends
    // with null.
    if (!pressed) {
      return if (tracked == null) change else null
    }
    if (tracked == null) {
      val session = state.dragSession
      if (session != null && !session.isDragging) {
        val finalChange = a(PointerEventPass.Final).a.firstOrNull { qg1.a(it.a, event.a) }
        // Cancel when the pointer was consumed in the final pass.
        if (finalChange != null && finalChange.c()) {
          state.cancelDrag()
        }
      }
    }
    // Each round stops here once the session is gone; otherwise the next Initial-pass event is
    // read.
    if (state.dragSession == null) {
      return null
    }
    pointers = a(PointerEventPass.Initial)
  }
}

@Composable
fun applyPointerHandler(modifier: Modifier, state: ColorState?): Modifier {
  val input: PointerInputEventHandler = remember(state) { DocumentPointerHandler(state, 1) }
  return modifier.pointerInputWithKey(state, input)
}

/**
 * 2 maps to mouse, 3 and 4 to pen, and every other value, including 0 and 1, to touch.
 */
fun pointerTypeName(type: Int): String = when (type) {
  2 -> "mouse"
  3,
  4 -> "pen"
  else -> "touch"
}

/**
 * Opposite sides share a code: left and right give 1014, top and bottom 1015, top_left and
 * bottom_right 1017, top_right and bottom_left 1016; unknown names give 1000.
 */
fun edgeCodeOf(name: String): Int = when (name) {
  "left" -> 1014
  "right" -> 1014
  "top" -> 1015
  "bottom" -> 1015
  "top_left" -> 1017
  "top_right" -> 1016
  "bottom_left" -> 1016
  "bottom_right" -> 1017
  else -> 1000
}

@Composable
fun applyDragModifier(
  modifier: Modifier,
  state: ColorState,
  payload: JSONObject?,
  tileSize: Int = 0,
  snapEdges: JSONObject? = null,
  threshold: Int,
  snap: Boolean = false
): Modifier {
  if (!(dragEnabledLocal.current as Boolean)) {
    return modifier
  }

  // This local value is kept apart from the threshold parameter; both reach the effect and node
  // objects.
  val resolvedThreshold = (dragThresholdLocal.current as Number).toInt()
  // Without snap edges the action key is null, and it still keys the route and effect.
  val action = snapEdges?.let { ColorState.toKey(it) }
  val id = remember { Any() }
  val route = remember(state, id, action) { ColorFilterRegistrar(state, id, action, 0) }
  Composables.tripleKeyedEffect(state, id, action, route)

  val target = remember(state, id, payload, resolvedThreshold, tileSize, snapEdges, threshold, snap) {
    CacheEntryUpdate(state, id, payload, resolvedThreshold, tileSize, snapEdges, threshold, snap)
  }
  Composables.sideEffect(target)

  // Built from the same inputs as target plus the action key.
  val next = remember(state, id, payload, resolvedThreshold, tileSize, snapEdges, threshold, snap, action) {
    EntryRegistrar(state, id, payload, resolvedThreshold, tileSize, snapEdges, threshold, snap, action)
  }

  return CanvasBridge.attach(modifier, next)
}
