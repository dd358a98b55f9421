// Stands in for Compose's MultiParagraphIntrinsics as the text layout cache (MultiParagraphLayoutCache) keeps
// it: the measured paragraph intrinsics of TextIntrinsics under the name that cache's field is typed by.
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class ParagraphLayout(
    text: AnnotatedString,
    style: TextStyle,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    density: Density?,
    resolver: FontFamily.Resolver?
) : TextIntrinsics(text, style, placeholders, density, resolver)
