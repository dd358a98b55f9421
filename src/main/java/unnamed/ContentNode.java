package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * The app's name for Compose's annotated-string annotation marker (AnnotatedString.Annotation),
 * which ContentSource, the app's link annotation, implements.
 */
public interface ContentNode extends AnnotatedString.Annotation {
}
