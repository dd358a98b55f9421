// Compose's semantics Role as the toggleable/selectable Java files box it under a third name:
// `new UiRole(code)` is the same box as SemanticRole (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, ...).
package unnamed

class UiRole(value: Int) : SemanticRole(value)
