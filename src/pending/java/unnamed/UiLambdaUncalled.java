package unnamed;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.internal.Ref;

/**
 * The UiLambda kinds that no file builds, moved here unchanged (first-commit text): 1, 3, 4, 7, 8, 9,
 * 10, 11 (built only by the waiting TextSearchTaskUncalled kind 3, the semantics scroll's frame), 12 and the default kind; and 13, built only by PanelComposables.renderTextContent, whose
 * one caller (PanelComposables.panel) only kind 13 calls, a loop nothing enters (moved with it to
 * PanelComposablesUncalled). Built is 5 (DrawingPanelLambda; its first-commit builder ScreenLambda
 * is a waiting copy); 2 stays in UiLambda, built only by the waiting ValueRowsContent. The kinds here name types
 * and members no file defines. UiLambda throws for them.
 */
public final class UiLambdaUncalled implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public UiLambdaUncalled(Object a, Object b, Object c, byte kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        try {
            switch (this.kind) {
                case 1: {
                    CanvasHost host = (CanvasHost) this.first;
                    ColorUiSession session = (ColorUiSession) this.third;
                    MutableState state = (MutableState) this.second;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        JSONObject editor = session.getEditor();
                        JSONObject view = session.getView();
                        // Both handlers are rebuilt whenever j(session) reports a change, not only
                        // on the first pass. That way they capture the session passed this time.
                        boolean sessionChanged = composer.changedInstance(session);
                        Object firstHandler = composer.rememberedValue();
                        if (sessionChanged || firstHandler == ut.a) {
                            firstHandler = new BridgeEventHandler(session, (byte) 0);
                            composer.updateRememberedValue(firstHandler);
                        }
                        Function1 onFirst = (Function1) firstHandler;
                        boolean sessionChanged1 = composer.changedInstance(session);
                        Object secondHandler = composer.rememberedValue();
                        if (sessionChanged1 || secondHandler == ut.a) {
                            secondHandler = new BridgeEventHandler(session, (byte) 1);
                            composer.updateRememberedValue(secondHandler);
                        }
                        Function1 onSecond = (Function1) secondHandler;
                        // This action depends only on state and is built once, when the slot reads
                        // ut.a.
                        Object action = composer.rememberedValue();
                        if (action == ut.a) {
                            action = new BooleanStateAction(state, (byte) 4);
                            composer.updateRememberedValue(action);
                        }
                        EmptyLists.colorPanel(host, editor, view, onFirst, onSecond, (Function0) action, composer, 196608);
                        return rb2.a;
                    }
                    composer.skipToGroupEnd();
                    return rb2.a;
                }
                case 3: {
                    Pipeline pipeline = (Pipeline) this.first;
                    BackgroundEmojiInitializer initializer = (BackgroundEmojiInitializer) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) o1;
                    // This branch, like cases 4, 6, 9 and 13, makes no a0 check and never reads
                    // o2. It passes xf1.K results as the int argument.
                    MainDispatcher.render(pipeline, initializer, content, composer, xf1.K(1));
                    return rb2.a;
                }
                case 4: {
                    Modifier modifier = (Modifier) this.first;
                    ContentHolder holder = (ContentHolder) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) o1;
                    CanvasHelpers.render(modifier, holder, content, composer, xf1.K(385));
                    return rb2.a;
                }
                case 7: {
                    JSONObject preset = (JSONObject) this.first;
                    JSONObject settings = (JSONObject) this.second;
                    ScopeData data = (ScopeData) this.third;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        NewDrawingScreensKt.PresetSaveFooter(preset, settings, data, false, composer, 3072);
                        return rb2.a;
                    }
                    composer.skipToGroupEnd();
                    return rb2.a;
                }
                case 8: {
                    PaletteState palette = (PaletteState) this.first;
                    CanvasHost host = (CanvasHost) this.second;
                    JSONObject item = (JSONObject) this.third;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Modifier base = ClickableComposables.withPalette(ge.l(xx1.i(xx1.e(fz0.a, 1.0f), PanelComposables.metrics(composer).padding, 0.0f, 2), d02.b), palette, composer);
                        String label = JsonHelper.lookupString(host, "native_copy", "palettes", "choose");
                        un1 role = new un1(0);
                        boolean paletteChanged = composer.changedInstance(palette);
                        Object onClick = composer.rememberedValue();
                        // The click action is rebuilt whenever j(palette) reports a change, so it
                        // refers to the palette passed this time.
                        if (paletteChanged || onClick == ut.a) {
                            onClick = new ScopeUpdateAction(palette, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier chooser = ha2.M(ha2.d0(ClickableComposables.clickableWithLabel(base, false, label, role, (Function0) onClick, 9), "palette-chooser"), 6.0f, 0.0f, 2);
                        Alignment.Vertical alignment = h2.p;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new jb(4.0f, new fb((byte) 0)), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge.J(composer, chooser);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cs0.Y);
                        } else {
                            composer.useNode();
                        }
                        ad1.M(h2.B, composer, rowPolicy);
                        ad1.M(h2.A, composer, locals);
                        Integer keyHashValue = keyHash;
                        ad1.M(h2.C, composer, keyHashValue);
                        ad1.C(composer);
                        s52.b(JsonHelper.setAndGetString(composer, materialized, h2.z, item, "name"),
                                ha2.d0(new rs0(1.0f, false), "palette-selector-name"), 0L, 0L, null, 0L, null, 0L,
                                2, false, 1, 0, null, composer, 0, 24960, 241660);
                        AppIcons.icon("chevron-down", null, aa1.w(xx1.m(fz0.a, 12.0f), 180.0f), 0L, composer, 438, 24);
                        // This is called after the name text and icon are emitted, as in case 10.
                        composer.endNode();
                        return rb2.a;
                    }
                    composer.skipToGroupEnd();
                    return rb2.a;
                }
                case 9: {
                    PaletteState palette = (PaletteState) this.first;
                    JSONObject item = (JSONObject) this.second;
                    Composer composer = (Composer) o1;
                    ClickableComposables.paletteEntry(palette, item, this.third, composer, xf1.K(1));
                    return rb2.a;
                }
                case 10: {
                    JSONObject item = (JSONObject) this.first;
                    String key = (String) this.second;
                    CanvasHost host = (CanvasHost) this.third;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // If item lacks "id", getString throws a JSONException, which rethrow
                        // passes on unchecked.
                        composer.startMovableGroup(1123602932, item.getString("id"));
                        Object remembered = composer.rememberedValue();
                        if (remembered == ut.a) {
                            // The kf is built once, when the slot reads ut.a, and then reused.
                            remembered = new kf();
                            composer.updateRememberedValue(remembered);
                        }
                        kf requester = (kf) remembered;
                        // Bitwise | makes every h and j call run even after one returns true.
                        // Switching to || would skip the later calls.
                        boolean changed = composer.changed(key) | composer.changedInstance(item) | composer.changedInstance(requester);
                        Object effect = composer.rememberedValue();
                        if (changed || effect == ut.a) {
                            PaletteCoroutine coroutine = new PaletteCoroutine(item, key, requester, null, (byte) 11);
                            composer.updateRememberedValue(coroutine);
                            effect = coroutine;
                        }
                        // The effect is passed to kx.m with key as its argument. It is rebuilt
                        // whenever key, item or requester is reported changed.
                        kx.m((BinaryFunction) effect, composer, key);
                        Modifier modifier = hn0.N(fz0.a, requester);
                        MeasurePolicy measurePolicy = ve.c(h2.f, false);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ge.J(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cs0.Y);
                        } else {
                            composer.useNode();
                        }
                        ad1.M(h2.B, composer, measurePolicy);
                        ad1.M(h2.A, composer, locals);
                        Integer keyHashValue = keyHash;
                        ad1.M(h2.C, composer, keyHashValue);
                        ad1.C(composer);
                        ad1.M(h2.z, composer, materialized);
                        ShortcutActions.render(host, item, composer, 0);
                        composer.endNode();
                        // t(false) is the last call before returning, after the h0 call at the
                        // start of this branch.
                        composer.endReplaceGroup();
                        return rb2.a;
                    }
                    composer.skipToGroupEnd();
                    return rb2.a;
                }
                case 11: {
                    Ref.FloatRef offset = (Ref.FloatRef) this.first;
                    jt1 logic = (jt1) this.second;
                    it1 scope = (it1) this.third;
                    float value = (Float) o1;
                    // The requested delta is value minus offset.element, and offset.element advances only by
                    // what comes back as consumed. Example: offset.element 10, value 25, consumed 5
                    // gives offset.element 15, and the next call asks for the remaining 10.
                    long delta = logic.i(logic.e(value - offset.element));
                    jt1 scopeLogic = scope.a;
                    float consumed = logic.e(logic.h(scopeLogic.d(scopeLogic.k, delta, 1)));
                    offset.element += consumed;
                    return rb2.a;
                }
                case 12: {
                    Pair entry = (Pair) this.first;
                    String key = (String) this.second;
                    CanvasHost host = (CanvasHost) this.third;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // entry's first must be a String, or the cast throws ClassCastException.
                        String label = (String) entry.getFirst();
                        // For example, key "brush" gives "brush-remove".
                        String removeKey = key.concat("-remove");
                        // onRemove is rebuilt when either host or entry is reported changed.
                        boolean changed = composer.changedInstance(host) | composer.changedInstance(entry);
                        Object onRemove = composer.rememberedValue();
                        if (changed || onRemove == ut.a) {
                            onRemove = new ItemAction(host, entry, (byte) 1);
                            composer.updateRememberedValue(onRemove);
                        }
                        PanelRenderer2.render(label, removeKey, null, (Function0) onRemove, ((vq) composer.consume(wq.a)).w, false, in0.n, composer, 1572864, 36);
                        return rb2.a;
                    }
                    composer.skipToGroupEnd();
                    return rb2.a;
                }
                case 13: {
                    JSONObject item = (JSONObject) this.second;
                    Modifier modifier = (Modifier) this.first;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) o1;
                    PanelComposables.panel(item, modifier, content, composer, xf1.K(385));
                    return rb2.a;
                }
                default: {
                    CompositionObserver observer = (CompositionObserver) this.first;
                    SectionRenderer renderer = (SectionRenderer) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    Composer composer = (Composer) o1;
                    int changedFlags = (Integer) o2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // Both effects are passed to kx.m with owner. Each is rebuilt when
                        // j(observer) reports a change. The first is registered before the second.
                        Pipeline owner = observer.owner;
                        boolean observerChanged = composer.changedInstance(observer);
                        Object firstEffect = composer.rememberedValue();
                        if (observerChanged || firstEffect == ut.a) {
                            firstEffect = new ResumableTask(observer, null, (byte) 12);
                            composer.updateRememberedValue(firstEffect);
                        }
                        kx.m((BinaryFunction) firstEffect, composer, owner);
                        boolean observerChanged1 = composer.changedInstance(observer);
                        Object secondEffect = composer.rememberedValue();
                        if (observerChanged1 || secondEffect == ut.a) {
                            secondEffect = new ResumableTask(observer, null, (byte) 13);
                            composer.updateRememberedValue(secondEffect);
                        }
                        kx.m((BinaryFunction) secondEffect, composer, owner);
                        renderer.render(owner, content, composer, 0);
                        return rb2.a;
                    }
                    composer.skipToGroupEnd();
                    return rb2.a;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unwrapped, checked ones included. This throw
            // is never reached.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
