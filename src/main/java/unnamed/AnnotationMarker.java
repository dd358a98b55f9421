package unnamed;

/**
 * The item an annotated text range carries (the app's copy of Compose's AnnotatedString.Annotation):
 * a marker type that StringAnnotation implements; no member of it is called.
 */
public interface AnnotationMarker {
}
