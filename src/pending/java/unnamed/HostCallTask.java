/*
 * Runnable that, when run, posts its stored kind and payload to the owner's sink.
 */
package unnamed;

import java.io.Serializable;

public final class HostCallTask
        implements Runnable {
    public final AssetFileLoader owner;

    public final byte kind;

    public final Serializable payload;

    public HostCallTask(AssetFileLoader owner, int kind, Serializable payload) {
        this.owner = owner;
        // Narrowing keeps only the low eight bits, so kind 200 is stored as -56.
        this.kind = (byte) kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Serializable serializable = this.payload;
        this.owner.sink.post(this.kind, serializable);
    }
}
