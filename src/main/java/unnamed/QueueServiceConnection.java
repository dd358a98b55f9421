package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;

/** Hands the binder of a bound service to the queue that the binding thread waits on. */
public final class QueueServiceConnection implements ServiceConnection {
    public final BlockingQueue<IBinder> binders;

    public QueueServiceConnection(BlockingQueue<IBinder> binders) {
        this.binders = binders;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
