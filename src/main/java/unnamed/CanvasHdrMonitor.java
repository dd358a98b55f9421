/*
 * Watches the host window's display for HDR and wide colour gamut support and keeps the canvas
 * host informed. start launches a coroutine task on the host's lifecycle scope once.
 * updateHdrState, also reached through setHdrOutput, reads the display of hostWindow and sets the
 * window's desired HDR headroom. It posts to the canvas only when the HDR flag or the display
 * summary differs from the values cached in hdrSupported and lastDisplayInfo. Nothing happens
 * until hostWindow is assigned.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Display;

import art.capycanvas.CanvasHost;

/**
 * Tracks display HDR and wide-gamut capabilities, applies the desired HDR headroom and reports changes to the
 * canvas host.
 */
public final class CanvasHdrMonitor {
    public final CanvasHost canvasHost;
    public kotlinx.coroutines.Job hdrJob;
    public ColorPicker hostWindow;
    public final MutableState statusFlow;
    /**
     * Stays true until start runs. start clears it, so the job is launched at most once.
     */
    public boolean started;
    /**
     * Last HDR support value posted to the host. It is null until the first update, so the first
     * update with a window always posts.
     */
    public Boolean hdrSupported;
    /**
     * Last headroom passed to the window, kept so that a repeat of the same value skips the window
     * call.
     */
    public Float cachedHeadroom;
    /**
     * Last display summary posted. A new summary is posted only when it is not equal to this one.
     */
    public ao0 lastDisplayInfo;

    /** Set to end the status job at its next pass. */
    public boolean stopped;

    public CanvasHdrMonitor(CanvasHost host) {
        this.canvasHost = host;
        this.statusFlow = StateFactory.create("");
        this.started = true;
    }

    public final void start() {
        if (started) {
            started = false;
            hdrJob = ScopeUtils.launch(HostComposables.lifecycleScope(canvasHost), null, new CanvasSessionTask(this, null, (byte) 27), 3);
        }
    }

    public final void updateHdrState(boolean enabled) {
        ColorPicker window = hostWindow;
        // Without a window there is no display to query, so the update is dropped.
        if (window == null) return;

        Display display = window.getDisplay();
        boolean hdrTypesSupported = false;
        // HDR support counts only on API level 35 or later, and only if the display lists type 2
        // or 4 among its HDR types. In every other case it stays false.
        if (Build.VERSION.SDK_INT >= 35 && display != null) {
            Display.HdrCapabilities caps = display.getHdrCapabilities();
            if (caps != null) {
                int[] hdrTypes = caps.getSupportedHdrTypes();
                if (hdrTypes != null) {
                    for (int type : hdrTypes) {
                        if (type == 2 || type == 4) {
                            hdrTypesSupported = true;
                            break;
                        }
                    }
                }
            }
        }

        // Headroom is 0 when both HDR support and the enabled argument hold, and 1 otherwise. For
        // example, enabled true on a display without those types still gives 1.
        float headroom = hdrTypesSupported && enabled ? 0.0f : 1.0f;
        if (Build.VERSION.SDK_INT >= 35 && !StringUtils.floatEquals(cachedHeadroom, headroom)) {
            window.setDesiredHdrHeadroom(headroom);
            cachedHeadroom = headroom;
        }

        CanvasHost host = canvasHost;
        // The comparison is made between objects, so the initial null counts as a change. The new
        // value reaches the host through runOnCanvas.
        if (!Boolean.valueOf(hdrTypesSupported).equals(hdrSupported)) {
            hdrSupported = hdrTypesSupported;
            CanvasHost.runOnCanvas(new HostActionTask((byte) 3, host, hdrTypesSupported), host);
        }

        // Capabilities are read again here without the API level check, so the display summary is
        // built on any level.
        Display.HdrCapabilities caps = display != null ? display.getHdrCapabilities() : null;
        String name = display != null ? display.getName() : null;
        if (name == null) name = "";

        Configuration cfg = window.getResources().getConfiguration();
        boolean screenWideColorGamut = cfg.isScreenWideColorGamut();
        boolean displayWideColorGamut = display != null && display.isWideColorGamut();
        boolean hasHdrTypes = false;
        if (caps != null) {
            int[] types = caps.getSupportedHdrTypes();
            hasHdrTypes = types != null && types.length != 0;
        }
        // Without capabilities, luminance is reported as 0 and hasHdrTypes as false.
        float desiredMaxLuminance = caps != null ? caps.getDesiredMaxLuminance() : 0.0f;

        ao0 info = new ao0(name, screenWideColorGamut, displayWideColorGamut, hasHdrTypes, desiredMaxLuminance);
        if (!info.equals(lastDisplayInfo)) {
            lastDisplayInfo = info;
            CanvasHost.runOnCanvas(new ScreenInfoAction(host, name, screenWideColorGamut, displayWideColorGamut, hasHdrTypes, desiredMaxLuminance), host);
        }
    }

    /** The status text of the HDR job (the statusFlow state). */
    public final MutableState getMessage() {
        return statusFlow;
    }

    public final CanvasHost getHost() {
        return canvasHost;
    }

    /** The HDR output the engine reports is applied to the window and the host. */
    public final void setHdrOutput(boolean hdrOutput) {
        updateHdrState(hdrOutput);
    }
}
