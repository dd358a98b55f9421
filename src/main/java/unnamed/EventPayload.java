package unnamed;

/** An event's payload, as the converters and mappers hand it on untouched. */
public interface EventPayload {
}
