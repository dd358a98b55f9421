/*
 * Stores every argument of one SettingControls.noticeButton call. Each invoke replays that call
 * with the composer it is given. The second argument of invoke is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a canvas notice's action button (SettingControls.noticeButton). kind does not
 * change behaviour, because both branches make the identical call.
 */
public final class ProfileBlock implements Function2
{
    public final byte kind;
    public final JSONObject json;
    public final boolean enabled;
    public final int index;
    public final String label;
    public final boolean checked;
    public final String hint;
    public final boolean visible;
    public final Function1 content;
    public final int flags;
    public final byte mode;
    
    /**
     * kind comes last and the mode comes in as an int, so callers must pass them in this order.
     */
    public ProfileBlock(final JSONObject json, final boolean enabled, final int index, final String label, final boolean checked, final String hint, final boolean visible, final Function1 content, final int flags, final int modeValue, final byte kind) {
        this.kind = kind;
        this.json = json;
        this.enabled = enabled;
        this.index = index;
        this.label = label;
        this.checked = checked;
        this.hint = hint;
        this.visible = visible;
        this.content = content;
        this.flags = flags;
        // The cast keeps only the low 8 bits, so 300 is stored as 44.
        this.mode = (byte)modeValue;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // The lowest bit of the stored flags is forced on before they pass through xf1.K,
                // so flags 6 become 7.
                SettingControls.noticeButton(this.json, this.enabled, this.index, this.label, this.checked, this.hint, this.visible, this.content, (Composer)o, xf1.K(this.flags | 0x1), this.mode);
                return rb2.a;
            }
            case 0: {
                SettingControls.noticeButton(this.json, this.enabled, this.index, this.label, this.checked, this.hint, this.visible, this.content, (Composer)o, xf1.K(this.flags | 0x1), this.mode);
                return rb2.a;
            }
        }
    }
}
