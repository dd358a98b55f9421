package unnamed;

/** A font resource that the converters hand on untouched. */
public interface FontCleaner {
}
