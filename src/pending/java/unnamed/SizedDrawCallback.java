/*
 * Provides one transform for three callbacks, chosen by mode. Mode 0 is a draw step that ends by
 * drawing the content. With the flag set it hands the scope to a PanelActionTask; otherwise it
 * shifts the canvas by minus scale on both axes, draws the layer with zd.v and shifts back. Mode 1
 * scrolls a PanelScope by the JSON width times scale times the scroll progress, negated when the
 * flag is set. Any other mode sets semantics: a title from the key string, a range built from
 * scale, and either a touch handler over the state or a clear.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Unit;

public final class SizedDrawCallback implements Transformer {

    public final byte mode;
    public final boolean flag;
    public final Object first;
    public final float scale;
    public final Object second;

    public SizedDrawCallback(byte mode, float scale, Object first, Object second, boolean flag) {
        super();
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.scale = scale;
        this.second = second;
    }

    @Override
    public final Object transform(Object event) {
        Object first = this.first;
        Unit unit = rb2.a;
        Object second = this.second;
        boolean fit = this.flag;
        float scale = this.scale;
        byte mode = this.mode;

        switch (mode) {
            case 0:

                final PanelActionTask task = (PanelActionTask)first;
                final sh0 layer = (sh0)second;

                final DelegatingDrawScope scope = (DelegatingDrawScope) event;
                scope.getClass();

                final PaintingDrawScope painter = scope.delegate;
                if (fit) {
                    task.transform(scope);
                } else  {

                    float negScale = -scale;
                    TaggedValue b = (TaggedValue)painter.drawContext.canvas;
                    b.translate(negScale, negScale);

                    // The finally block undoes the translation even if drawing throws, so later
                    // drawing sees the canvas where it was.
                    try  {
                        zd.v(scope, layer);
                    }
                    finally {
                        b = (TaggedValue)painter.drawContext.canvas;
                        float restoreScale = -negScale;
                        b.translate(restoreScale, restoreScale);
                    }
                }

                // Runs after either branch, so the content is drawn last, over what was drawn
                // above.
                scope.drawContent();

                break;
            case 1:

                final JSONObject view = (JSONObject)first;
                final PanelScrollState scrollState = (PanelScrollState)second;

                ((PanelScope)event).getClass();

                // For example, width 200, scale 0.5 and progress 0.25 scroll by 25, or by -25 when
                // the flag is set.
                float scrollValue = JsonBuilder.readNumber("width", view) * scale;
                scrollValue *= scrollState.progress.getValue();

                float sign = fit ? -1.0f : 1.0f;
                scrollValue *= sign;

                PanelScope panel = (PanelScope)event;
                panel.scrollBy(scrollValue);

                break;

            default:

                final String key = (String)first;
                final MutableState state = (MutableState)second;

                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)event;
                receiver.getClass();

                Keys.setTitle(receiver, key);

                Keys.setRange(receiver, new nj1(scale, new um(0.0f, 1.0f)));

                if (fit) {

                    // With the flag set, the touch handler is a StateUpdater2 over the captured
                    // state with mode 22.
                    StateUpdater2 startPanSelection = new StateUpdater2(state, (byte)22);

                    Keys.setTouchHandler(receiver, startPanSelection);

                }
                else {

                    Keys.clear(receiver);
                }

                break;
        }

        return unit;
    }
}
