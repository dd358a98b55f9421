package unnamed;

/**
 * JsonHelper's static helpers under a second name (key hash setters, indexed test tags, JSON strings).
 */
public abstract class ComposeSupport extends JsonHelper {
}
