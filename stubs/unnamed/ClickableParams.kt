// Compose's semantics Role as the clickable and toggleable nodes' Java files box it under a second name:
// `new ClickableParams(code)` is the same box as SemanticRole (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, ...).
package unnamed

class ClickableParams(value: Int) : SemanticRole(value)
