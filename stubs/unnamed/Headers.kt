// Hand-on to Compose UI's semantics property keys (SemanticsProperties) under the holder and field names the
// autofill, content-capture and translation code reads.
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object Headers {
    @JvmField val CONTENT_DESCRIPTION: SemanticsPropertyKey<*> = SemanticsProperties.ContentDescription
    @JvmField val AUTOFILL_TYPE: SemanticsPropertyKey<*> = SemanticsProperties.ContentDataType
    @JvmField val AUTOFILL_HINTS: SemanticsPropertyKey<*> = SemanticsProperties.ContentType
    @JvmField val AUTOFILL_VALUE: SemanticsPropertyKey<*> = SemanticsProperties.FillableData
    @JvmField val EDITABLE_TEXT: SemanticsPropertyKey<*> = SemanticsProperties.EditableText
    @JvmField val FOCUSED: SemanticsPropertyKey<*> = SemanticsProperties.Focused
    @JvmField val MAX_TEXT_LENGTH: SemanticsPropertyKey<*> = SemanticsProperties.MaxTextLength
    @JvmField val PASSWORD: SemanticsPropertyKey<*> = SemanticsProperties.Password
    @JvmField val DATA_SENSITIVE: SemanticsPropertyKey<*> = SemanticsProperties.IsSensitiveData
    @JvmField val COMPONENT_TYPE: SemanticsPropertyKey<*> = SemanticsProperties.Role
    @JvmField val SELECTED: SemanticsPropertyKey<*> = SemanticsProperties.Selected
    @JvmField val TOGGLE_STATE: SemanticsPropertyKey<*> = SemanticsProperties.ToggleableState
    @JvmField val DISABLED: SemanticsPropertyKey<*> = SemanticsProperties.Disabled
    @JvmField val SHOWING_SUBSTITUTION: SemanticsPropertyKey<*> = SemanticsProperties.IsShowingTextSubstitution
    @JvmField val TEXT: SemanticsPropertyKey<*> = SemanticsProperties.Text
    @JvmField val TEXT_LIST: SemanticsPropertyKey<*> = SemanticsProperties.Text
    /** The heading mark (semantics { heading() }: set to Unit), as the section headers set it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val MARKER: SemanticsPropertyKey<Any?> = SemanticsProperties.Heading as SemanticsPropertyKey<Any?>
    /** The traversal-group flag (semantics { isTraversalGroup = true }). */
    @JvmField val DEFAULT: SemanticsPropertyKey<Boolean> = SemanticsProperties.IsTraversalGroup
}
