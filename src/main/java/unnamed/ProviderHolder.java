package unnamed;

/**
 * Exposes the TextLayer provider held by the implementer.
 */
public interface ProviderHolder {
   TextLayer getProvider();
}
