/*
 * Callback over one shared items list whose behaviour is picked by kind. Kinds 0, 1, 4 and 5 place
 * every placeable at (0, 0) through placeRelativeWithDirection, placeRelativeWithLayer or
 * placeAtOffset, and kind 2 stacks the placeables from the top down. Kind 3 sends the items as a
 * JSON array to Native.sessionReserveIdentities for the given session id. All of these return
 * Unit. Kind 6 and every other kind take an index instead: kind 6 reads that item's enabled flag,
 * and the rest build a tool-action- tag from its id.
 */
package unnamed;

import art.capycanvas.Native;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

public final class ToolActionHandler implements Transformer {
  public final byte kind;
  public final ArrayList items;

  public ToolActionHandler(ArrayList items, byte kind) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final Object transform(Object input) {
    try {
      Unit result = Unit.INSTANCE;
      ArrayList items = this.items;
      switch (kind) {
        case 0: {
          PlacementScope placementScope3 = (PlacementScope) input;
          int size3 = items.size();
          for (int i3 = 0; i3 < size3; i3++) {
            PlaceableSize placeable3 = (PlaceableSize) items.get(i3);
            PlacementScope.placeRelativeWithDirection(placementScope3, placeable3, 0, 0);
          }
          break;
        }
        case 1: {
          PlacementScope placementScope4 = (PlacementScope) input;
          int size1 = items.size();
          for (int i1 = 0; i1 < size1; i1++) {
            PlaceableSize placeable4 = (PlaceableSize) items.get(i1);
            PlacementScope.placeRelativeWithDirection(placementScope4, placeable4, 0, 0);
          }
          break;
        }
        case 2: {
          PlacementScope placementScope5 = (PlacementScope) input;
          placementScope5.getClass();
          int y3 = 0;
          int size4 = items.size();
          int i4 = 0;
          while (i4 < size4) {
            Object placeable5 = items.get(i4);
            i4++;
            PlaceableSize placeable6 = (PlaceableSize) placeable5;
            placementScope5.placeWithZIndex(placeable6, 0, y3, 0f);
            // Each placeable starts where the previous one ended: heights 10, 20 and 5 give y
            // offsets 0, 10 and 30.
            y3 += placeable6.height;
          }
          break;
        }
        case 3: {
          long sessionId = (Long) input;
          // Serialises the list's elements in list order. The session id is unboxed from the
          // input, so a null input throws.
          String json = new JSONArray(items).toString();
          json.getClass();
          Native.sessionReserveIdentities(sessionId, json);
          break;
        }
        case 4: {
          PlacementScope placementScope1 = (PlacementScope) input;
          int size2 = items.size();
          for (int i2 = 0; i2 < size2; i2++) {
            PlaceableSize placeable1 = (PlaceableSize) items.get(i2);
            PlacementScope.placeRelativeWithLayer(placementScope1, placeable1, 0, 0);
          }
          break;
        }
        case 5: {
          PlacementScope placementScope2 = (PlacementScope) input;
          int size1 = items.size();
          for (int i1 = 0; i1 < size1; i1++) {
            PlaceableSize placeable2 = (PlaceableSize) items.get(i1);
            PlacementScope.placeAtOffset(placementScope2, placeable2, 0, 0);
          }
          break;
        }
        case 6: {
          int index3 = (Integer) input;
          // The index must lie within items, or get throws IndexOutOfBoundsException. A missing
          // enabled key throws JSONException.
          JSONObject item3 = (JSONObject) items.get(index3);
          return item3.getBoolean("enabled");
        }
        default: {
          int index2 = (Integer) input;
          JSONObject item2 = (JSONObject) items.get(index2);
          // Reached by any kind not listed above. For an item whose id is pen, the result is
          // tool-action-pen.
          return Helpers.concatStrings("tool-action-", item2.getString("id"));
        }
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked JSON exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
