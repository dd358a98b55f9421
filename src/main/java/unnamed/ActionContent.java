/*
 * Turns a numeric index and a JSON object of strings into Compose content for a row. renderAction
 * casts its three untyped arguments to a RowScope, a Composer and an int of flags. It then
 * switches on the index fixed at construction, picks one JSON key and draws that key's string with
 * BasicText.text. Most indexes draw a single string, while indexes 14 and 22 also place
 * SwitcherComposables icons around the text and index 26 passes extra size arguments. Each branch
 * first asks the composer whether to run and otherwise skips to the end of its group, and any
 * failure, such as a missing key, leaves unchanged through rethrow.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;

// Renders the label selected by index from the given JSON labels.
public final class ActionContent implements ContentFunction {
    /**
     * Selects the switch branch in renderAction. Values 0 to 28 have their own cases, and every
     * other value, negative ones included, falls to the default branch that reads "reset". The
     * field is final, so one instance always draws the same key.
     */
    public final int index;

    /**
     * Source of every string drawn. It is read on each rendering call and not at construction, so
     * a missing key or a null object fails only when the chosen branch actually executes. Keys are
     * read at the top level except in branch 21, which reaches into a nested "common" object.
     */
    public final JSONObject labels;

    /**
     * Stores both values as given, with no range check on the index and no check of the JSON
     * contents. Problems with either surface later, inside renderAction.
     */
    public ActionContent(int index, JSONObject object){
        this.index=index;
        this.labels=object;
    }

    /**
     * Called through ContentFunction with untyped arguments that are cast below. Anything other
     * than a RowScope, a Composer and an Integer fails with ClassCastException, and a null flags
     * value fails while unboxing. Whichever branch runs, the result is Unit.INSTANCE.
     */
    @Override
    public Object renderAction(Object scopeArg, Object composerArg, Object flagsArg) {
        // The casts and all branches run inside this try, so any throwable, checked or not,
        // reaches rethrow and is neither wrapped nor declared.
        try {
            int i=this.index;
            // Base modifier for the Sizes helpers. Only branches 14 and 22 use it, to build a 6.0f
            // height modifier and a 12.0f width modifier.
            androidx.compose.ui.Modifier spacing=Spacing.INSTANCE;
            Unit unit;

            JSONObject labels=this.labels;

            // The scope is only null-checked through getClass in each branch and is not otherwise
            // used here.
            RowScope r=(RowScope) scopeArg;
            // Every drawing call below receives this composer, which also decides per branch
            // whether the body runs.
            Composer composer=(Composer) composerArg;
            // Only the bits with values 1 and 16 are read from these flags.
            int num=(Integer) flagsArg;
            // False only when bit value 16 is set and bit value 1 is clear. For example, 16 & 17
            // gives 16, so the result is false, while 0, 1 and 17 give 0, 1 and 17, so the result
            // is true. This value and num & 1 are both passed to composer.shouldExecute.
            boolean shouldWrapWithGroup = (num & 17) != 16;
            // Every branch has the same shape: null-check the scope, ask shouldExecute, then
            // either draw or call skipToGroupEnd, and finally set unit. This follows the usual
            // Compose pattern in which a skipped body calls skipToGroupEnd instead of emitting
            // nothing.
            switch (i){
                case 0:
                    // getClass acts as a null check, so a null scope throws NullPointerException
                    // before the composer is consulted.
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // getString throws JSONException when the key is absent, and that
                        // exception leaves through rethrow. The getClass call on the next line is
                        // a null check on the returned string.
                        String text=labels.getString("apply");
                        text.getClass();
                        // Plain branches all pass this same argument list apart from the text.
                        // Branches 22 and 26 are the only ones that change other arguments.
                        BasicText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        // Reached when shouldExecute returns false, so nothing is drawn and the
                        // composer moves past this group.
                        composer.skipToGroupEnd();
                    }
                    // Each branch assigns unit, so the variable is definitely assigned at the
                    // return.
                    unit=Unit.INSTANCE;
                    break;
                case 1:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // Branches 1, 3 and 6 all read the top-level "cancel" key and therefore
                        // draw the same string. Branch 21 reads a different "cancel" from the
                        // nested "common" object.
                        String cancel=labels.getString("cancel");
                        cancel.getClass();
                        BasicText.text(cancel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 2:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String proof=labels.getString("proof");
                        proof.getClass();
                        BasicText.text(proof, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                // Draws the same top-level "cancel" string as branch 1.
                case 3:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String cancel2=labels.getString("cancel");
                        cancel2.getClass();
                        BasicText.text(cancel2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 4:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String later=labels.getString("later");
                        later.getClass();
                        BasicText.text(later, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 5:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // "discard" is a separate key from the "discard_label" read by branch 7.
                        String discard=labels.getString("discard");
                        discard.getClass();
                        BasicText.text(discard, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                // Draws the same top-level "cancel" string as branches 1 and 3.
                case 6:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String cancel3=labels.getString("cancel");
                        cancel3.getClass();
                        BasicText.text(cancel3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 7:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String discard_label=labels.getString("discard_label");
                        discard_label.getClass();
                        BasicText.text(discard_label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 8:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String export_preview=labels.getString("export_preview");
                        export_preview.getClass();
                        BasicText.text(export_preview, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 9:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String copy_original=labels.getString("copy_original");
                        copy_original.getClass();
                        BasicText.text(copy_original, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 10:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String close=labels.getString("close");
                        close.getClass();
                        BasicText.text(close, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 11:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String restore=labels.getString("restore");
                        restore.getClass();
                        BasicText.text(restore, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 12:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String save=labels.getString("save");
                        save.getClass();
                        BasicText.text(save, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 13:
                    // Draws "ok" through the same plain call as the other single-text branches.
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String ok=labels.getString("ok");
                        ok.getClass();
                        BasicText.text(ok, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 14:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // Branch 14 makes four calls in this order: the "add-filter" icon,
                        // showLoadingIndicator with a 6.0f height modifier, the "title" text, and
                        // a "chevron-down" icon given a 12.0f width modifier. The calls run in
                        // this order, which is the order they are emitted into the row.
                        SwitcherComposables.showIconText("add-filter", null, null, 0L, composer, 54, 28);
                        SwitcherComposables.showLoadingIndicator(composer, Sizes.height(spacing, 6.0f));

                        String title=labels.getString("title");
                        title.getClass();
                        BasicText.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                        // Unlike the first icon, this one is given a modifier, and its trailing
                        // integers are 438 and 24 instead of 54 and 28.
                        SwitcherComposables.showIconText("chevron-down", null, Sizes.width(spacing, 12.0f), 0L, composer, 438, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit = Unit.INSTANCE;
                    break;
                case 15:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // "choose_file" is read as a single key; the underscore is part of the key
                        // name.
                        String choose_file=labels.getString("choose_file");
                        choose_file.getClass();
                        BasicText.text(choose_file, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 16:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // Branches 16, 17 and 18 read three distinct preset keys and share no
                        // string.
                        String save_preset=labels.getString("save_preset");
                        save_preset.getClass();
                        BasicText.text(save_preset, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 17:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String update_preset=labels.getString("update_preset");
                        update_preset.getClass();
                        BasicText.text(update_preset, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 18:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String delete_preset=labels.getString("delete_preset");
                        delete_preset.getClass();
                        BasicText.text(delete_preset, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 19:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String reset_destination=labels.getString("reset_destination");
                        reset_destination.getClass();
                        BasicText.text(reset_destination, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 20:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String preview=labels.getString("preview");
                        preview.getClass();
                        BasicText.text(preview, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 21:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // getJSONObject throws JSONException if "common" is missing or is not an
                        // object, and this happens before "cancel" is looked up.
                        String cancel4=labels.getJSONObject("common").getString("cancel");
                        cancel4.getClass();
                        BasicText.text(cancel4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 22:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String presets=labels.getString("presets");
                        presets.getClass();
                        // This is the only call here that passes ThemeColors2.color as its fifth
                        // argument. Its trailing integers also differ from those of the plain
                        // calls.
                        BasicText.text(presets, null, 0L, 0L, ThemeColors2.color, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                        SwitcherComposables.showLoadingIndicator(composer, Sizes.height(spacing, 6.0f));
                        // Uses the same "chevron-down" icon as branch 14, rotated 180.0f through
                        // ComposeUtils.rotate on top of the 12.0f width modifier. Here the text
                        // comes first and the icon last, the reverse of branch 14.
                        SwitcherComposables.showIconText("chevron-down", null, ComposeUtils.rotate(Sizes.width(spacing, 12.0f), 180.0f), 0L, composer, 438, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 23:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // Branches 23, 25 and 26 share the "label" key. Branches 23 and 25 draw it
                        // plainly, and branch 26 draws it with extra arguments.
                        String label=labels.getString("label");
                        label.getClass();
                        BasicText.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 24:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // "confirm_label" is its own key and is not shared with the "label" key
                        // used by branches 23, 25 and 26.
                        String confirm_label=labels.getString("confirm_label");
                        confirm_label.getClass();
                        BasicText.text(confirm_label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 25:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String label2=labels.getString("label");
                        label2.getClass();
                        BasicText.text(label2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 26:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String label3=labels.getString("label");
                        label3.getClass();
                        // The values from packInt(16) and packInt(22), together with
                        // TextOption(6), replace the 0L, null and 0L passed as the fourth, seventh
                        // and eighth arguments in the plain branches.
                        long textSize = SwitcherComposables.packInt(16);
                        long lineSize = SwitcherComposables.packInt(22);
                        BasicText.text(label3, null, 0L, textSize, null, 0L, new TextOption(6), lineSize, 0, false, 0, 0, null, composer, 24576, 48, 259054);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 27:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        // Branches 27 ("firmer") and 28 ("lighter") read separate keys, and no
                        // other index shares either one.
                        String firmer=labels.getString("firmer");
                        firmer.getClass();
                        BasicText.text(firmer, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                case 28:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String lighter=labels.getString("lighter");
                        lighter.getClass();
                        BasicText.text(lighter, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
                // Catches 29 and above and every negative index, and all of them draw the "reset"
                // string.
                default:
                    r.getClass();
                    if (composer.shouldExecute(shouldWrapWithGroup, num & 1)) {
                        String reset=labels.getString("reset");
                        reset.getClass();
                        BasicText.text(reset, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unit=Unit.INSTANCE;
                    break;
            }
            // Always Unit.INSTANCE, so callers get no signal of which branch ran.
            return unit;
        } catch (Throwable th) {
            // rethrow never returns normally. The throw here only tells the compiler that this
            // path ends.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // with its own type and stack trace. At the call site T is inferred as RuntimeException,
        // which is why renderAction needs no throws clause.
        throw (T) thrown;
    }
}
