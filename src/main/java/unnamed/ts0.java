package unnamed;

/** Kotlin's Lazy under the short name LazyValue implements: a value computed on its first read. */
public interface ts0 extends kotlin.Lazy {
}
