package unnamed;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import art.capycanvas.CanvasHost;
import org.json.JSONArray;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * DrawingBrowserContent's layout other than 0 (the canvas sections host: the host view attached, the spec's
 * "sections" rendered), which no file builds (ContentRenderer builds layout 0), moved here unchanged in its
 * first-commit text: ViewCallback, ComposeViews.attachHostView, SectionRenderer and SnapshotState are defined by
 * no file. This file stays out of the build; DrawingBrowserContent throws for that layout.
 */
final class DrawingBrowserContentUncalled {
    // DrawingBrowserContent's fields, which the moved text reads (state as the text casts it).
    boolean saving;
    boolean embedded;
    org.json.JSONObject spec;
    Object handler;
    Object data;
    Action action;
    Object state;

    final Object invoke(Object obj2, Object obj3, Object empty, Object unit) {
            CanvasHost host = (CanvasHost) this.data;
            Transformer onEvent = (Transformer) this.handler;
            SnapshotState snapshotState = (SnapshotState) this.state;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                Action action = this.action;
                if (!this.saving) {
                    composer.startReplaceGroup(1118297015);
                    View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                    // The view callback receives this holder rather than the action itself.
                    State currentAction = SnapshotStateKt.rememberUpdatedState(action, composer, 0);
                    boolean changed = composer.changed(currentAction) | composer.changedInstance(view) | composer.changedInstance(host);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ViewCallback(host, view, currentAction, (byte) 22);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeViews.attachHostView(host, view, (Transformer) rememberedValue, composer);
                } else {
                    composer.startReplaceGroup(1114194909);
                }
                composer.endReplaceGroup();
                JSONArray sections = JsonKt.getArray("sections", this.spec);
                // A title is passed only in the embedded layout and only when spec has a "title"
                // key; otherwise it is null.
                String title = this.embedded && this.spec.has("title") ? this.spec.getString("title") : null;
                Object sectionCallback = composer.rememberedValue();
                // No change check here: the callback built on the first pass keeps the
                // snapshotState it captured then.
                if (sectionCallback == empty) {
                    sectionCallback = new StateCallback(snapshotState, (byte) 7);
                    composer.updateRememberedValue(sectionCallback);
                }
                SectionRenderer.render(host, sections, action, title, onEvent, (Action) sectionCallback, composer, 196608, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
    }
}
