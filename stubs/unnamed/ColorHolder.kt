// Compose's semantics Role as EditorUtils.SectionLabel boxes it under a third name: `new ColorHolder(code)`
// is the same box as SemanticRole (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, ...).
package unnamed

class ColorHolder(value: Int) : SemanticRole(value)
