// Compose's semantics Role as the new-drawing tabs box it under a third name:
// `new ModifierSpec(code)` is the same box as SemanticRole (4 Tab, ...).
package unnamed

class ModifierSpec(value: Int) : SemanticRole(value)
