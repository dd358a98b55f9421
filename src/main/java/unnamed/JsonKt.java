package unnamed;

/**
 * JsonBuilder under the name some callers use.
 */
public class JsonKt extends JsonBuilder {
}
