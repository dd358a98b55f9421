package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A task that AndroidTextInput posts to its executor. Kind 14 drains the input's command queue: the
 * commands are folded into whether to start or stop the input session and whether to show or hide the
 * keyboard, and only the result is applied. A view without focus drops the queued commands.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AndroidTextInput input = (AndroidTextInput) this.target;
        // A command queued from here on posts a new task.
        input.pendingCommand = null;
        MutableNodeVector queue = input.commandQueue;
        if (!input.view.isFocused()) {
            queue.clear();
            return;
        }
        Boolean startInput = null;
        Boolean showKeyboard = null;
        for (int i = 0; i < queue.size(); i++) {
            InputCommand command = (InputCommand) queue.get(i);
            if (command == InputCommand.StartInput) {
                startInput = Boolean.TRUE;
                showKeyboard = Boolean.TRUE;
            } else if (command == InputCommand.StopInput) {
                startInput = Boolean.FALSE;
                showKeyboard = Boolean.FALSE;
            } else if (!Boolean.FALSE.equals(startInput)) {
                // Show or hide counts only while no stop is queued before it.
                showKeyboard = command == InputCommand.ShowKeyboard;
            }
        }
        queue.clear();
        ContextHolder inputMethodWrapper = input.inputMethodWrapper;
        InputMethodManager manager = (InputMethodManager) ((LazyValue) inputMethodWrapper.lazyValue).getValue();
        View view = (View) inputMethodWrapper.target;
        if (Boolean.TRUE.equals(startInput)) {
            manager.restartInput(view);
        }
        if (showKeyboard != null) {
            if (showKeyboard) {
                manager.showSoftInput(view, 0);
            } else {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        if (Boolean.FALSE.equals(startInput)) {
            manager.restartInput(view);
        }
    }
}
