/*
 * Composes one drawer column as a header row holding a tab strip and a drag grip. The strip is a
 * box whose background element and every tab share one remembered LayerHolder; inside it, a row
 * renders one tab per key in the "panels" array of panelsJson, each resolved through panelsByKey.
 * The header, each tab and the grip get drag modifiers only when config is non-null. While the
 * bounds-tracking local is true, each tab also registers with the PanelDragController through a
 * remembered effect and two callbacks that share two Rect states. Remembered slots are matched by
 * call order, so the sequence of rememberedValue and changed calls must stay fixed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor sets all eleven fields once, and each composition reads them; valueState must
 * hold a Rect, since it is cast to one for every tab.
 */
public final class DrawerPanelsContent implements BinaryFunction {
    public final float width;
    public final String columnId;

    /**
     * Only tested against null; none of its contents are read here.
     */
    public final JSONObject config;
    public final PanelDragController state;
    public final JSONObject layout;
    public final CanvasHost theme;
    public final int index;
    public final JSONObject panelsJson;
    public final Map panelsByKey;
    public final MutableState valueState;
    /**
     * Unboxed once for each tab whose key resolves, so a null value throws NullPointerException as
     * soon as one panel is found.
     */
    public final Integer drawerId;

    public DrawerPanelsContent(float width, String columnId, JSONObject config, PanelDragController state, JSONObject layout, CanvasHost theme, int index, JSONObject panelsJson, Map panelsByKey, MutableState valueState, Integer drawerId) {
        this.width = width;
        this.columnId = columnId;
        this.config = config;
        this.state = state;
        this.layout = layout;
        this.theme = theme;
        this.index = index;
        this.panelsJson = panelsJson;
        this.panelsByKey = panelsByKey;
        this.valueState = valueState;
        this.drawerId = drawerId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        try {
            // changed is unboxed here, so a null second argument throws NullPointerException; a
            // composer that is not a Composer throws ClassCastException.
            return this.invoke((Composer) composer, (Integer) changed);
        } catch (Throwable e) {
            // The original throwable is rethrown unchanged, checked or not, instead of being
            // wrapped.
            throw rethrow(e);
        }
    }

