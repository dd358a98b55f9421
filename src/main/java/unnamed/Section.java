package unnamed;

import org.json.JSONObject;

/**
 * The side drawer of the new-drawing dialog as its sections read it (ColorMenuContent kind 2):
 * spec is the drawer last shown, which stays drawn while the drawer closes, and key counts the
 * times a drawer has opened, so each opening composes its section afresh. open tells whether a
 * drawer is open now.
 */
public class Section {
    public boolean open;
    public int key;
    public JSONObject spec;
}
