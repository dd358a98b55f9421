/*
 * Composes one element's bubbles inside a centered box sized to twice the radius, placed by a
 * remembered layout callback and stacked higher when the element is raised. The entries of the
 * element's bubble map are sorted by two remembered selectors. Each entry is emitted in a movable
 * group keyed by its map key, and its look is chosen by its type string. After the bubbles, a
 * full-size overlay is drawn from the element state, colors and density. Each remembered object is
 * rebuilt only when a value it is keyed on changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.TestTagKt;

public final class BubbleListContent implements BinaryFunction {
    public final ElementState state;
    /**
     * Half the side of the box, which is sized to radius * 2: a radius of 24 gives a side of 48.
     */
    public final float radius;
    /**
     * Divides measured pixel widths and is passed to the layout, measure and overlay callbacks, so
     * a change to it rebuilds each of them.
     */
    public final float density;
    public final ItemResolver resolver;
    public final ThemeColors colors;
    public final CanvasHost host;
    public final JSONObject config;

    public BubbleListContent(ElementState state, float radius, float density, ItemResolver resolver, ThemeColors colors, CanvasHost host, JSONObject config) {
        this.state = state;
        this.radius = radius;
        this.density = density;
        this.resolver = resolver;
        this.colors = colors;
        this.host = host;
        this.config = config;
    }

    /**
     * Takes the composer and the changed-flags Integer. Any Throwable thrown inside, including
     * JSONException from getString on a missing key, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            // shouldExecute decides from whether the low two flag bits differ from 2 and from bit
            // 0. When it declines, skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                ElementState mainState = this.state;
                boolean changed = composer.changed(mainState);
                float f = this.radius;
                // The non-short-circuit | makes every changed call run on every pass, so the
                // composer's slots are read in the same order each time.
                boolean changed1 = changed | composer.changed(f);
                float f2 = this.density;
                boolean d = changed1 | composer.changed(f2);
                Object rememberedValue = composer.rememberedValue();
                Object obj4 = Composer.Companion.getEmpty();
                // A stored value equal to the Empty sentinel means nothing has been remembered at
                // this slot yet.
                if (d || rememberedValue == obj4) {
                    rememberedValue = new OffsetLambda(f, f2, 1, mainState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function layoutCallback = (Function) rememberedValue;
                Modifier companion = Modifier.Companion;
                Modifier modifier = DrawingUtils.withLayout(companion, layoutCallback);
                Alignment f3 = JobKey.CENTER;
                // The box is wrapped to its content, centered, then sized to the diameter: a
                // radius of 30 gives 60.
                Modifier modifier3 = Sizes.size(Sizes.wrapContentSize(modifier, f3, true), f * 2.0F);
                boolean booleanValue = (Boolean) mainState.raisedState.getValue();
                BubbleMap bubbles = mainState.bubbles;
                int id = mainState.id;
                // A raised element draws at z 701, one above the 700 used otherwise.
                Modifier modifier4 = androidx.compose.ui.ZIndexModifierKt.zIndex(modifier3, booleanValue ? 701.0F : 700.0F);
                boolean i = composer.changed(mainState);
                Object rememberedValue2 = composer.rememberedValue();
                if (i || rememberedValue2 == obj4) {
                    rememberedValue2 = new StateCallback(4, mainState);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Modifier listenerModifier = StateUtil.withListener(modifier4, (Function) rememberedValue2);
                MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.rememberMeasurePolicy(f3, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap pe = composer.getCurrentCompositionLocalMap();
                Modifier layout = ModifierLayout.materialize(composer, listenerModifier);
                // A new layout node is created only while inserting; otherwise the existing node
                // is reused. The matching endNode comes after the overlay.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNode.FACTORY);
                } else {
                    composer.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are written onto the
                // node before any child is composed.
                ComposeHelpers.set(JobKey.SET_MEASURE_POLICY, composer, rememberBoxMeasurePolicy);
                ComposeHelpers.set(JobKey.SET_LOCALS, composer, pe);
                Integer valueOf = hashCode;
                ComposeHelpers.set(JobKey.SET_KEY_HASH, composer, valueOf);
                ComposeHelpers.recordKeyHash(composer);
                ComposeHelpers.set(JobKey.SET_MODIFIER, composer, layout);
                // Wraps the loop, so the number of bubble children can change from pass to pass
                // inside one group.
                composer.startReplaceGroup(1342413999);
                MapViewSet f6 = bubbles.entries;
                Object rememberedValue3 = composer.rememberedValue();
                // The selectors have no keys, so each is created once and then kept.
                if (rememberedValue3 == obj4) {
                    rememberedValue3 = new SelectorLambda(20);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function function1 = (Function) rememberedValue3;
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == obj4) {
                    rememberedValue4 = new SelectorLambda(21);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // Entries are ordered by the first selector, with ties broken by the second.
                // Drawing order, and so overlap, therefore does not depend on the map's own
                // iteration order.
                for (Map.Entry entry : (List<Map.Entry>) ListUtils.sortedWith(f6, RuntimeHelpers.compareByAll(function1, (Function) rememberedValue4))) {
                    String text = (String) entry.getKey();
                    BubbleInfo item = (BubbleInfo) entry.getValue();
                    // Keying the group by the entry key lets each bubble keep its remembered state
                    // when sorting moves it to another position.
                    composer.startMovableGroup(1342417843, text);
                    String type = item.type;
                    int typeHash = type.hashCode();
                    ItemResolver itemResolver = this.resolver;
                    CanvasHost viewModel = this.host;
                    drawn: {
                        drawnDirect: {
                            measuredText: {
                                // The switch matches the type's hash first, then equals confirms
                                // it, so two strings that share a hash are not confused. A failed
                                // check, like any unlisted type, breaks out of the switch to the
                                // prefix checks.
                                switch (typeHash) {
                                    case 3046160:
                                        {
                                            if (!type.equals("card")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(1342416840);
                                            Modifier cardModifier;
                                            // A card whose scale is 0 gets the plain modifier.
                                            // Otherwise it joins shared bounds under the element
                                            // id and gets a test tag built from that id.
                                            if (item.animation.scale.getValue() == 0.0F) {
                                                cardModifier = companion;
                                            } else {
                                                cardModifier = SharedElements.sharedBounds(TestTagKt.testTag(companion, "bubble-card-" + id), id, BoundsMode.DEFAULT);
                                            }
                                            BubbleComposables.bubble(mainState, item, cardModifier, false, false,
                                                    ComposableLambdas.rememberLambda(-244654340, new CardContentLambda(item, viewModel, this.config, mainState, itemResolver, 4), composer), composer,
                                                    196608, 24);
                                            composer.endReplaceGroup();
                                            // break drawn and break drawnDirect both land on the
                                            // end of the movable group. Only break measuredText
                                            // leads into the text-measuring block.
                                            break drawn;
                                        }
                                    case 3135069:
                                        {
                                            if (!type.equals("face")) {
                                                break;
                                            }
                                            composer.startReplaceGroup(1342457025);
                                            Modifier faceModifier = TestTagKt.testTag(companion, "tool-bubble-" + id);
                                            // The input callback is rebuilt when the element state
                                            // or the resolver changes.
                                            boolean faceChanged = composer.changed(mainState) | composer.changed(itemResolver);
                                            Object faceCallback = composer.rememberedValue();
                                            if (faceChanged || faceCallback == obj4) {
                                                faceCallback = new FaceCallback(0, itemResolver, mainState);
                                                composer.updateRememberedValue(faceCallback);
                                            }
                                            BubbleComposables.bubble(mainState, item, InputModifiers.onInput(faceModifier, false, (Function) faceCallback), false, false,
                                                    ComposableLambdas.rememberLambda(-244654340, new ItemRowLambda(8, viewModel, mainState), composer), composer, 196608, 24);
                                            composer.endReplaceGroup();
                                            break drawnDirect;
                                        }
                                    case 3194940:
                                        if (!type.equals("halo")) {
                                            break;
                                        }
                                        composer.startReplaceGroup(1342413728);
                                        // Halo entries are drawn by halo rather than by bubble.
                                        BubbleComposables.halo(mainState, item, composer, 0);
                                        composer.endReplaceGroup();
                                        break drawnDirect;
                                    case 3440953:
                                        if (!type.equals("pill")) {
                                            break;
                                        }
                                        composer.startReplaceGroup(1342516808);
                                        BubbleComposables.bubble(mainState, item, null, false, false,
                                                ComposableLambdas.rememberLambda(-244654340, new TextContentLambda(itemResolver, mainState, item, 0), composer), composer, 196608, 28);
                                        composer.endReplaceGroup();
                                        break drawnDirect;
                                    case 93494179:
                                        if (!type.equals("badge")) {
                                            break;
                                        }
                                        // Badge and readout skip the prefix checks and go to the
                                        // shared text-measuring block after the labelled block.
                                        break measuredText;
                                    case 1080419832:
                                        if (!type.equals("readout")) {
                                            break;
                                        }
                                        break measuredText;
                                    default:
                                        break;
                                }
                                composer.startReplaceGroup(1342551196);
                                if (type.startsWith("tag:")) {
                                    composer.startReplaceGroup(1342551947);
                                    // Looks up the entry keyed "item:" plus the suffix from
                                    // substringAfter, so "tag:4" reads "item:4".
                                    BubbleInfo bubbleInfo = (BubbleInfo) bubbles.get("item:".concat(ComposeConstants.substringAfter(type, ':')));
                                    JSONObject jsonObject = null;
                                    tagShown: {
                                        // The tag shows only when that item's progress equals
                                        // exactly 1.0. A missing item passes null, which does not
                                        // match.
                                        if (Equality.areEqual(bubbleInfo != null ? Float.valueOf(bubbleInfo.animation.progress.getValue()) : null, 1.0F)) {
                                            if (!item.data().optBoolean("shown")) {
                                                Object value = mainState.activeItemState.getValue();
                                                if (value instanceof JSONObject) {
                                                    jsonObject = (JSONObject) value;
                                                }
                                                // This check applies only when the data's "shown"
                                                // flag is false: the tag also needs the active item
                                                // to be a JSONObject whose "item" equals the parsed
                                                // suffix. The parse runs only if such an object
                                                // exists, and a non-numeric suffix then throws
                                                // NumberFormatException.
                                                if (jsonObject == null || jsonObject.optInt("item", -1)
                                                        != Integer.parseInt(ComposeConstants.substringAfter(type, ':'))) {
                                                    // Both hidden paths open the same empty group, so
                                                    // the two endReplaceGroup calls below stay balanced
                                                    // on every path.
                                                    composer.startReplaceGroup(-1347217382);
                                                    break tagShown;
                                                }
                                            }
                                            composer.startReplaceGroup(-1330327156);
                                            String tag = item.data().getString("label");
                                            TextMeasurer measurer = ComposeHelpers.rememberTextMeasurer(composer, 0, 1);
                                            long measuredSize = TextMeasurer.measure(measurer, tag, (TextStyle) composer.consume(BasicText.LOCAL_TEXT_STYLE), 1020).size;
                                            // The upper 32 bits of the packed size give the text
                                            // width in pixels. That width is divided by density,
                                            // 18 is added, and the result is capped at 96: for
                                            // example, 120 px at density 2 gives 60 + 18 = 78.
                                            float width = Math.min(96.0F, (int) (measuredSize >> 32) / f2 + 18.0F);
                                            boolean tagChanged = composer.changed(item) | composer.changed(width) | composer.changed(measuredSize) | composer.changed(f2);
                                            Object rememberedValue5 = composer.rememberedValue();
                                            if (tagChanged || rememberedValue5 == obj4) {
                                                rememberedValue5 = new TagMeasureAction(item, width, measuredSize, f2);
                                                composer.updateRememberedValue(rememberedValue5);
                                            }
                                            // SideEffect runs the remembered action after each
                                            // composition that reaches this point, handing it the
                                            // width, size and density.
                                            EffectsKt.SideEffect((Action) rememberedValue5, composer, 0);
                                            BubbleComposables.bubble(mainState, item, null, false, false, ComposableLambdas.rememberLambda(-244654340, new LabelContentLambda(tag, 3), composer),
                                                    composer, 196608, 28);
                                        } else {
                                            composer.startReplaceGroup(-1347217382);
                                        }
                                    }
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                } else if (type.startsWith("bead:")) {
                                    composer.startReplaceGroup(1342592171);
                                    // Bead bubbles pass the item's highlighted flag and true where
                                    // the other kinds pass false, along with their own flag ints.
                                    BubbleComposables.bubble(mainState, item, null, item.highlighted, true, ComposableLambdas.rememberLambda(-244654340, new BeadContentLambda(0, item), composer), composer,
                                            221184, 4);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1342609016);
                                    // Any other type gets a row of the item's content built from
                                    // the item and the host.
                                    BubbleComposables.bubble(mainState, item, null, false, false, ComposableLambdas.rememberLambda(-244654340, new ItemRowLambda(item, viewModel), composer), composer,
                                            196608, 28);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                                break drawn;
                            }
                            // "badge" and "readout" entries show the item's text, badges with a heavier weight
                            composer.startReplaceGroup(-1333053172);
                            TextMeasurer measurer = ComposeHelpers.rememberTextMeasurer(composer, 0, 1);
                            String label = item.data().getString("text");
                            TextStyle textStyle = (TextStyle) composer.consume(BasicText.LOCAL_TEXT_STYLE);
                            FontWeight weight;
                            int mask;
                            if (type.equals("badge")) {
                                // Badge text uses the EMPHASIS weight, while readout leaves weight
                                // null. Each passes its own mask to TextStyle.copy.
                                weight = FontWeight.EMPHASIS;
                                mask = 16777211;
                            } else {
                                mask = 16777151;
                                weight = null;
                            }
                            TextStyle labelStyle = TextStyle.copy(textStyle, 0L, 0L, weight, null, 0L, 0, 0L, null, null, mask);
                            // Text is measured with the same style the bubble later draws with, so
                            // the size matches the text shown.
                            long measuredSize = TextMeasurer.measure(measurer, label, labelStyle, 1020).size;
                            // The action is rebuilt when the item, the measured size or the
                            // density changes.
                            boolean textChanged = composer.changed(item) | composer.changed(measuredSize) | composer.changed(f2);
                            Object rememberedValue6 = composer.rememberedValue();
                            if (textChanged || rememberedValue6 == obj4) {
                                rememberedValue6 = new TextMeasureAction(f2, measuredSize, item);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            EffectsKt.SideEffect((Action) rememberedValue6, composer, 0);
                            BubbleComposables.bubble(mainState, item, null, false, false, ComposableLambdas.rememberLambda(-244654340, new TextContentLambda(label, item, labelStyle), composer), composer,
                                    196608, 28);
                            composer.endReplaceGroup();
                        }
                    }
                    // Closes the entry's movable group and is reached on every path out of the
                    // labelled blocks.
                    composer.endReplaceGroup();
                }
                // Closes the group opened before the loop, which stays balanced even when the map
                // is empty.
                composer.endReplaceGroup();
                Modifier sizesBox = Sizes.FILL;
                boolean stateChanged = composer.changed(mainState);
                ThemeColors info2 = this.colors;
                // The overlay callback is keyed on the element state, the colors and the density.
                boolean overlayChanged = stateChanged | composer.changed(info2) | composer.changed(f2);
                Object rememberedValue8 = composer.rememberedValue();
                if (overlayChanged || rememberedValue8 == obj4) {
                    rememberedValue8 = new OverlayLambda(mainState, info2, f2, 7);
                    composer.updateRememberedValue(rememberedValue8);
                }
                // Composed last inside the box, so the overlay comes after every bubble child.
                DrawingUriHelper.overlay(sizesBox, (Function) rememberedValue8, composer, 6);
                // Closes the node opened by startReusableNode, after all of its children.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Because T is erased, the cast does not check anything and the original throwable is
        // rethrown as is. The RuntimeException return type lets callers write throw.
        throw (T) th;
    }
}
