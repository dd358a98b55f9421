/*
 * Supplies NoValueSentinel.INSTANCE as the fallback unless an implementer overrides getFallback.
 */
package unnamed;

public interface FallbackProvider extends EventSource2
{
    default DrawingUtils getFallback() {
        return NoValueSentinel.INSTANCE;
    }
}
