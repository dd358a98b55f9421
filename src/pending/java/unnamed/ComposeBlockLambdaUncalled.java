package unnamed;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;

import android.content.Context;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * ComposeBlockLambda in its first-commit text, out of the build for its types 0 (a text toolbar
 * overlay on an editor-session copy: EditorSession, OverlayScope, OverlayContent), 5 (a "more" icon
 * through RowItem.renderTintedIcon) and above 5 (a toolbar-manager surface through SurfaceContainer
 * and SlotContentLambda): nothing builds them (BubbleUiKt builds 3 and 4), and they name types and
 * composables no file defines. ComposeBlockLambda throws for them.
 */
/**
 * One class serves several call sites. $type picks the branch and fixes how first, second and both
 * call arguments are cast, so a type byte that does not match the stored objects fails with
 * ClassCastException.
 */
final class ComposeBlockLambdaUncalled implements Function2 {
    public final byte $type;
    public final Object first;
    public final Object second;

    ComposeBlockLambdaUncalled(Object tool, Object list, byte b) {
        this.$type = b;
        this.first = tool;
        this.second = list;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // Any Throwable, checked ones included, leaves through rethrow$ unchanged; nothing is
        // caught and swallowed.
        try {
            Object obj = this.first;
            Unit unit = rb2.a;
            Object obj2 = this.second;
            byte type = this.$type;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                Modifier modifier = fz0.a;
                                if (type != 5) {
                                    DensityValue colors = (DensityValue) obj;
                                    ComposableLambda content = (ComposableLambda) obj2;
                                    Composer composer2 = (Composer) composer;
                                    int intValue = (Integer) i;
                                    // The low two bits of the int argument go to composer2.a0.
                                    // When it returns false, nothing is drawn and d0 is called
                                    // instead.
                                    if (composer2.shouldExecute((intValue & 3) != 2 ? true : false, intValue & 1)) {
                                        RoundedCornerShape shape = CornerShapes.rounded(16.0f);
                                        long color = colors.surfaceColor;
                                        // The surface is tagged "toolbar-manager" and drawn with
                                        // 16-unit rounded corners in the palette's surface color.
                                        // Its content is wrapped by CanvasHelpers.rememberKeyedContent under a
                                        // fixed key.
                                        SurfaceContainer.draw(TestTagKt.testTag(modifier, "toolbar-manager"), shape, color, 0L, 0.0f, 0.0f,
                                                CanvasHelpers.rememberKeyedContent(1517085428, new SlotContentLambda(content, (byte) 14), composer2),
                                                composer2, 120);
                                        return unit;
                                    }
                                    composer2.skipToGroupEnd();
                                    return unit;
                                }
                                // Type 5: obj is the label string and obj2 the palette. The icon
                                // is drawn at size 16 in the muted text color.
                                String str = (String) obj;
                                DensityValue aiv2 = (DensityValue) obj2;
                                Composer composer3 = (Composer) composer;
                                int intValue = (Integer) i;
                                if (composer3.shouldExecute((intValue & 3) != 2 ? true : false, intValue & 1)) {
                                    RowItem.renderTintedIcon("more-small", str, SizeModifiers.size(modifier, 16.0f), aiv2.mutedText, composer3, 390, 16);
                                    return unit;
                                }
                                composer3.skipToGroupEnd();
                                return unit;
                            }
                            // Types 3 and 4 only unbox the int argument, which throws on null, and
                            // always pass changedFlags(1).
                            CanvasHost manager = (CanvasHost) obj;
                            ElementState state = (ElementState) obj2;
                            Composer composer4 = (Composer) composer;
                            ((Integer) i).getClass();
                            BubbleUiKt.drawBubbleItem(manager, state, composer4, ResultUtil.changedFlags(1));
                            return unit;
                        }
                        ElementState state = (ElementState) obj;
                        ElementEntry entry = (ElementEntry) obj2;
                        Composer composer5 = (Composer) composer;
                        ((Integer) i).getClass();
                        BubbleUiKt.drawBubbleRings(state, entry, composer5, ResultUtil.changedFlags(1));
                        return unit;
                    }
                    // Types 1 and 2 build the same three-entry set_tool_setting map. Type 2 hands
                    // it to a callback, and type 1 posts it to the CanvasHost. Here composer
                    // carries the control index and i the new Float value.
                    Function1 callback = (Function1) obj;
                    Pair[] pairs = new Pair[3];
                    ArrayList list = (ArrayList) obj2;
                    int index = (Integer) composer;
                    Float value = (Float) i;
                    value.getClass();
                    pairs[0] = new Pair("type", "set_tool_setting");
                    // The index must be within the list's bounds and that entry must hold an "id"
                    // string, or get or getString throws.
                    String id = ((JSONObject) list.get(index)).getString("id");
                    pairs[1] = new Pair("id", id);
                    pairs[2] = new Pair("value", value);
                    callback.invoke(JsonBuilder.mapOf(pairs));
                    return unit;
                }
                CanvasHost manager = (CanvasHost) obj;
                Pair[] pairs = new Pair[3];
                ArrayList list = (ArrayList) obj2;
                int index = (Integer) composer;
                Float value = (Float) i;
                value.getClass();
                pairs[0] = new Pair("type", "set_tool_setting");
                String id = ((JSONObject) list.get(index)).getString("id");
                pairs[1] = new Pair("id", id);
                pairs[2] = new Pair("value", value);
                CanvasHost.postCommand$default(manager, JsonBuilder.mapOf(pairs), false, null, 6);
            } else {
                // Type 0: composer is an OverlayScope and i a Context, not a composer and flags.
                EditorSession sVar = (EditorSession) obj;
                CoroutineScope anVar = (CoroutineScope) obj2;
                OverlayScope overlayScope = (OverlayScope) composer;
                Context context = (Context) i;
                boolean enabled = sVar.isEnabled();
                NamedEntry entry = sVar.currentEntry();
                String name = entry != null ? entry.name : null;
                PackedSize size = sVar.size;
                PackedSize packedSize;
                // Each half of the packed size goes to sizeSink before a new PackedSize is built
                // from them. For example, 0x00000064000000C8 gives x=100 and y=200. A null size
                // passes null to the overlay.
                if (size != null) {
                    long packed = size.packed;
                    IntSink sink = sVar.sizeSink;
                    int x = (int) (packed >> 32);
                    sink.accept(x);
                    int y = (int) (packed & 0xffffffffL);
                    sink.accept(y);
                    long repacked = InlineClassHelperKt.packInts(x, y);
                    packedSize = new PackedSize(repacked);
                } else {
                    packedSize = null;
                }
                OverlayContent.show(overlayScope, context, enabled, name, packedSize, sVar.options,
                        new SessionCallbackLambda(sVar, anVar, context, (byte) 12));
            }
            return unit;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
