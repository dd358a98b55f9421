package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Map;
import androidx.compose.ui.Modifier;

/**
 * EffectTask's kinds 0 (the restart of PanelDefaults.peekPopup, which no file calls: its first-commit
 * text builds EffectTask(peek, elevation, offset, 0) as its restart, so the PeekState and drawPeek
 * that the first commit names here are its HandlePositionProvider and peekPopup), 1 (the restart of
 * CanvasViewport.render, which the first commit names ColorStateRenderer.render here and calls
 * from CanvasScreen with the same host, state, packed size and composer; built by no file: the
 * written render hands on to a Kotlin composable with its own restart) and 2 (records or drops a
 * layer's thumbnail bounds, built by no file), moved here in their first-commit text (kinds 0's and
 * 1's calls renamed). Kinds 0 and 2 name types and members no file defines and stay out of the build;
 * EffectTask throws for all three.
 */
final class EffectTaskUncalled {
    public byte kind;
    public Object host;
    public Object data;
    public long layerId;

    public Object apply2(Object param1, Object param2) {
        try {
            switch (this.kind) {
                case 0: {
                    HandlePositionProvider peekState = (HandlePositionProvider) this.host;
                    Modifier elevation = (Modifier) this.data;
                    Composer composer = (Composer) param1;
                    ((Integer) param2).getClass();
                    PanelDefaults.peekPopup(peekState, elevation, this.layerId, composer, xf1.K(1));
                    return rb2.a;
                }

                case 1: {
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    CanvasState canvasState = (CanvasState) this.data;
                    Composer composer = (Composer) param1;
                    ((Integer) param2).getClass();
                    CanvasViewport.render(canvasHost, canvasState, this.layerId, composer, xf1.K(1));
                    return rb2.a;
                }

                case 2: {
                    ElementMap layers = (ElementMap) this.host;
                    Map thumbnails = (Map) this.data;
                    Rect2 rect = (Rect2) param1;
                    float scale = (Float) param2;

                    // A null rect drops the layer's entry from both maps. Otherwise layers keeps
                    // only the latest bounds per layer id.
                    if (rect != null) {
                        // The sanitized scale goes into the high 32 bits as one half of a packed
                        // float pair. The low half stays all zero bits, which is 0.0f.
                        Rect2 scaled = rect.offsetBy((long) Float.floatToRawIntBits(ScopeUtils.sanitize(scale)) << 32);
                        LayerThumbnailKey thumbnailData = new LayerThumbnailKey(rect, scaled);
                        layers.put(this.layerId, thumbnailData);
                    } else {
                        layers.remove(Long.valueOf(this.layerId));
                        thumbnails.remove(Long.valueOf(this.layerId));
                    }
                    return rb2.a;
                }

                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
