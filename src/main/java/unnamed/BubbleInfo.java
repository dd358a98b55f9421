package unnamed;

import org.json.JSONObject;

/**
 * A bubble part as the bubble settings read it: its JSON and its packed size. The part itself is
 * {@link ElementEntry} (ElementState places every part as one); this and {@link PartEntry} are its
 * names in the files that read it, so a part cast to either is the same object.
 */
public abstract class BubbleInfo {
    /** The part's JSON, as ElementState last placed it. */
    public abstract JSONObject getState();

    /** The part's size: the width's float bits in the high 32 bits, the height's in the low. */
    public abstract long getRawValue();
}
