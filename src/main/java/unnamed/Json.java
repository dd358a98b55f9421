package unnamed;

/**
 * JsonBuilder under the name some callers use.
 */
public class Json extends JsonBuilder {
}
