package art.capycanvas;

import org.json.JSONObject;

/** The engine's request that the texture dialog answers: which paper or layer takes the texture. */
public final class TextureDialogRequest {
    public final JSONObject request;

    public TextureDialogRequest(JSONObject request) {
        this.request = request;
    }
}
