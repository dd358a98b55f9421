// Stand-in for Compose's semantics Role under the short name the files box it with (`new cy1(code)`):
// the same box as SemanticRole, which the clickable/selectable hand-ons turn into the real Role.
package unnamed

class cy1(value: Int) : SemanticRole(value)
