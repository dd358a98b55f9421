package unnamed;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;

import android.os.Build;
import android.view.View;
import art.capycanvas.CanvasHost;
import art.capycanvas.editor.R;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.WindowInfo;

/**
 * The ComposeCaseLambda bodies that nothing builds, moved here unchanged (in their first-commit text)
 * out of ComposeCaseLambda: cases 0 (a lazy layout with prefetch), 1 (a menu item, with its
 * constructor; ContentSlot.addEntry passes other types), 2 and 5-10 (Compose-internal copies under
 * short names no file defines) and the default body (a retry/confirm button label). Only cases 3 and
 * 4 (the new-drawing colour section and resolution menu) are built. ComposeCaseLambda throws for the
 * others. Case 10 is the header row; its show-footer toggle is CanvasAction kind 4 (there written nl: the
 * same (host, flag, kind) form, sending canvas_info with the flag negated), the one first-commit line that
 * builds the canvas info's toggle.
 */
final class ComposeCaseLambdaUncalled {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * This constructor always selects case 1, and its argument order matches the casts in that
     * case.
     */
    ComposeCaseLambdaUncalled(Function2 labelProvider, yy menuScope, ContentFunction content, Function0 onClick) {
        caseIndex = 1;
        this.firstCapture = labelProvider;
        this.secondCapture = menuScope;
        this.thirdCapture = content;
        this.fourthCapture = onClick;
    }

