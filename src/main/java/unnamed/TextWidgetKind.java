package unnamed;

/**
 * Kind of text widget a classification session is made for; the ordinal picks the widget type
 * that the session is built with (0 "edittext", 1 "textview").
 */
public enum TextWidgetKind {
   EditText,
   TextView
}
