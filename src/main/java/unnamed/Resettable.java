package unnamed;

/** A type TaggedValue implements; nothing calls a member of it. */
public interface Resettable {
}
