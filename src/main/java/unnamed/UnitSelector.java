package unnamed;

import org.json.JSONObject;

/**
 * Where a unit choice is sent (ActionTask3 kind 26: {"op":"unit","unit":…}), with the action to
 * run once it is answered.
 */
public interface UnitSelector {
    void send(JSONObject op, Action task);
}
