// Hand-on to Compose UI's SemanticsProperties keys, under the holder name the files read.
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    @JvmField val contentDescription: SemanticsPropertyKey<*> = SemanticsProperties.ContentDescription
    @JvmField val contentType: SemanticsPropertyKey<*> = SemanticsProperties.ContentType
    @JvmField val dataType: SemanticsPropertyKey<*> = SemanticsProperties.ContentDataType
    @JvmField val disabled: SemanticsPropertyKey<*> = SemanticsProperties.Disabled
    @JvmField val editableText: SemanticsPropertyKey<*> = SemanticsProperties.EditableText
    @JvmField val fillableData: SemanticsPropertyKey<*> = SemanticsProperties.FillableData
    @JvmField val focused: SemanticsPropertyKey<*> = SemanticsProperties.Focused
    @JvmField val maxTextLength: SemanticsPropertyKey<*> = SemanticsProperties.MaxTextLength
    @JvmField val password: SemanticsPropertyKey<*> = SemanticsProperties.Password
    @JvmField val role: SemanticsPropertyKey<*> = SemanticsProperties.Role
    @JvmField val scrollRange: SemanticsPropertyKey<*> = SemanticsProperties.VerticalScrollAxisRange
    @JvmField val selected: SemanticsPropertyKey<*> = SemanticsProperties.Selected
    @JvmField val sensitiveData: SemanticsPropertyKey<*> = SemanticsProperties.IsSensitiveData
    @JvmField val text: SemanticsPropertyKey<*> = SemanticsProperties.Text
    @JvmField val toggleableState: SemanticsPropertyKey<*> = SemanticsProperties.ToggleableState
}
