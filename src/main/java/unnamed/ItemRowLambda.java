package unnamed;

import org.json.JSONObject;

/**
 * A profile library record's visibility button label (kind 5, LibrarySearchContent): the step of
 * ComposeBlock 13 (the library's "hide" while the record shows in the menus, else its "show"), which it
 * hands on to with the record and the library's copy. The receiver is the button's row scope.
 */
public final class ItemRowLambda implements ContentFunction {
    public final int kind;
    public final JSONObject item;
    public final JSONObject strings;

    public ItemRowLambda(int kind, JSONObject item, JSONObject strings) {
        this.kind = kind;
        this.item = item;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        return new ComposeBlock(this.item, this.strings, (byte) 13).invoke(scope, composerArg, flagsArg);
    }
}
