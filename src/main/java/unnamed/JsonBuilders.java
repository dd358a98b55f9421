package unnamed;

/**
 * JsonBuilder under the name some callers use.
 */
public class JsonBuilders extends JsonBuilder {
}
