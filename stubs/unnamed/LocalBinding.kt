// The names some Kotlin files give Compose types: LocalBinding is a composition local's provided value
// (ProvidedValue), HandleRequester a focus requester (FocusRequester, as FocusHandle).
package unnamed

typealias LocalBinding = androidx.compose.runtime.ProvidedValue<*>

typealias HandleRequester = androidx.compose.ui.focus.FocusRequester
