package unnamed;

import org.json.JSONObject;

/** Takes a JSON answer, such as the drawer sizes the engine measured. */
public interface JsonConsumer {
    void accept(JSONObject json);
}
