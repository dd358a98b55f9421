package unnamed;

/**
 * What the text input queue asks of the keyboard, in the order the queue runs them: start or stop an
 * input session, show or hide the soft keyboard.
 */
public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