    private Object invoke(Composer composer, int changed) {
        final Composer composerPlaceholder = composer;
        final int flagPlaceholder = changed;

        Arrangement.Horizontal arrangement = c51.b;
        // When the low two bits of changed equal 2, the composer may skip the body; the else
        // branch then calls skipToGroupEnd, which keeps what the last composition emitted.
        if (composerPlaceholder.shouldExecute((flagPlaceholder & 3) != 2, flagPlaceholder & 1)) {
            // Header sized from the drawer width
            h61 emptyModifier = h61.a;
            Modifier headerModifier = e92.g(e92.e(emptyModifier, 1.0F), this.width);
            // Tag the header with the column id
            Modifier headerModifierWithTag = ig0.e("column-drawer-header-", this.columnId, headerModifier);
            // Apply dragModifierForItem if config available, else none
            Modifier padding = emptyModifier;
            if (this.config != null) {
                // Each branch opens its own keyed group, so when config switches between null and
                // non-null, the composer replaces the old group instead of reading its slots for
                // the other branch.
                composerPlaceholder.startReplaceGroup(864712971);
                Modifier dragMod = DragGestures.dragModifierForItem(
                    emptyModifier, this.state, this.layout, null, composerPlaceholder, 196614, 12
                );
                composerPlaceholder.endReplaceGroup();
                padding = dragMod;
            } else {
                composerPlaceholder.startReplaceGroup(864715093);
                composerPlaceholder.endReplaceGroup();
            }
            // Merge header modifier with drag modifier
            Modifier panelRowRaw = headerModifierWithTag.then(padding);

            // Row layout for the header
            my1 rowLayoutMeasure = ly1.a(
                arrangement, x2.p, composerPlaceholder, 48
            );
            // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its upper and
            // lower halves.
            int layoutTag = Long.hashCode(composerPlaceholder.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composerPlaceholder.getCurrentCompositionLocalMap();
            Modifier panelRow = fg.P(composerPlaceholder, panelRowRaw);
            ax.c.getClass();
            composerPlaceholder.startReusableNode();
            // On the first composition the node is created; on later ones the existing node at
            // this position is reused.
            if (composerPlaceholder.getInserting()) {
                composerPlaceholder.createNode(hy0.W);
            } else {
                composerPlaceholder.useNode();
            }
            cp1.G(x2.B, composerPlaceholder, rowLayoutMeasure);
            cp1.G(x2.A, composerPlaceholder, headerLocals);
            ig0.s(layoutTag, composerPlaceholder, x2.C, composerPlaceholder);
            cp1.G(x2.z, composerPlaceholder, panelRow);

            Object emptyValue = Composer.Companion.getEmpty();
            // The first remembered slot in this group; every later rememberedValue call reads the
            // next slot in order, so inserting one above shifts them all.
            Object counterRaw = composerPlaceholder.rememberedValue();
            if (counterRaw == emptyValue) {
                // Created once with 0.0F and kept across recompositions; the same instance is
                // later captured by SwitchingTask.
                counterRaw = new pl1(0.0F);
                composerPlaceholder.updateRememberedValue(counterRaw);
            }
            pl1 counter = (pl1) counterRaw;

            // Gather panel JSONs from panelsByKey by array of keys (panels array in panelsJson)
            List keys = rf.u0(rf.G("panels", this.panelsJson));
            // Holds one entry per key, with null for keys missing from panelsByKey, so positions
            // match the key list and the tab indices used later.
            ArrayList panelsList = new ArrayList(sp.G0(keys));
            int count = keys.size();

            for (int i = 0; i < count; ++i) {
                Object key = keys.get(i);
                // Map key to panel JSONObject from panelsByKey map
                panelsList.add((JSONObject) this.panelsByKey.get(key.toString()));
            }

            // Per-tab flags computed from the panels and the remembered offset
            float counterValue = counter.g();
            // Recomputed on every composition from the panel list and the counter's current value;
            // the result may be null, which is handled when each tab is rendered.
            List tabsNamesMaybe = TabUiUtils.computeAutomaticTabNames(
                this.theme, this.index, panelsList, counterValue, composerPlaceholder
            );

            // Remembered layer holder
            Object layerHolderRaw = composerPlaceholder.rememberedValue();
            if (layerHolderRaw == emptyValue) {
                layerHolderRaw = new LayerHolder();
                composerPlaceholder.updateRememberedValue(layerHolderRaw);
            }
            // One holder for the whole strip: the background element and every renderTab call
            // receive this same instance.
            LayerHolder tabsLayer = (LayerHolder) layerHolderRaw;

            // Base modifier for the tab strip
            Modifier scaffoldScaled = xe.G(new xy0(1.0F, true));

            // Modifier callback, recreated when the controller or the index changes
            boolean shouldUpdate = composerPlaceholder.changedInstance(this.state) | composerPlaceholder.changed(this.index);
            Object onRotaryScrollCallback = composerPlaceholder.rememberedValue();
            if (!shouldUpdate && onRotaryScrollCallback != emptyValue) {
                // use cached callback
            } else {
                // Rebuilt when the controller instance or index changes; otherwise the cached
                // instance is reused, so the modifier gets the same function object across
                // recompositions.
                onRotaryScrollCallback = new SwitchingTask(
                    this.state, this.index, this.valueState, counter, 10
                );
                composerPlaceholder.updateRememberedValue(onRotaryScrollCallback);
            }
            Function1 rotaryScrollFn = (Function1) onRotaryScrollCallback;
            Modifier rotaryScrollModifier = u4.U(scaffoldScaled, rotaryScrollFn);

            // Theme colors for the tab strip background
            NullableStateCreator stateKey = Flows.LocalThemeColors;
            // Both colors come from the same theme local: strip for the background and panelStrip
            // for the border.
            long backgroundColor = ((ThemeColors) composerPlaceholder.consume(stateKey)).strip;
            long borderColor = ((ThemeColors) composerPlaceholder.consume(stateKey)).panelStrip;
            Boolean flash = (Boolean) composerPlaceholder.consume(lk1.a);

            Modifier rotaryModifier = rotaryScrollModifier;
            rotaryModifier = rotaryModifier.d(
                new TabStripBackgroundElement(tabsLayer, backgroundColor, borderColor, flash)
            );

            // Box layout for the tab strip
            j51 rowMeasure = tg.c(x2.f, false);
            // The same create-or-reuse node sequence as the header row, now for the strip's box.
            int rowTag = Long.hashCode(composerPlaceholder.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerPlaceholder.getCurrentCompositionLocalMap();
            Modifier rowContentModifier = fg.P(composerPlaceholder, rotaryModifier);
            ax.c.getClass();
            composerPlaceholder.startReusableNode();
            if (composerPlaceholder.getInserting()) {
                composerPlaceholder.createNode(hy0.W);
            } else {
                composerPlaceholder.useNode();
            }
            cp1.G(x2.B, composerPlaceholder, rowMeasure);
            cp1.G(x2.A, composerPlaceholder, rowLocals);
            ig0.s(rowTag, composerPlaceholder, x2.C, composerPlaceholder);
            cp1.G(x2.z, composerPlaceholder, rowContentModifier);

            // Tabs row, tagged with the column id
            Modifier tabsModifierRaw = ig0.e("column-drawer-tabs-", this.columnId,
                c51.g0(emptyModifier, c51.c0(composerPlaceholder), false));

            // Tabs row with a different alignment argument and flags than the header row, opened
            // inside the strip box.
            my1 tabsLayoutMeasure = ly1.a(
                arrangement, x2.o, composerPlaceholder, 0
            );
            int tabsTag = Long.hashCode(composerPlaceholder.getCompositeKeyHashCode());
            CompositionLocalMap tabsLocals = composerPlaceholder.getCurrentCompositionLocalMap();
            Modifier tabsModifier = fg.P(composerPlaceholder, tabsModifierRaw);
            composerPlaceholder.startReusableNode();
            if (composerPlaceholder.getInserting()) {
                composerPlaceholder.createNode(hy0.W);
            } else {
                composerPlaceholder.useNode();
            }
            cp1.G(x2.B, composerPlaceholder, tabsLayoutMeasure);
            cp1.G(x2.A, composerPlaceholder, tabsLocals);
            ig0.s(tabsTag, composerPlaceholder, x2.C, composerPlaceholder);
            cp1.G(x2.z, composerPlaceholder, tabsModifier);

            // Render individual tabs, for each panel key in panelsJson array
            composerPlaceholder.startReplaceGroup(1703347686);
            // Read again for rendering; it must give the same order as the first read, or idx
            // would not line up with panelsList and the per-tab flags.
            keys = rf.u0(rf.G("panels", this.panelsJson));
            int tabIndex = 0;
            Iterator tabIter = keys.iterator();
            int tabCount = keys.size();

            for (int j = 0; j < tabCount; j++) {
                Object panelKey = tabIter.next();
                // idx advances before the missing-panel check, so skipped keys still take a
                // position: with keys a, b, c and b missing, tabs a and c get idx 0 and 2.
                int idx = tabIndex++;
                // idx becomes negative only after the counter overflows past Integer.MAX_VALUE.
                if (idx < 0) {
                    yf.A0();
                    throw null;
                }
                // panelByKey lookup
                JSONObject panelJson = (JSONObject) this.panelsByKey.get(panelKey.toString());
                if (panelJson == null) {
                    // No group is opened for a missing panel, so the skip needs no matching end
                    // call.
                    continue;
                }

                // Keyed by the panel key, so a tab's remembered state follows its panel when keys
                // are reordered instead of staying at its old position.
                composerPlaceholder.startMovableGroup(243821497, panelKey.toString());
                // org.json getString throws JSONException when "active" is absent; equals matches
                // only when the key object equals that string.
                boolean isActive = panelKey.equals(this.panelsJson.getString("active"));

                Modifier tabMod = c51.i0(emptyModifier, "drawer-tab-" + panelKey);

                // apply drag modifier if config exists
                Modifier tabDragMod;
                if (this.config != null) {
                    composerPlaceholder.startReplaceGroup(243833690);
                    // Unlike the header and grip, which pass layout, a tab drags a map of kind
                    // "panel" plus its own key.
                    tabDragMod = DragGestures.dragModifierForItem(
                        emptyModifier,
                        this.state,
                        rf.h0(
                            new Pair("kind", "panel"),
                            new Pair("panel", panelKey)
                        ),
                        null,
                        composerPlaceholder, 196614, 12
                    );
                    composerPlaceholder.endReplaceGroup();
                } else {
                    composerPlaceholder.startReplaceGroup(243836990);
                    composerPlaceholder.endReplaceGroup();
                    tabDragMod = emptyModifier;
                }

                // combine tab mod with drag modifier
                tabMod = tabMod.then(tabDragMod);

                // Evaluated for every rendered tab even when tracking is off, so drawerId must be
                // non-null.
                int drawerIdValue = this.drawerId;
                String panelName = panelKey.toString();
                // Reading the state during composition makes this scope recompose when the stored
                // Rect changes.
                Rect bounds = (Rect) this.valueState.getValue();
                boolean dragEnabled = this.config != null;
                NullableStateCreator dragLocal = DragGestures.LocalDragState;

                // The controller only tracks the tab while the local flag is set
                composerPlaceholder.startReplaceGroup(-2055160865);
                if (!(Boolean) composerPlaceholder.consume(DragGestures.LocalBoundsTracking)) {
                    composerPlaceholder.endReplaceGroup();
                } else {
                    // Built from drawerId and the tab's position, so a tab that moves to another
                    // position gets a new key, which rebuilds the effect and the key callback.
                    String trackingKey = ComposerHelper.format(drawerIdValue, idx, "drawer:", ":");
                    // firstState and secondState both start at Rect.Zero, are created once, and are
                    // shared by the effect and the state callback.
                    Object firstRaw = composerPlaceholder.rememberedValue();
                    Rect initialBounds = Rect.Companion.getZero();
                    if (firstRaw == emptyValue) {
                        firstRaw = ps2.u(initialBounds);
                        composerPlaceholder.updateRememberedValue(firstRaw);
                    }
                    MutableState firstState = (MutableState) firstRaw;
                    Object secondRaw = composerPlaceholder.rememberedValue();
                    if (secondRaw == emptyValue) {
                        secondRaw = ps2.u(initialBounds);
                        composerPlaceholder.updateRememberedValue(secondRaw);
                    }
                    MutableState secondState = (MutableState) secondRaw;
                    // All seven inputs are checked with non-short-circuit |, so each changed call
                    // consumes its slot; any change rebuilds the effect with current bounds, flags
                    // and indices.
                    boolean inputsChanged = composerPlaceholder.changed(bounds) | composerPlaceholder.changed(dragEnabled)
                        | composerPlaceholder.changedInstance(this.state) | composerPlaceholder.changed(trackingKey)
                        | composerPlaceholder.changed(this.index) | composerPlaceholder.changed(idx) | composerPlaceholder.changed(panelName);
                    Object effectRaw = composerPlaceholder.rememberedValue();
                    if (inputsChanged || effectRaw == emptyValue) {
                        effectRaw = new TabRegistrationEffect(bounds, dragEnabled, this.state, trackingKey, this.index, idx,
                            panelName, firstState, secondState);
                        composerPlaceholder.updateRememberedValue(effectRaw);
                    }
                    yt0.p((Function0) effectRaw, composerPlaceholder);
                    boolean keyChanged = composerPlaceholder.changedInstance(this.state) | composerPlaceholder.changed(trackingKey);
                    Object keyCallbackRaw = composerPlaceholder.rememberedValue();
                    if (keyChanged || keyCallbackRaw == emptyValue) {
                        // Rebuilt only when the controller instance or trackingKey changes; the
                        // same pair is passed alongside it below.
                        keyCallbackRaw = new ControllerKeyCallback(22, this.state, trackingKey);
                        composerPlaceholder.updateRememberedValue(keyCallbackRaw);
                    }
                    yt0.c(this.state, trackingKey, (Function1) keyCallbackRaw, composerPlaceholder);
                    boolean stateChanged = composerPlaceholder.changedInstance(this.state);
                    Object stateCallbackRaw = composerPlaceholder.rememberedValue();
                    if (stateChanged || stateCallbackRaw == emptyValue) {
                        // Rebuilt only when the controller instance changes; it closes over the
                        // same two states as the effect, which persist across rebuilds.
                        stateCallbackRaw = new ControllerStateCallback(this.state, firstState, secondState, 16);
                        composerPlaceholder.updateRememberedValue(stateCallbackRaw);
                    }
                    // The state callback is attached only while tracking is on, so untracked tabs
                    // keep the plain tab modifier.
                    tabMod = u4.U(tabMod, (Function1) stateCallbackRaw);
                    composerPlaceholder.endReplaceGroup();
                }

                Modifier tabRotaryMod = tabMod;

                // Render the tab
                TabUiUtils.renderTab(
                    this.theme,
                    this.state,
                    panelJson,
                    this.index,
                    idx,
                    isActive,
                    tabsLayer,
                    tabRotaryMod,
                    (this.config != null),
                    tabsNamesMaybe != null ? (Boolean) rp.P0(idx, tabsNamesMaybe) : null,
                    composerPlaceholder,
                    0,
                    0
                );

                // Closes the tab's movable group.
                composerPlaceholder.endReplaceGroup();
            }

            ig0.v(composerPlaceholder, false, true, true);

            // Drag grip, tagged with the column id
            Modifier gripRaw = ig0.e("column-drawer-grip-", this.columnId, dz2.A(e92.q(emptyModifier, 20.0F).d(e92.b), ((ThemeColors) composerPlaceholder.consume(Flows.LocalThemeColors)).strip, dz2.w));
            // apply drag modifier for grip if config present
            Modifier gripDragMod;
            if (this.config != null) {
                composerPlaceholder.startReplaceGroup(-683818777);
                // The grip drags the same layout item as the header, but with different flag
                // arguments.
                gripDragMod = DragGestures.dragModifierForItem(emptyModifier, this.state, this.layout, null, composerPlaceholder, 6, 28);
            } else {
                gripDragMod = emptyModifier;
                composerPlaceholder.startReplaceGroup(-683817895);
            }
            // One end call serves both branches, since each branch has opened exactly one group.
            composerPlaceholder.endReplaceGroup();

            Modifier gripMod = gripRaw.then(gripDragMod);

            // Box for the grip icon
            j51 gripIndication = tg.c(x2.j, false);

            int gripTag = Long.hashCode(composerPlaceholder.getCompositeKeyHashCode());
            CompositionLocalMap gripLocals = composerPlaceholder.getCurrentCompositionLocalMap();
            Modifier gripModifier = fg.P(composerPlaceholder, gripMod);
            ax.c.getClass();
            composerPlaceholder.startReusableNode();
            if (composerPlaceholder.getInserting()) {
                composerPlaceholder.createNode(hy0.W);
            } else {
                composerPlaceholder.useNode();
            }
            cp1.G(x2.B, composerPlaceholder, gripIndication);
            cp1.G(x2.A, composerPlaceholder, gripLocals);
            ig0.s(gripTag, composerPlaceholder, x2.C, composerPlaceholder);
            cp1.G(x2.z, composerPlaceholder, gripModifier);

            // Render grip icon
            PanelComposables.renderDragHandle("Move panel group", false, composerPlaceholder, 6, 2);

            // Each endNode closes the innermost open node: first the grip box, then the node that
            // encloses it.
            composerPlaceholder.endNode();
            composerPlaceholder.endNode();

        } else {
            composerPlaceholder.skipToGroupEnd();
        }
        return uo2.a;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