    public final Object d(Object p1, Object p2, Object p3) {
        try {
            int index = this.caseIndex;
            tx nodeFactory = hy0.W;
            h61 companion = h61.a;
            r42 empty = gx.a;
            Unit unit = uo2.a;
            Object fourth = this.fourthCapture;
            Object third = this.thirdCapture;
            Object second = this.secondCapture;
            Object first = this.firstCapture;
            boolean execute = true;
            switch (index) {
                // Builds the item factory and subcompose state once, then attaches prefetch only
                // when a prefetch state is supplied.
                case 0:
                    {
                        PrefetchScheduler taggedScheduler = null;
                        LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) first;
                        Modifier modifier = (Modifier) second;
                        LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) third;
                        MutableState itemProviderState = (MutableState) fourth;
                        SaveableStateHolder stateHolder = (SaveableStateHolder) p1;
                        Composer composer = (Composer) p2;
                        ((Integer) p3).getClass();
                        // Created only while the slot is empty, with no key check, so later
                        // changes to stateHolder or itemProviderState don't replace this factory.
                        Object rememberedFactory = composer.rememberedValue();
                        if (rememberedFactory == empty) {
                            LambdaWrapper itemProvider = new LambdaWrapper(itemProviderState, 16);
                            rememberedFactory = new LazyLayoutItemContentFactory(stateHolder, itemProvider);
                            composer.updateRememberedValue(rememberedFactory);
                        }
                        LazyLayoutItemContentFactory contentFactory = (LazyLayoutItemContentFactory) rememberedFactory;
                        Object rememberedState = composer.rememberedValue();
                        if (rememberedState == empty) {
                            ds0 reusePolicy = new ds0();
                            // The policy holds the same factory remembered above, so both slots
                            // must stay in this order.
                            reusePolicy.e = contentFactory;
                            g81 emptySet = ne1.a;
                            reusePolicy.f = new g81();
                            rememberedState = new SubcomposeLayoutState(reusePolicy);
                            composer.updateRememberedValue(rememberedState);
                        }
                        SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState) rememberedState;
                        if (prefetchState != null) {
                            // Opens two nested groups. The q(false) after the scheduler branch
                            // closes the inner one, and the q(false) after the effect closes the
                            // outer. The null branch opens and closes its own group.
                            composer.startReplaceGroup(1743490539);
                            composer.startReplaceGroup(887527095);
                            String fingerprint = Build.FINGERPRINT;
                            PrefetchScheduler scheduler;
                            // Under Robolectric the fingerprint is "robolectric". There a
                            // remembered er1 is used instead of a scheduler bound to a view.
                            if (fingerprint != null && fingerprint.equals("robolectric")) {
                                composer.startReplaceGroup(1345548711);
                                Object rememberedScheduler = composer.rememberedValue();
                                if (rememberedScheduler == empty) {
                                    rememberedScheduler = new er1();
                                    composer.updateRememberedValue(rememberedScheduler);
                                }
                                scheduler = (er1) rememberedScheduler;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1345729441);
                                View view = (View) composer.consume(AndroidLocals.LocalView);
                                boolean viewChanged = composer.changed(view);
                                Object rememberedScheduler = composer.rememberedValue();
                                // Re-resolved whenever the view changes, so the slot never keeps a
                                // scheduler from a previous view.
                                if (viewChanged || rememberedScheduler == empty) {
                                    // one scheduler per view, cached in the view's tag
                                    Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                    // A tag holding anything other than a PrefetchScheduler is overwritten with
                                    // a new v7.
                                    if (tag instanceof PrefetchScheduler) {
                                        taggedScheduler = (PrefetchScheduler) tag;
                                    }
                                    if (taggedScheduler == null) {
                                        rememberedScheduler = new v7(view);
                                        view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                    } else {
                                        rememberedScheduler = taggedScheduler;
                                    }
                                    composer.updateRememberedValue(rememberedScheduler);
                                }
                                scheduler = (PrefetchScheduler) rememberedScheduler;
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            // The keys array holds the same four values tested in keysChanged.
                            // Keep both lists in step.
                            Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                            boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                                    | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                            Object effect = composer.rememberedValue();
                            if (keysChanged || effect == empty) {
                                effect = new HandlerFunction(prefetchState, contentFactory, subcomposeState, scheduler, 8);
                                composer.updateRememberedValue(effect);
                            }
                            yt0.e(keys, (Function1) effect, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1744076749);
                            composer.endReplaceGroup();
                        }
                        int ignoredFlag = uz0.a;
                        if (prefetchState != null) {
                            // An an2 is added only when a prefetch state exists. A null result
                            // from d keeps the original modifier.
                            Modifier withPrefetch = modifier.then(new an2(prefetchState));
                            if (withPrefetch != null) {
                                modifier = withPrefetch;
                            }
                        }
                        // Rebuilt when either the factory or measurePolicy changes.
                        boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                        Object policy = composer.rememberedValue();
                        if (policyChanged || policy == empty) {
                            policy = new ComposableLambda2(16, contentFactory, measurePolicy);
                            composer.updateRememberedValue(policy);
                        }
                        u4.s(subcomposeState, modifier, (Function2) policy, composer, 8);
                        return unit;
                    }
                case 1:
                    {
                        Function2 labelProvider = (Function2) first;
                        yy menuScope = (yy) second;
                        ContentFunction content = (ContentFunction) third;
                        Function0 onClick = (Function0) fourth;
                        xy itemScope = (xy) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        // If the caller left bits 1 to 2 unset, they are derived here: 4 when
                        // composer.g(itemScope) is true, otherwise 2.
                        if ((changed & 6) == 0) {
                            changed |= composer.changed(itemScope) ? 4 : 2;
                        }
                        // The second argument is false only when changed & 0x13 is exactly 18, for
                        // example changed = 0x12. An odd changed always gives true.
                        if (composer.shouldExecute((changed & 0x13) == 18 ? false : execute, changed & 1)) {
                            String label = (String) labelProvider.invoke(composer, 0);
                            // A blank label is reported through xr0.c with this message.
                            if (vc2.b0(label)) {
                                xr0.c("Label must not be blank");
                            }
                            menuScope.getClass();
                            // Shifts bits 1 to 3 of changed into bits 10 to 12. For example,
                            // changed = 4 gives 4 << 9 = 0x800, which the 0x1c00 mask keeps.
                            yt0.j.b(label, Boolean.TRUE, itemScope, content, onClick, composer, changed << 9 & 0x1c00);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 2:
                    {
                        a30 boundsHolder = (a30) first;
                        CanvasHost host = (CanvasHost) second;
                        JSONObject layerType = (JSONObject) third;
                        pl1 boundsState = (pl1) fourth;
                        bz0 boxScope = (bz0) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        boxScope.getClass();
                        // The second argument is false only when bit 4 is set and bit 0 is clear,
                        // e.g. changed = 16 or 18. changed = 17 always gives true. Every later
                        // case uses the same test.
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            Modifier tagged = c51.i0(xe.G(e92.i(e92.e(companion, 1.0F), 40.0F, 0.0F, 2)), "layer-add-paper");
                            boolean holderChanged = composer.changed(boundsHolder);
                            Object onPositioned = composer.rememberedValue();
                            if (holderChanged || onPositioned == empty) {
                                // Rebuilt only when boundsHolder changes. boundsState is captured
                                // but is not a key.
                                onPositioned = new dw0(boundsHolder, boundsState, 1);
                                composer.updateRememberedValue(onPositioned);
                            }
                            Modifier positioned = xt0.f0(tagged, (Function1) onPositioned);
                            cy1 role = new cy1(0);
                            boolean actionChanged = composer.changedInstance(host) | composer.changedInstance(layerType);
                            Object onClick = composer.rememberedValue();
                            if (actionChanged || onClick == empty) {
                                onClick = new HostAction(host, layerType, 8);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier rowModifier = c51.T(u4.E(positioned, false, null, role, (Function0) onClick, 11), 6.0F, 2.0F);
                            Alignment.Vertical verticalAlignment = x2.p;
                            float spacing = po2.l(composer).c;
                            Alignment.Horizontal alignment = x2.s;
                            f2 horizontal = new f2(alignment);
                            my1 rowPolicy = ly1.a(new pc(spacing, horizontal), verticalAlignment, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = fg.P(composer, rowModifier);
                            ax.c.getClass();
                            // Node emission: g0 opens a node, and S chooses between creating it
                            // through nodeFactory and reusing the existing one with p0. The
                            // setters then apply policy, locals and key hash, in that order, and
                            // q(true) closes the node. Every case below repeats this sequence.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            cp1.G(x2.B, composer, rowPolicy);
                            cp1.G(x2.A, composer, locals);
                            Integer keyHashValue = keyHash;
                            cp1.G(x2.C, composer, keyHashValue);
                            cp1.B(composer);
                            wp1.l(vc2.g0(vc2.f0(ig0.l(composer, materialized, x2.z, layerType, "icon"), "layer-"), "-symbolic"), null,
                                    e92.m(companion, 16.0F), 0L, composer, 432, 24);
                            // getString throws JSONException when "label" is missing. The catch
                            // below rethrows it unchanged.
                            String label = layerType.getString("label");
                            label.getClass();
                            ni2.b(label, new xy0(1.0F, false), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0,
                                    24960, 241660);
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 5:
                    {
                        ArrayList entries = (ArrayList) first;
                        CanvasHost host = (CanvasHost) second;
                        String target = (String) third;
                        MutableState expanded = (MutableState) fourth;
                        ku columnScope = (ku) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        columnScope.getClass();
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            int size = entries.size();
                            int cursor = 0;
                            while (cursor < size) {
                                Object item = entries.get(cursor);
                                cursor++;
                                JSONObject entry = (JSONObject) item;
                                // Each entry is cast to JSONObject, so "entries" may hold only
                                // objects.
                                ComposableLambda text = of.U(629742503, new oq(24, entry), composer);
                                boolean clickChanged = composer.changedInstance(host) | composer.changed(target) | composer.changedInstance(entry);
                                Object onClick = composer.rememberedValue();
                                if (clickChanged || onClick == empty) {
                                    onClick = new m5(host, target, entry, expanded, 7);
                                    composer.updateRememberedValue(onClick);
                                }
                                // A missing "editable" counts as true, so the item is enabled.
                                r6.b(text, (Function0) onClick, null, null, null, entry.optBoolean("editable", true), null, null,
                                        composer, 6, 476);
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 6:
                    {
                        JSONObject menu = (JSONObject) first;
                        ColorTheme theme = (ColorTheme) second;
                        MutableState expanded = (MutableState) fourth;
                        CanvasHost host = (CanvasHost) third;
                        RowScope rowScope = (RowScope) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        rowScope.getClass();
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            String title;
                            // Only a null menu falls back to an empty title. A menu without
                            // "title" makes getString throw rather than return null.
                            if (menu == null || (title = menu.getString("title")) == null) {
                                title = "";
                            }
                            u82.v(title, null, composer, 0, 2);
                            wp1.l("chevron-down", null, e92.m(companion, 16.0F), theme.E, composer, 438, 16);
                            j51 boxPolicy = tg.c(x2.f, false);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = fg.P(composer, companion);
                            ax.c.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            cp1.G(x2.B, composer, boxPolicy);
                            cp1.G(x2.A, composer, locals);
                            Integer keyHashValue = keyHash;
                            cp1.G(x2.C, composer, keyHashValue);
                            cp1.B(composer);
                            cp1.G(x2.z, composer, materialized);
                            Object onOpen = composer.rememberedValue();
                            // Remembered once with no keys, so the open action and the dismiss
                            // action below keep the expanded captured on first composition.
                            if (onOpen == empty) {
                                onOpen = new GoAction(expanded, 12);
                                composer.updateRememberedValue(onOpen);
                            }
                            c51.e((Function0) onOpen, c51.i0(companion, "keymap-menu"), false, null, null,
                                    of.U(-1296589179, new dr(host, 26), composer), composer, 1572918, 60);
                            boolean showMenu;
                            // zq1.a is read only while expanded is true. A collapsed menu always
                            // passes false without reading it.
                            if ((Boolean) expanded.getValue()) {
                                composer.startReplaceGroup(169386538);
                                showMenu = (Boolean) composer.consume(zq1.a);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(956016619);
                                composer.endReplaceGroup();
                                showMenu = false;
                            }
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new GoAction(expanded, 13);
                                composer.updateRememberedValue(onDismiss);
                            }
                            r6.a(showMenu, (Function0) onDismiss, null, 0L, null, null, null, theme.D, 0.0F,
                                    of.U(-651160354, new u60(host, expanded, 1), composer), composer, 48, 1916);
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 7:
                    {
                        ArrayList choices = (ArrayList) first;
                        CanvasHost host = (CanvasHost) second;
                        MutableState expanded = (MutableState) fourth;
                        JSONObject current = (JSONObject) third;
                        ku columnScope = (ku) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        columnScope.getClass();
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            int size = choices.size();
                            int cursor = 0;
                            while (cursor < size) {
                                Object item = choices.get(cursor);
                                cursor++;
                                JSONObject choice = (JSONObject) item;
                                ComposableLambda text = of.U(352536852, new g82(choice, 0, (byte) 0), composer);
                                boolean clickChanged = composer.changedInstance(host) | composer.changedInstance(choice);
                                Object onClick = composer.rememberedValue();
                                if (clickChanged || onClick == empty) {
                                    onClick = new gc0(host, choice, expanded, 3);
                                    composer.updateRememberedValue(onClick);
                                }
                                // The test tag is the prefix plus the id, e.g. id "a" gives
                                // "keymap-choice-a". A choice without "id" makes getString throw.
                                r6.b(text, (Function0) onClick, c51.i0(companion, "keymap-choice-" + choice.getString("id")), null,
                                        of.U(682151192, new h82(choice, current, 0), composer), false, null, null, composer, 24582,
                                        488);
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 8:
                    {
                        rh interaction = (rh) first;
                        c11 selectionState = (c11) second;
                        ai2 textValue = (ai2) third;
                        zi controller = (zi) fourth;
                        Modifier modifier = (Modifier) p1;
                        Composer composer = (Composer) p2;
                        ((Integer) p3).getClass();
                        // Opens the group closed by the final q(false). Each branch adds and
                        // closes its own inner group.
                        composer.startReplaceGroup(-84507373);
                        boolean flag = (Boolean) composer.consume(vx.y);
                        boolean flagChanged = composer.changed(flag);
                        Object remembered = composer.rememberedValue();
                        // holder is rebuilt whenever the vx.y flag flips.
                        if (flagChanged || remembered == empty) {
                            remembered = new b10(flag);
                            composer.updateRememberedValue(remembered);
                        }
                        b10 holder = (b10) remembered;
                        // allowed is 0 only for an ib2 whose a equals 16. Any other interaction
                        // permits the wrapper.
                        int allowed = interaction instanceof ib2 && ((ib2) interaction).a == 16L ? 0 : 1;
                        Modifier result;
                        // All four conditions must hold. Otherwise the result is companion, not
                        // the incoming modifier.
                        if (((WindowInfo) composer.consume(vx.u)).isWindowFocused() && selectionState.b() && zi2.c(textValue.b) && allowed != 0) {
                            composer.startReplaceGroup(-707487962);
                            sb text = textValue.a;
                            long range = textValue.b;
                            zi2 rangeKey = new zi2(range);
                            boolean holderChanged = composer.changedInstance(holder);
                            Object effect = composer.rememberedValue();
                            if (holderChanged || effect == empty) {
                                effect = new hr(holder, null, 15);
                                composer.updateRememberedValue(effect);
                            }
                            yt0.l(text, rangeKey, (Function2) effect, composer);
                            boolean handlerChanged = composer.changedInstance(holder) | composer.changedInstance(controller) | composer.changed(textValue)
                                    | composer.changedInstance(selectionState) | composer.changed(interaction);
                            Object onEvent = composer.rememberedValue();
                            if (handlerChanged || onEvent == empty) {
                                onEvent = new g2(holder, controller, textValue, selectionState, interaction, 7);
                                composer.updateRememberedValue(onEvent);
                            }
                            result = u4.N(modifier, (Function1) onEvent);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-705473241);
                            composer.endReplaceGroup();
                            result = companion;
                        }
                        composer.endReplaceGroup();
                        return result;
                    }
                case 9:
                    {
                        ArrayList components = (ArrayList) first;
                        ArrayList placed = (ArrayList) second;
                        ColorTheme theme = (ColorTheme) third;
                        ho0 dragState = (ho0) fourth;
                        RowScope scope = (RowScope) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        scope.getClass();
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            // Rebuilt on every pass. The filtered list is not remembered.
                            ArrayList available = new ArrayList<>();
                            int count = components.size();
                            int cursor = 0;
                            while (cursor < count) {
                                Object item = components.get(cursor);
                                cursor++;
                                JSONObject component = (JSONObject) item;
                                // singleton components that are already placed are not offered again
                                if (component.optBoolean("singleton") && !placed.isEmpty()) {
                                    boolean alreadyPlaced = false;
                                    int placedCount = placed.size();
                                    int placedCursor = 0;
                                    while (placedCursor < placedCount) {
                                        Object placedItem = placed.get(placedCursor);
                                        placedCursor++;
                                        // Matching compares serialized "item" text, not structure.
                                        // The same content with keys inserted in another order
                                        // doesn't count as placed. Every placed entry must carry
                                        // an "item" object or getJSONObject throws.
                                        String placedJson = ((JSONObject) placedItem).getJSONObject("item").toString();
                                        JSONObject componentItem = component.getJSONObject("item");
                                        if (yt0.x(placedJson, componentItem.toString())) {
                                            alreadyPlaced = true;
                                            break;
                                        }
                                    }
                                    if (alreadyPlaced) {
                                        continue;
                                    }
                                }
                                available.add(item);
                            }
                            int availableCount = available.size();
                            int drawCursor = 0;
                            while (drawCursor < availableCount) {
                                Object item = available.get(drawCursor);
                                drawCursor++;
                                JSONObject component = (JSONObject) item;
                                String kind = component.getJSONObject("item").getString("kind");
                                String label = component.getString("label");
                                JSONObject payload;
                                // A "tools" item carries only its kind. Any other kind sends kind
                                // "component" with the item under "value".
                                if (yt0.x(kind, "tools")) {
                                    payload = JsonUtils.h0(new Pair("kind", "tools"));
                                } else {
                                    Pair[] pairs = new Pair[2];
                                    pairs[0] = new Pair("kind", "component");
                                    JSONObject componentItem = component.getJSONObject("item");
                                    pairs[1] = new Pair("value", componentItem);
                                    payload = JsonUtils.h0(pairs);
                                }
                                // Opens a group keyed by kind, closed by the last q(false) of the
                                // iteration. The two q(true) before it close the icon box and then
                                // the row.
                                composer.startMovableGroup(-555828657, kind);
                                Modifier background = dz2.A(e92.g(companion, 36.0F), theme.w, wb2.b);
                                label.getClass();
                                Modifier tagged = ig0.e("header-component-", kind,
                                        yf.k0(background, dragState, payload, label, 1, null, composer, 24576, 16));
                                boolean labelChanged = composer.changed(label);
                                Object semantics = composer.rememberedValue();
                                if (labelChanged || semantics == empty) {
                                    // Rebuilt only when the label changes.
                                    semantics = new ff(label, 21);
                                    composer.updateRememberedValue(semantics);
                                }
                                Modifier rowModifier = c51.W(i62.b(tagged, false, (Function1) semantics), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                                Alignment.Vertical verticalAlignment = x2.p;
                                my1 rowPolicy = ly1.a(c51.b, verticalAlignment, composer, 48);
                                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = fg.P(composer, rowModifier);
                                ax.c.getClass();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                lw policySetter = x2.B;
                                cp1.G(policySetter, composer, rowPolicy);
                                lw localsSetter = x2.A;
                                cp1.G(localsSetter, composer, locals);
                                Integer keyHashValue = keyHash;
                                lw hashSetter = x2.C;
                                cp1.G(hashSetter, composer, keyHashValue);
                                cp1.B(composer);
                                lw modifierSetter = x2.z;
                                cp1.G(modifierSetter, composer, materialized);
                                Modifier iconSize = e92.q(companion, 20.0F);
                                j51 boxPolicy = tg.c(x2.j, false);
                                int iconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                                CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                                Modifier iconMaterialized = fg.P(composer, iconSize);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                cp1.G(policySetter, composer, boxPolicy);
                                cp1.G(localsSetter, composer, iconLocals);
                                ig0.s(iconKeyHash, composer, hashSetter, composer);
                                cp1.G(modifierSetter, composer, iconMaterialized);
                                yt0.h(label, composer, 0);
                                composer.endNode();
                                ni2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576,
                                        245758);
                                composer.endNode();
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 10:
                    {
                        lw modifierSetter = x2.z;
                        lw hashSetter = x2.C;
                        lw localsSetter = x2.A;
                        lw policySetter = x2.B;
                        ColorTheme theme = (ColorTheme) first;
                        JSONObject state = (JSONObject) second;
                        CanvasHost host = (CanvasHost) third;
                        JSONObject header = (JSONObject) fourth;
                        RowScope scope = (RowScope) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        Arrangement.Horizontal arrangement = c51.b;
                        scope.getClass();
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            Modifier background = dz2.A(e92.g(companion, 36.0F), theme.w, wb2.b);
                            my1 rowPolicy = ly1.a(arrangement, x2.o, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = fg.P(composer, background);
                            ax.c.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            cp1.G(policySetter, composer, rowPolicy);
                            cp1.G(localsSetter, composer, locals);
                            ig0.s(keyHash, composer, hashSetter, composer);
                            cp1.G(modifierSetter, composer, materialized);
                            ArrayList sizes = ig0.q(composer, -101779230, header, "sizes");
                            int count = sizes.size();
                            int cursor = 0;
                            while (cursor < count) {
                                Object item = sizes.get(cursor);
                                cursor++;
                                JSONObject sizeOption = (JSONObject) item;
                                // Selected when the option's id equals header.model.size. header
                                // must contain "model" with a "size" string, or getString throws.
                                boolean selected = yt0.x(sizeOption.getString("id"),
                                        header.getJSONObject("model").getString("size"));
                                boolean clickChanged = composer.changedInstance(host) | composer.changedInstance(sizeOption);
                                Object onClick = composer.rememberedValue();
                                if (clickChanged || onClick == empty) {
                                    onClick = new HostAction(host, sizeOption, 23);
                                    composer.updateRememberedValue(onClick);
                                }
                                Function0 onSelect = (Function0) onClick;
                                Modifier buttonSize = e92.g(companion, 36.0F);
                                xe.x(onSelect, dz2.A(ig0.e("header-size-", sizeOption.getString("id"), buttonSize), selected ? theme.u : xp.g,
                                        wb2.b), false, null, null, c51.g(8.0F, 2),
                                        of.U(-973390403, new tr1(19, sizeOption), composer), composer, 817889280, 380);
                            }
                            // q(false) balances the group opened before the sizes loop, and
                            // q(true) closes the row node opened above it.
                            composer.endReplaceGroup();
                            composer.endNode();
                            // Each step except the last uses getJSONObject and throws when its key
                            // is missing. Only a missing "visible" reads as false.
                            boolean footerVisible = state.getJSONObject("workspace").getJSONObject("layout")
                                    .getJSONObject("canvas_info").optBoolean("visible");
                            Modifier toggleModifier = c51.i0(e92.g(companion, 36.0F), "header-show-footer");
                            // footerVisible is a key, so the toggle action always carries the
                            // value from this pass.
                            boolean toggleChanged = composer.changedInstance(host) | composer.changed(footerVisible);
                            Object onToggle = composer.rememberedValue();
                            if (toggleChanged || onToggle == empty) {
                                onToggle = new CanvasAction(host, footerVisible, 4);
                                composer.updateRememberedValue(onToggle);
                            }
                            Modifier clickable = u4.E(toggleModifier, false, null, null, (Function0) onToggle, 15);
                            my1 togglePolicy = ly1.a(arrangement, x2.p, composer, 48);
                            int toggleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
                            Modifier toggleMaterialized = fg.P(composer, clickable);
                            ax.c.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            cp1.G(policySetter, composer, togglePolicy);
                            cp1.G(localsSetter, composer, toggleLocals);
                            ig0.s(toggleKeyHash, composer, hashSetter, composer);
                            cp1.G(modifierSetter, composer, toggleMaterialized);
                            yf.b(footerVisible, null, e92.m(companion, 32.0F), false, null, composer, 432, 56);
                            ni2.b(ig0.z(host, "native_copy", "header", "show_footer"), null, 0L, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endNode();
                            boolean cancelChanged = composer.changedInstance(host);
                            Object onCancel = composer.rememberedValue();
                            if (cancelChanged || onCancel == empty) {
                                onCancel = new ku2(host, 4);
                                composer.updateRememberedValue(onCancel);
                            }
                            xe.x((Function0) onCancel, c51.i0(e92.g(companion, 36.0F), "header-edit-cancel"), false, null, null, null,
                                    of.U(-1604882643, new fp(host, 21), composer), composer, 805306416, 508);
                            boolean doneChanged = composer.changedInstance(host);
                            Object onDone = composer.rememberedValue();
                            if (doneChanged || onDone == empty) {
                                onDone = new ku2(host, 5);
                                composer.updateRememberedValue(onDone);
                            }
                            xe.d((Function0) onDone, c51.i0(e92.g(companion, 36.0F), "header-edit-done"), false, null, null, null, null,
                                    null, of.U(1357653082, new fp(host, 22), composer), composer, 805306416, 508);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                default:
                    {
                        JSONObject status = (JSONObject) first;
                        JSONObject request = (JSONObject) second;
                        JSONObject labels = (JSONObject) third;
                        JSONObject button = (JSONObject) fourth;
                        RowScope rowScope = (RowScope) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        rowScope.getClass();
                        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            // The retry label applies only when status.retry is true and the
                            // request type isn't "save_as_new". Otherwise the button's "confirm"
                            // text is used.
                            String text = status.optBoolean("retry") && !yt0.x(request.getString("type"), "save_as_new")
                                    ? labels.getString("retry") : button.getString("confirm");
                            text.getClass();
                            long color;
                            // Each branch opens its own group, and the single q(false) after the
                            // if closes whichever one was opened.
                            if (button.optBoolean("destructive")) {
                                composer.startReplaceGroup(-28523418);
                                color = ((tt) composer.consume(vt.a)).w;
                            } else {
                                composer.startReplaceGroup(-28522232);
                                color = ((tt) composer.consume(vt.a)).a;
                            }
                            composer.endReplaceGroup();
                            ni2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
