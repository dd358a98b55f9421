/*
 * A composable body that, once the composer decides to run it, reads the current view and a local
 * value, registers a disposable effect bound to the window taken from the view's parent, and then
 * emits OverlayContent. The effect is registered before the content, in the same group. All
 * constructor values pass through unchanged, and the MutableState references are shared with
 * OverlayContent rather than copied.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hosts OverlayContent full-size and passes it every field plus the current view and local value.
 * The window effect is keyed to the hosting window.
 */
public final class ConfigurationOverlay implements BinaryFunction {
    public final CanvasHost host;
    public final String title;
    public final Configuration configuration;
    public final da1 style;
    public final State dragState;
    public final e02 modifier;
    public final View anchorView;
    public final JSONObject layerJson;
    public final Animations callbacks;
    public final MutableState onSelect;
    public final MutableState onDismiss;
    public final float width;
    public final float height;
    public final ArrayList items;
    public final JSONObject settings;
    public final eu0 shape;
    public final float cornerRadius;
    public final int spacing;
    public final JSONObject extras;

    /**
     * Stores every argument as given, with no checks, so null or empty values surface only once
     * OverlayContent uses them.
     */
    public ConfigurationOverlay(CanvasHost host, String title, Configuration configuration, da1 style, State dragState, e02 modifier, View anchorView, JSONObject layerJson, Animations callbacks, MutableState onSelect, MutableState onDismiss, float width, float height, ArrayList items, JSONObject settings, eu0 shape, float cornerRadius, int spacing, JSONObject extras) {
        this.host = host;
        this.title = title;
        this.configuration = configuration;
        this.style = style;
        this.dragState = dragState;
        this.modifier = modifier;
        this.anchorView = anchorView;
        this.layerJson = layerJson;
        this.callbacks = callbacks;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.width = width;
        this.height = height;
        this.items = items;
        this.settings = settings;
        this.shape = shape;
        this.cornerRadius = cornerRadius;
        this.spacing = spacing;
        this.extras = extras;
    }

    @Override // unnamed.wf0
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed decide skipping. For changed = 2, (2 & 3) == 2 gives false
        // with flag 0, so the composer may skip to the group end. For changed = 1, the arguments
        // are true and 1, so the body runs.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // LOCAL_VIEW yields the hosting view. It is passed to OverlayContent together with the
            // separate anchorView field.
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            lz1 localValue = (lz1) composer.consume(ju.q);
            // The view must have a parent of type lz; a null parent fails at getClass and any
            // other type fails the cast.
            ViewParent parent = view.getParent();
            parent.getClass();
            Window window = ((lz) parent).n;
            // Rebuilt when the window changes, so the effect is disposed and rerun for a new
            // window.
            boolean windowChanged = composer.changedInstance(window);
            Object windowEffect = composer.rememberedValue();
            if (windowChanged || windowEffect == ut.a) {
                windowEffect = new WindowDimmer(window, (byte) 0);
                composer.updateRememberedValue(windowEffect);
            }
            // The effect is keyed on the same window as the remembered object. Disposal and rerun
            // therefore follow window changes only, not recomposition.
            EffectsKt.DisposableEffect(window, (Function1) windowEffect, composer, 0);
            // The content lambda is remembered under a fixed key, so recompositions reuse one
            // lambda instance while its captured OverlayContent is refreshed with the latest
            // fields.
            cf.a(kx.j0(xx1.c), a4.f,
                    ComposableLambdaKt.rememberComposableLambda(2139392009, true, new OverlayContent(this.host, this.title, this.configuration, localValue, this.style, this.dragState, this.modifier, view, this.anchorView, this.layerJson, this.callbacks, this.onSelect, this.onDismiss, this.width, this.height, this.items, this.settings, this.shape, this.cornerRadius, this.spacing, this.extras), composer, 54), composer,
                    3072, 4);
        }
        // Both the skipped and the executed paths return the same value, so callers cannot tell
        // from the result whether the body ran.
        return rb2.a;
    }
}
