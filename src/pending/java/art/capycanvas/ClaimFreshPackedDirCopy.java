package art.capycanvas;

import java.io.File;
import java.util.UUID;

import unnamed.ExceptionThrower;
import unnamed.c22;
import unnamed.ov;
import unnamed.rb2;
import unnamed.wf0;
import unnamed.xf1;

public final class ClaimFreshPackedDirCopy extends c22 implements wf0 {
    public final CanvasSessionManager this$0;

    public ClaimFreshPackedDirCopy(CanvasSessionManager canvasSessionManager, ov continuation) {
        super(2, continuation);
        this.this$0 = canvasSessionManager;
    }

    @Override
    public final ov m(ov continuation, Object value) {
        return new ClaimFreshPackedDirCopy(this.this$0, continuation);
    }

    @Override
    public final Object d(Object value, Object continuation) {
        return ((ClaimFreshPackedDirCopy) m((ov) continuation, value)).q(rb2.a);
    }

    // Claims a new, randomly named directory under "packed".
    @Override
    public final Object q(Object obj) {
        xf1.H(obj);
        CanvasSessionManager canvasSessionManager = this.this$0;
        // Same steps as ClaimFreshPackedDir: a new UUID-named directory under "packed", claimed or
        // failed.
        File root = (File) canvasSessionManager.storage.paths().root;
        File packed = new File(root, "packed");
        File directory = new File(packed, UUID.randomUUID().toString());
        SessionOwners.Held held = SessionOwners.INSTANCE.claim(directory);
        // Null means the new directory is already claimed here or locked elsewhere.
        if (held == null) {
            ExceptionThrower.fail("Required value was null.");
        }
        return held;
    }
}
