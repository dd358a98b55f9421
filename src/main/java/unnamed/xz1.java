package unnamed;

/**
 * What annotates a range of a text (Compose's AnnotatedString.Annotation) under the short name
 * AnnotatedStringBuilder.push takes: span and paragraph styles (StyleMarker extends it).
 */
public interface xz1 {
}
