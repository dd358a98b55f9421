/*
 * Refreshes the show-layout-bounds flag on every Pipeline in the shared list while holding that
 * list's lock. Below API 30 it reads the current setting into each view and posts a kind-2
 * runnable only to views whose flag changed. From API 30 it posts a kind-3 runnable to every view
 * without reading the setting.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsRefresher implements Runnable {
    @Override
    public final void run() {
        Box box = Pipeline.pipeline;
        // The lock keeps the list's elements and size stable while the loop walks them.
        synchronized (box) {
            int i = Build.VERSION.SDK_INT;
            Object[] array = box.elements;
            if (i < 30) {
                int i2 = box.size;
                for (int i3 = 0; i3 < i2; i3++) {
                    Pipeline androidComposeView = (Pipeline) array[i3];
                    boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                    Class cls = Pipeline.cachedClass;
                    androidComposeView.setShowLayoutBounds(Ranges.isLayoutBoundsEnabled());
                    // Posting only on a change means an unchanged setting queues no work.
                    if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                        androidComposeView.post(new AndroidOwnerRunnable(androidComposeView, (byte) 2));
                    }
                }
            } else {
                int i4 = box.size;
                for (int i5 = 0; i5 < i4; i5++) {
                    Pipeline androidComposeView2 = (Pipeline) array[i5];
                    androidComposeView2.post(new AndroidOwnerRunnable(androidComposeView2, (byte) 3));
                }
            }
        }
    }
}
