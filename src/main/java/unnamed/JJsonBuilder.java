package unnamed;

/**
 * JsonBuilder under the name some callers use.
 */
public class JJsonBuilder extends JsonBuilder {
}
