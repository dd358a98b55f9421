package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

import art.capycanvas.CanvasHost;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The three DisposableEffects of a dialog page (DialogContent). Kind 0, while the page shows outside
 * the phone layout: the page's focus target (its announcer) joins the host's list of open dialogs, the
 * top one when the intent is modal; disposing takes it back out. Kind 1, while the page is active
 * outside the phone layout: on leaving, the host's top announcer goes back to the one before and focus
 * returns to the announcer the page chained from (the dialog beneath, or the host's root). Kind 2,
 * while the page shows: the page's key handler (the close state's current handler, escape closes) is
 * offered the host's keys, latest last; disposing removes it.
 */
public final class DialogAction implements Transformer {
    public final byte kind;
    public final JSONObject phone;
    public final CanvasHost host;
    public final Announcer announcer;
    public final Object other;
    public final boolean showing;

    public DialogAction(byte kind, JSONObject phone, CanvasHost host, Announcer announcer, Object other, boolean showing) {
        this.kind = kind;
        this.phone = phone;
        this.host = host;
        this.announcer = announcer;
        this.other = other;
        this.showing = showing;
    }

    /** The close effect (kind 2): the host and the state holding the page's key handler. */
    public DialogAction(byte kind, CanvasHost host, State closeState, boolean showing) {
        this(kind, null, host, null, closeState, showing);
    }

    @Override
    public final Object invoke(Object scope) {
        final CanvasHost host = this.host;
        switch (this.kind) {
            case 0: {
                final Announcer own = this.announcer;
                if (this.phone != null || !this.showing) {
                    return (DisposableEffectResult) () -> { };
                }
                host.announcers.add(own);
                final Object previousTop = host.topAnnouncer;
                final boolean modal = ((JSONObject) this.other).optBoolean("modal");
                if (modal) {
                    host.topAnnouncer = own;
                }
                return (DisposableEffectResult) () -> {
                    host.announcers.remove(own);
                    if (modal && host.topAnnouncer == own) {
                        host.topAnnouncer = previousTop;
                    }
                };
            }
            case 1: {
                final Announcer chain = this.announcer;
                final Object topLevel = this.other;
                if (this.phone != null || !this.showing) {
                    return (DisposableEffectResult) () -> { };
                }
                return (DisposableEffectResult) () -> {
                    if (topLevel != null) {
                        host.topAnnouncer = topLevel;
                    }
                    if (chain != null) {
                        try {
                            Announcer.request(chain);
                        } catch (IllegalStateException notAttached) {
                            // The announcer beneath is not on screen (no focus target holds it): focus stays where it is.
                        }
                    }
                };
            }
            case 2: {
                if (!this.showing) {
                    return (DisposableEffectResult) () -> { };
                }
                final State closeState = (State) this.other;
                final Function1<KeyEvent, Object> handler = event -> ((Transformer) closeState.getValue()).transform(event);
                host.keyHandlers.add(handler);
                return (DisposableEffectResult) () -> {
                    host.keyHandlers.remove(handler);
                };
            }
            default:
                throw new IllegalStateException("DialogAction kind " + this.kind);
        }
    }
}
