/*
 * Holds one shared RenderCacheKey, built from 15, 0 and the motion tokens' default spec, for
 * callers that need a default key.
 */
package unnamed;

public abstract class Defaults5 {
    public static final RenderCacheKey DEFAULT = new RenderCacheKey(15, 0, MotionTokens.defaultSpec);
}
