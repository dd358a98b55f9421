package art.capycanvas;

import unnamed.c22;
import unnamed.ov;
import unnamed.rb2;
import unnamed.wf0;
import unnamed.xf1;

/**
 * Closes one owner; a second close of the same owner does nothing.
 */
public final class ReleaseOwner extends c22 implements wf0 {
    public final SessionOwners.Held $owner;

    public ReleaseOwner(SessionOwners.Held held, ov continuation) {
        super(2, continuation);
        this.$owner = held;
    }

    @Override
    public final ov m(ov continuation, Object value) {
        return new ReleaseOwner(this.$owner, continuation);
    }

    @Override
    public final Object d(Object value, Object continuation) {
        return ((ReleaseOwner) m((ov) continuation, value)).q(rb2.a);
    }

    @Override
    public final Object q(Object obj) {
        xf1.H(obj);
        this.$owner.close();
        return rb2.a;
    }
}
