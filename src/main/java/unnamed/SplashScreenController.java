/*
 * Drives the app's launch splash screen from Compose state and Android's SplashScreenView. The
 * constructor reads three parallel resource arrays into launchMarks, which maps each launch icon
 * name to its mark and theme ids. applyLaunchState runs on API 31 and up. While the splash is
 * visible it places and fades the label under the icon. Once the exit state allows, it either
 * removes the splash or fades it out and removes it. Removal waits for the splashHost job when
 * that job is still running. computeBaselineOffset finds where the icon's visible pixels end, and
 * the label is placed there.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.window.SplashScreenView;

import art.capycanvas.MainActivity;
import art.capycanvas.editor.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Pair;

public final class SplashScreenController extends MainViewModel {
    public final MainActivity activity;
    public final long startTime;
    public final SplashExitState fadeState;
    public final MutableState visibleState;
    public final MutableState themeState;
    public final MutableState exitState;
    public final MutableState backgroundState;
    public final int foregroundColor;
    /** The splash background colour (backgroundState) and mark tint (foregroundColor) under the names the launch splash reads them by (LaunchSplashLambda). */
    public final MutableState background;
    public final int tint;
    public final LinkedHashMap launchMarks;
    public boolean animating;
    public kotlinx.coroutines.Job splashHost;
    public View iconView;
    public BaselineTextView labelView;
    public String iconKey;
    public Pair pendingAnimation;
    public String labelText;
    public int textColor;
    public float labelSize;
    public float iconOffset;
    public Long duration;
    public Float iconScale;
    public String iconText;

    public SplashScreenController(MainActivity activity) {
        this.activity = activity;
        // startTime is uptime in milliseconds, so it does not jump when the wall clock changes.
        this.startTime = SystemClock.uptimeMillis();
        this.fadeState = new SplashExitState();
        Boolean initial = Boolean.FALSE;
        this.visibleState = StateFactory.mutableOf(initial);
        this.themeState = StateFactory.mutableOf(initial);
        this.exitState = StateFactory.mutableOf(initial);
        this.backgroundState = StateFactory.mutableOf(activity.getColor(R.color.canvas_launch_background));
        this.foregroundColor = activity.getColor(R.color.capy_splash_foreground);
        this.background = this.backgroundState;
        this.tint = this.foregroundColor;
        // The state the host view hands to its input interception (MainViewModel.systemInsets): exitState, which nothing else reads.
        this.systemInsets = this.exitState;
        // The icon names set the count. The mark and theme arrays are read by the same index, and
        // an entry without a resource reads as id 0.
        String[] stringArray = activity.getResources().getStringArray(R.array.capy_launch_icons);
        TypedArray array = activity.getResources().obtainTypedArray(R.array.capy_launch_marks);
        int length = stringArray.length;
        int[] is = new int[length];
        for (int i = 0; i < length; i++) {
            is[i] = array.getResourceId(i, 0);
        }
        // A TypedArray must be recycled after use. Each one is recycled only after all its ids are
        // copied out.
        array.recycle();
        TypedArray array1 = this.activity.getResources().obtainTypedArray(R.array.capy_launch_splash_themes);
        int[] is1 = new int[length];
        for (int i = 0; i < length; i++) {
            is1[i] = array1.getResourceId(i, 0);
        }
        array1.recycle();
        // Map each launch icon name to its mark and splash theme resources.
        IntRange2 mm = new IntStepRange(0, length - 1, 1);
        // The map's initial capacity is whatever ey0.s0 derives from the range, raised to at least
        // 16.
        int s = ey0.s0(an.X(mm));
        int i = s < 16 ? 16 : s;
        LinkedHashMap map = new LinkedHashMap(i);
        Iterator iterator = mm.iterator();
        while (true) {
            IntIterator nm = (IntIterator) iterator;
            if (!nm.hasNext) {
                break;
            }
            int nextInt = nm.nextInt();
            // If a name appears twice, put keeps the later mark and theme ids in the key's first
            // position.
            map.put(stringArray[nextInt], new IntPairHolder(is[nextInt], is1[nextInt], (byte) 3));
        }
        this.launchMarks = map;
        this.textColor = foregroundColor;
    }

    /**
     * The frame commit callback is unregistered only when its ViewTreeObserver is still alive.
     * pendingAnimation is cleared either way.
     */
    public final void cancelPendingFrame() {
        Pair pending = pendingAnimation;
        if (pending != null) {
            ViewTreeObserver e = (ViewTreeObserver) pending.getFirst();
            Runnable f = (Runnable) pending.getSecond();
            if (e.isAlive()) {
                e.unregisterFrameCommitCallback(f);
            }
        }
        pendingAnimation = null;
    }

    public final boolean isVisible() {
        return (Boolean) visibleState.getValue();
    }

    /**
     * Does nothing below API 31, when iconView is not a SplashScreenView, or while themeState is
     * false.
     */
    public final void applyLaunchState() {
        if (Build.VERSION.SDK_INT >= 31) {
            View l = iconView;
            SplashScreenView view;
            if (Helpers.isNonNull(l)) {
                view = (SplashScreenView) l;
            } else {
                view = null;
            }
            if (view != null && (Boolean) themeState.getValue()) {
                boolean b = isVisible();
                MutableState f = exitState;
                MainActivity a = activity;
                if (b) {
                    String k = iconKey;
                    // The label is updated only while the splash is visible and iconKey is null or
                    // equals the host's launchIconKey. Any other case goes to the teardown at the
                    // end.
                    if (k == null || k.equals(a.getCanvasHost().launchIconKey)) {
                        BaselineTextView m = labelView;
                        if (m != null) {
                            CharSequence text = m.getText();
                            text.getClass();
                            // i records whether the label had text before this update, which
                            // decides below whether it fades in.
                            int i = text.length() > 0 ? 1 : 0;
                            Float u = iconScale;
                            String s = "";
                            // The label shows labelText only once iconScale is known. Until then
                            // it is set to an empty string.
                            if (u != null) {
                                String r = labelText;
                                if (r != null) {
                                    s = r;
                                }
                            }
                            m.setText(s);
                            m.setTextColor(textColor);
                            m.setTextSize(0, labelSize);
                            View iconView = view.getIconView();
                            if (iconView != null && u != null) {
                                // Place the label centred below the splash icon.
                                Rect rect = new Rect(0, 0, iconView.getWidth(), iconView.getHeight());
                                view.offsetDescendantRectToMyCoords(iconView, rect);
                                m.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), Integer.MIN_VALUE),
                                        View.MeasureSpec.makeMeasureSpec(view.getHeight(), Integer.MIN_VALUE));
                                m.setX(rect.exactCenterX() - m.getMeasuredWidth() / 2.0F);
                                float f1 = rect.top;
                                float f2 = rect.height();
                                // For example, u = 0.8, rect top 100, rect height 200 and
                                // iconOffset 12.5 give Y = ceil(260) + ceil(12.5) = 273.
                                m.setY((float) Math.ceil(u * f2 + f1) + (float) Math.ceil(iconOffset));
                            }
                            CharSequence text1 = m.getText();
                            text1.getClass();
                            // Text that has just appeared fades in over 180 ms. Text that became
                            // empty hides at once with any running fade cancelled.
                            if (text1.length() > 0 && i == 0) {
                                m.animate().alpha(1.0F).setDuration(180L).start();
                            } else {
                                CharSequence text2 = m.getText();
                                text2.getClass();
                                if (text2.length() == 0) {
                                    m.animate().cancel();
                                    m.setAlpha(0.0F);
                                }
                            }
                        }
                        SplashExitState c = fadeState;
                        // While fadeState is held the splash stays. If the label is not ready, the
                        // splash is torn down and removed immediately.
                        if (!c.held) {
                            if (!c.labelReady) {
                                view.animate().cancel();
                                iconView = null;
                                labelView = null;
                                setVisible(false);
                                f.setValue(Boolean.FALSE);
                                animating = false;
                                removeSplash(view);
                                return;
                            }
                            // The fade-out starts once, because animating blocks a restart. It
                            // also waits for ready and a known duration, and its end action runs a
                            // SplashRunnable.
                            if ((Boolean) c.ready.getValue() && !animating && duration != null) {
                                animating = true;
                                ViewPropertyAnimator animator = view.animate().alpha(0.0F);
                                Long p = duration;
                                p.getClass();
                                animator.setDuration(p).withEndAction(new SplashRunnable(this, view, (byte) 1)).start();
                                return;
                            }
                        }
                        return;
                    }
                }
                // In this teardown the splash is hidden and both views are dropped. Removal is
                // posted to the decor view's next animation frame.
                setVisible(false);
                f.setValue(Boolean.FALSE);
                labelView = null;
                iconView = null;
                View decorView = a.getWindow().getDecorView();
                decorView.getClass();
                decorView.postOnAnimation(new SplashFrameRunnable(decorView, this, view, (byte) 0));
            }
        }
    }

    /** SplashRunnable's name for applyLaunchState, run once the splash setup is done. */
    public final void finishSetup() {
        applyLaunchState();
    }

    /**
     * A splashHost job that has not completed defers removal until it finishes. With no job, or a
     * finished one, the view is removed now.
     */
    public final void removeSplash(SplashScreenView view) {
        kotlinx.coroutines.Job v = splashHost;
        if (v != null) {
            v = !v.isCompleted() ? v : null;
            if (v != null) {
                v.invokeOnCompletion(new SplashDismissAction(view));
                return;
            }
        }
        view.remove();
    }

    public final void setVisible(boolean z) {
        visibleState.setValue(z);
    }

    /**
     * Where the splash icon's visible pixels end, as a share of the icon view's height; the label
     * is placed there (applyLaunchState). The icon is the bitmap, or else the drawable drawn at its
     * bounds' size; its lowest row with any alpha is mapped through the view's image matrix and top
     * padding. An icon with no visible pixel ends at its bounds' top.
     */
    public static float computeBaselineOffset(Bitmap bitmap, Drawable.ConstantState state, SplashScreenController controller,
                                              Rect bounds, Matrix matrix, int paddingTop, int height) {
        Bitmap source = bitmap;
        if (source == null) {
            // Each side is at least 1 pixel, because createBitmap rejects a zero width or height.
            int width = Math.max(1, bounds.width());
            int rows = Math.max(1, bounds.height());
            source = Bitmap.createBitmap(width, rows, Bitmap.Config.ARGB_8888);
            Drawable drawable = state.newDrawable();
            drawable.setBounds(0, 0, width, rows);
            drawable.draw(new Canvas(source));
        }
        int rows = source.getHeight();
        int lastRow = 0;
        // Rows are scanned upward from the bottom. The scan stops at the first row with any
        // non-zero alpha, and lastRow becomes its index plus one. A fully transparent icon leaves
        // it at 0.
        for (int y = rows - 1; y >= 0 && lastRow == 0; y--) {
            for (int x = 0; x < source.getWidth(); x++) {
                if ((source.getPixel(x, y) >>> 24) != 0) {
                    lastRow = y + 1;
                    break;
                }
            }
        }
        // For example, bounds 0..200 with visible rows ending at 180 of 200, an identity matrix,
        // padding 20 and height 240 give (20 + 180) / 240.
        float[] point = {bounds.exactCenterX(), bounds.top + bounds.height() * (float) lastRow / Math.max(1, rows)};
        matrix.mapPoints(point);
        // A height of zero or less yields 0, so the division never uses a zero or negative height.
        return height > 0 ? (paddingTop + point[1]) / height : 0.0F;
    }
}
