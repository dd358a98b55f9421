package unnamed;

/**
 * What the keyboard side does for an IME action: ImeActionHandler's default Done handling calls
 * perform(); AndroidTextInput keeps the one its session was started with.
 */
public interface ImeActionCallback extends onImeActionHolder {
    void perform();
}
