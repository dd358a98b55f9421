/*
 * Holds the arguments of one composable call and replays them when invoked with a Composer and a
 * change mask. The three constructors store their arguments in the shared untyped slots and tag
 * them with kind. invoke switches on that kind, casts the slots back and calls the matching
 * composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookmarkSliderLambda implements BinaryFunction {
    /**
     * The real types of these slots depend on kind: for kind 2, data is the title, extra the
     * option list and other the current option; for kinds 0 and 1, data is the JSON spec, other
     * the theme and extra the bitmap.
     */
    public final Object data, other, extra;
    public final kotlin.Function state;
    public final float value;
    public final boolean selected;
    public final int kind;

    public BookmarkSliderLambda(JSONObject json, float value, BitmapHolder pixmap, ThemeColors theme, Action onPrevInput, boolean selected) {
        kind = 0;
        data = json;
        this.value = value;
        extra = pixmap;
        other = theme;
        state = onPrevInput;
        this.selected = selected;
    }

    /**
     * Kinds 0 and 1 take the same values, so the parameter order alone decides which kind is
     * built.
     */
    public BookmarkSliderLambda(JSONObject json, ThemeColors theme, float value, BitmapHolder pixmap, Action onPrevInput, boolean selected) {
        kind = 1;
        data = json;
        other = theme;
        this.value = value;
        extra = pixmap;
        state = onPrevInput;
        this.selected = selected;
    }

    public BookmarkSliderLambda(String title, float menuWidth, ArrayList<String> options, String current, boolean onSelect, Function1 onClose, int id) {
        kind = 2;
        data = title;
        value = menuWidth;
        extra = options;
        other = current;
        selected = onSelect;
        state = onClose;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        try {
            Unit unit = VoidResult.INSTANCE;
            switch (kind) {
                // Kinds 0 and 1 (the brush slider's preview) are built by nothing: they stand in BookmarkSliderLambdaUncalled.java.
                case 0:
                case 1:
                    throw new IllegalStateException("BookmarkSliderLambda kind " + kind + " is built by nothing");
                default:
                {
                    // arg1 is not read; the flag word passed on comes from
                    // ResultUtils.updateFlags(1).
                    int flags = ResultUtils.updateFlags(1);
                    // Kind 2 restarts the titled selector, built as EditorUtils.ProofPanel (SwitcherComposables.showSelectorList is its copy).
                    EditorUtils.ProofPanel((String)data, value, (ArrayList<String>)extra, (String)other, selected, (Function1)state, (Composer)arg0, flags);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
