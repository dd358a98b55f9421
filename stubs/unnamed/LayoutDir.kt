// The names the files give Compose UI's LayoutDirection (LayoutDir) and the text font family resolver
// (FontResolver, FontFamily.Resolver): these point them at the real types.
package unnamed

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
