package unnamed;

/**
 * A key of the creation extras (the lifecycle's CreationExtras.Key): compared by identity, each
 * constant names one entry of the extras map.
 */
public final class ExtrasKey {
}
