package unnamed;

import android.content.Context;
import android.hardware.input.InputManager;
import android.view.Display;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewConfiguration;

import art.capycanvas.CanvasHost;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

/**
 * The drawing canvas: the surface that the engine renders into and that takes pen, finger and
 * mouse input. The surface is attached to the engine when it gets a size and detached before it
 * goes; touches go to the engine as batches of samples, nine values each (x, y, pressure, tilt,
 * orientation, size, tool type, event time in ns, event type: 1 down, 2 move, 3 up, 4 cancel).
 * A finger held still for the long-press time asks the engine for the colour under it.
 */
public final class ColorPicker extends SurfaceView implements SurfaceHolder.Callback {
    private static final int SAMPLE_SIZE = 9;

    public final CanvasHost host;
    /** Tells whether a point (px) lies under an overlay of the editor, which then takes it. */
    public final Function2 hitTest;
    public InputDevice activeDevice;
    public Integer activeDeviceId;
    public ColorPickerHoldTask holdTask;
    public float pointerX;
    public float pointerY;
    private float downX;
    private float downY;
    private boolean ignoring;
    private final InputDeviceHandler deviceListener;

    public ColorPicker(Context context, CanvasHost host, Function2 hitTest) {
        super(context);
        this.host = host;
        this.hitTest = hitTest;
        this.deviceListener = new InputDeviceHandler(this, (byte) 0);
        getHolder().addCallback(this);
        setFocusable(true);
    }

    // ---- the surface

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each size gets a new id; an attach that runs after a newer change or a destroy is skipped.
        int id = ++host.surfaceId;
        host.activeSurface = holder.getSurface();
        float density = getResources().getDisplayMetrics().density;
        Display display = getDisplay();
        float refreshRate = display != null ? display.getRefreshRate() : 60.0f;
        host.runOnCanvas(true, new SurfaceAttachTask(host, id, width, density, height, refreshRate, holder.getSurface()));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        host.surfaceId++;
        host.activeSurface = null;
        // The engine must let go of the surface before this returns.
        CountDownLatch detached = new CountDownLatch(1);
        host.runOnCanvas(true, new DispatchRunnable2(host, detached, (byte) 1));
        try {
            detached.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- input devices

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().getSystemService(InputManager.class).registerInputDeviceListener(deviceListener, null);
        refreshDevices();
        // The canvas's window is the one whose display the HDR monitor reports and whose headroom it sets.
        host.hdrMonitor.hostWindow = this;
        host.hdrMonitor.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().getSystemService(InputManager.class).unregisterInputDeviceListener(deviceListener);
        cancelHold();
        if (host.hdrMonitor.hostWindow == this) {
            host.hdrMonitor.hostWindow = null;
        }
        super.onDetachedFromWindow();
    }

    /** Rescans the devices: the active one is kept only while it is still connected. */
    public void refreshDevices() {
        Integer id = activeDeviceId;
        InputDevice device = id != null ? getContext().getSystemService(InputManager.class).getInputDevice(id) : null;
        activeDevice = device;
        activeDeviceId = device != null ? id : null;
    }

    /** The pointer icon over the canvas: a crosshair for drawing. */
    public PointerIcon pointerIconAt(float x, float y) {
        return PointerIcon.getSystemIcon(getContext(), PointerIcon.TYPE_CROSSHAIR);
    }

