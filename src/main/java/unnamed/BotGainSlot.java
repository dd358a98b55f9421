package unnamed;

/**
 * JsonBuilder's JSON helpers under the holder name the tile-drop handler calls (BotGainSlot.build).
 */
public class BotGainSlot extends JsonBuilder {
}
