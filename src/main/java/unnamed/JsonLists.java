package unnamed;

/**
 * JsonBuilder's JSON helpers under the holder name the save dialog calls (JsonLists.toList).
 */
public class JsonLists extends JsonBuilder {
}
