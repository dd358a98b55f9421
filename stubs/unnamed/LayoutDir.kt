// The name the files give Compose UI's text font family resolver (FontResolver, FontFamily.Resolver):
// this points it at the real type.
package unnamed

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
