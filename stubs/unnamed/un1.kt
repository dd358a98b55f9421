// Compose's semantics Role boxed under the short name the palette chooser makes it by (`new un1(0)`,
// Role.Button): the same box as SemanticRole, which the clickable hand-ons turn into the real Role.
package unnamed

class un1(value: Int) : SemanticRole(value)
