package unnamed;

/** What can annotate a range of a text (as Compose's AnnotatedString.Annotation): the paragraph styles. */
public interface StyleMarker extends xz1 {
}