    // ---- touches

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A gesture that starts over an overlay is left to it.
            ignoring = Boolean.TRUE.equals(hitTest.invoke(event.getX(), event.getY()));
            if (!ignoring) {
                rememberDevice(event);
            }
        }
        if (ignoring) {
            return false;
        }
        int actionIndex = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                send(event, actionIndex, 1);
                startHold(event, actionIndex, action == MotionEvent.ACTION_DOWN);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    send(event, i, 2);
                }
                followHold(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                send(event, actionIndex, 3);
                cancelHold();
                break;
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    send(event, i, 4);
                }
                cancelHold();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * A mouse wheel or touchpad scroll over the canvas goes to the engine (ScrollAction): it pans,
     * shifted sideways with Shift; with Ctrl (neither axis) it zooms about the pointer.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_SCROLL) {
            return super.onGenericMotionEvent(event);
        }
        float dx = event.getAxisValue(MotionEvent.AXIS_HSCROLL);
        float dy = -event.getAxisValue(MotionEvent.AXIS_VSCROLL);
        boolean zoom = (event.getMetaState() & android.view.KeyEvent.META_CTRL_ON) != 0;
        if (!zoom && (event.getMetaState() & android.view.KeyEvent.META_SHIFT_ON) != 0 && dx == 0f) {
            dx = dy;
            dy = 0f;
        }
        host.runOnCanvas(false, new ScrollAction(host, event.getX(), event.getY(), dx, dy, !zoom && dx != 0f, !zoom && dy != 0f));
        return true;
    }

    private void rememberDevice(MotionEvent event) {
        InputDevice device = event.getDevice();
        if (device != null) {
            activeDevice = device;
            activeDeviceId = device.getId();
        }
    }

    /** Hands one pointer's samples of this event (its history first) to the engine. */
    private void send(MotionEvent event, int index, int type) {
        int history = type == 2 ? event.getHistorySize() : 0;
        double[] samples = new double[SAMPLE_SIZE * (history + 1)];
        for (int h = 0; h < history; h++) {
            fill(samples, h * SAMPLE_SIZE, event.getHistoricalX(index, h), event.getHistoricalY(index, h),
                    event.getHistoricalPressure(index, h), event.getHistoricalAxisValue(MotionEvent.AXIS_TILT, index, h),
                    event.getHistoricalOrientation(index, h), event.getHistoricalSize(index, h), event.getToolType(index),
                    event.getHistoricalEventTime(h), type);
        }
        fill(samples, history * SAMPLE_SIZE, event.getX(index), event.getY(index), event.getPressure(index),
                event.getAxisValue(MotionEvent.AXIS_TILT, index), event.getOrientation(index), event.getSize(index),
                event.getToolType(index), event.getEventTime(), type);
        int pressed = type == 1 || type == 2 ? 1 : 0;
        new RenderJob(samples.length, type, pressed, event.getMetaState(), System.nanoTime(), event.getPointerId(index),
                host, false, samples).run();
    }

    private static void fill(double[] samples, int at, float x, float y, float pressure, float tilt, float orientation,
            float size, int toolType, long eventTimeMs, int type) {
        samples[at] = x;
        samples[at + 1] = y;
        samples[at + 2] = pressure;
        samples[at + 3] = tilt;
        samples[at + 4] = orientation;
        samples[at + 5] = size;
        samples[at + 6] = toolType;
        samples[at + 7] = eventTimeMs * 1_000_000.0;
        samples[at + 8] = type;
    }

    // ---- holding a finger still picks the colour under it

    private void startHold(MotionEvent event, int index, boolean first) {
        cancelHold();
        if (!first || event.getToolType(index) != MotionEvent.TOOL_TYPE_FINGER) {
            return;
        }
        downX = event.getX(index);
        downY = event.getY(index);
        pointerX = downX / host.scale;
        pointerY = downY / host.scale;
        holdTask = new ColorPickerHoldTask(this, event.getPointerId(index), host.zoomLevel.getFloatValue());
        postDelayed(holdTask, ViewConfiguration.getLongPressTimeout());
    }

    private void followHold(MotionEvent event) {
        if (holdTask == null) {
            return;
        }
        int index = event.findPointerIndex((int) holdTask.pointerId);
        if (index < 0 || event.getPointerCount() > 1) {
            cancelHold();
            return;
        }
        float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (Math.hypot(event.getX(index) - downX, event.getY(index) - downY) > slop) {
            cancelHold();
            return;
        }
        pointerX = event.getX(index) / host.scale;
        pointerY = event.getY(index) / host.scale;
    }

    private void cancelHold() {
        if (holdTask != null) {
            removeCallbacks(holdTask);
            holdTask = null;
        }
    }
}
