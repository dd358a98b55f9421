package unnamed;

/**
 * JsonBuilder under the name some callers use.
 */
public class JsonHelpers extends JsonBuilder {
}
