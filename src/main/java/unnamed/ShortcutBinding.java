/*
 * Renders one shortcut entry, read from a JSONObject, in Compose, with one of two layouts chosen
 * by kind. A nonzero kind draws a single label: the entry's label from DrawingUtils when an entry
 * exists, otherwise the plain id. Kind zero shows the entry's shortcut string as binding text.
 * When the entry is flagged modified, it also shows a reset button whose ShortcutActionTask is
 * remembered per host and id. Both paths skip their body when the composer reports nothing to do.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class ShortcutBinding implements ComposableContent {
    public final byte kind;
    public final JSONObject entry;
    public final String id;
    public final CanvasHost host;
    
    public ShortcutBinding(final JSONObject entry, final String id, final CanvasHost host, final byte kind) {
        this.kind = kind;
        this.entry = entry;
        this.id = id;
        this.host = host;
    }
    
    @Override
    public final Object composeShortcut(final Object o, final Object o2, final Object o3) {
        try {
            final Unit unit = Unit.INSTANCE;
            final CanvasHost host = this.host;
            String id = this.id;
            final byte kind = this.kind;
            final JSONObject entry = this.entry;
            if (kind != 0) {
                final Composer composer = (Composer)o2;
                final int intValue = (Integer)o3;
                // When shouldExecute returns false, skipToGroupEnd must be called instead, so that
                // the composer's group structure stays aligned with the previous composition.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    if (entry == null) {
                        // Each branch opens its own replace group, so switching between a null and
                        // a present entry replaces that group's content instead of mismatching it.
                        composer.startReplaceGroup(-102036525);
                    }
                    else {
                        composer.startReplaceGroup(-102035932);
                        id = DrawingUtils.label(host, entry, composer);
                    }
                    composer.endReplaceGroup();
                    ComposeWidgets.drawLabel(id, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            final Composer composer = (Composer)o2;
            final int intValue = (Integer)o3;
            if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                // org.json throws JSONException when the key is missing. The catch below rethrows
                // it unchanged.
                final String string = entry.getString("shortcut");
                string.getClass();
                PanelRenderer2.bindingText(string, "shortcut-binding-" + id, composer, 0, 0);
                // getBoolean also throws JSONException when the flag is missing or is not a
                // boolean.
                if (entry.getBoolean("modified")) {
                    composer.startReplaceGroup(-173498974);
                    final String s = "shortcut-reset-" + id;
                    final boolean changed = composer.changed(host) | composer.changed(id);
                    Object remembered = composer.rememberedValue();
                    // The task is rebuilt only when host or id changed or nothing was stored yet,
                    // so recompositions with the same values reuse one instance.
                    if (changed || remembered == ComposerStatics.Empty) {
                        remembered = new ShortcutActionTask((byte)4, host, id);
                        composer.updateRememberedValue(remembered);
                    }
                    PanelRenderer2.resetButton(s, (Action)remembered, composer, 0);
                }
                else {
                    composer.startReplaceGroup(-1097216350);
                }
                composer.endReplaceGroup();
            }
            else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception escape a method that declares none.
        throw (T) thrown;
    }
}
