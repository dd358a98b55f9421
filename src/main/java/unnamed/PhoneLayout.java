package unnamed;

import java.util.List;

/**
 * The phone layout of a canvas state: the anchors (PhoneAnchor, each a key and its rectangle) that
 * items placed with kind "phone" are looked up in. Without a phone layout items keep their placed
 * bounds.
 */
public final class PhoneLayout {
    public final List anchors;

    public PhoneLayout(List anchors) {
        this.anchors = anchors;
    }
}
