package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.gestures.ScrollLogic;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusState;

import android.app.RemoteAction;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.DragAndDropPermissions;
import android.view.View;
import android.view.textclassifier.TextClassification;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

/*
 * The SwitchLambda kinds that no file builds, moved here unchanged (first-commit text): 0 (an embedded
 * Android view drawn into the canvas), 1 (an animation step), 2 (a text toolbar's semantics), 7 (a text
 * field's selection and handles drawn), 8 (a text context menu's items), 11 (a focus search step),
 * 17 (a clipped placement), 19 (snapshot apply observers), 21 (an announcer effect), 25 (palette slot
 * content), and 18 (a config observer effect,
 * built only by ComposeHelpers2Uncalled); 6 (a bring-into-view scroll step, built only by SelectionCoroutine,
 * which no file constructs) and 10 (a drag-and-drop target search, built only by DragEventHandler, which no
 * file constructs). Built are 4 and 5 (CommandSearchContent), 9 (DispatchLambda2), 12 and 13 (SuspendWorker), 14
 * (SuspendWorkerParts), 16 (DelegatingDrawScope), 23 (PaletteState) and 27 (the palettes panel's import of a picked file, PalettePanelParts); 3 stays in SwitchLambda, built by no file now
 * (PanelComposables' first-commit five-value SwitchLambda(..., 3) builds the written TooltipTextLambda). The kinds here
 * name types and members no file defines. SwitchLambda throws for them.
 */
public final class SwitchLambdaUncalled implements Transformer {
    public final byte id;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchLambdaUncalled(final Object captured0, final Object captured1, final Object captured2, final byte id) {
        super();
        this.id = id;
        this.first = captured0;
        this.second = captured1;
        this.third = captured2;
    }

    @Override
    public final Object invoke(final Object p0) {
        try {
            switch (this.id) {
                case 6: {
                    final ScrollAnim scrollAnim = (ScrollAnim)this.first;
                    final CancellableTask mutableState2 = (CancellableTask)this.third;
                    final Scope scope = (Scope)this.second;
                    final float floatValue = (float)p0;
                    float n;
                    if (scrollAnim.reverse) {
                        n = 1.0f;
                    }
                    else {
                        n = -1.0f;
                    }
                    final float n2 = n * floatValue;
                    final ScrollLogic animatable = scrollAnim.animatable;
                    final long frames = animatable.toFrames(animatable.toUnits(n2));
                    final ScrollLogic animation = scope.animation;
                    final float n3 = animatable.fromFrames(animatable.toFrames(animation.sample(animation.value, frames, 1))) * n;
                    if (Math.abs(n3) < Math.abs(floatValue)) {
                        final CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + n3 + " < " + floatValue + ")");
                        cancellation.initCause(null);
                        mutableState2.cancel(cancellation);
                    }
                    return rb2.a;
                }
                case 10: {
                    final DragEventHolder dragEventHolder = (DragEventHolder)this.first;
                    final TraversalNode traversalNode = (TraversalNode)this.third;
                    final Ref.BooleanRef booleanHolder = (Ref.BooleanRef)this.second;
                    final TraversalNode traversalNode2 = (TraversalNode)p0;
                    if (!traversalNode2.dragAware) {
                        return TraversalAction.SkipSubtreeAndContinueTraversal;
                    }
                    if (traversalNode2.child != null) {
                        Assertions.assertNull("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    final Function1 modifier = traversalNode2.modifier;
                    DragListener child;
                    if (modifier != null) {
                        child = (DragListener)modifier.invoke(dragEventHolder);
                    }
                    else {
                        child = null;
                    }
                    traversalNode2.child = child;
                    final boolean b4 = child != null;
                    if (b4) {
                        ((DragDropManager)BaseEntry.getOwner(traversalNode).getDragAndDropManager()).listeners.add(traversalNode2);
                    }
                    booleanHolder.element = (booleanHolder.element || b4);
                    return TraversalAction.ContinueTraversal;
                }
                case 18: {
                    final ConfigProvider configProvider = (ConfigProvider)this.first;
                    final ConfigValues configKey = (ConfigValues)this.third;
                    final Function1 function1 = (Function1)this.second;
                    final DisposableEffectScope router = (DisposableEffectScope)p0;
                    final Ref.ObjectRef animationTarget = new Ref.ObjectRef();
                    final ConfigObserver configObserver = new ConfigObserver(configKey, animationTarget, function1);
                    configProvider.getConfig().register(configObserver);
                    return new CleanupTask(configProvider, animationTarget, configObserver, (byte)2);
                }
                case 0: {
                    final FrameClock frameClock = (EmbeddedViewHolder)this.first;
                    final ComposerConstants composerConstants = (ComposerConstants)this.second;
                    final View androidViewHolder = (EmbeddedViewHolder)this.third;
                    final DrawingScope drawScope = (DrawingScope)p0;
                    final CanvasSurface measureConfig = drawScope.getDrawContext().getMeasureConfig();
                    if (frameClock.view.getVisibility() != 8) {
                        frameClock.isDrawing = true;
                        Pipeline pipeline = composerConstants.pipeline;
                        if (pipeline == null) {
                            pipeline = null;
                        }
                        if (pipeline != null) {
                            final Canvas canvas = CanvasConverter.toCanvas(measureConfig);
                            pipeline.getAndroidViewsHandler$ui().getClass();
                            androidViewHolder.draw(canvas);
                        }
                        frameClock.isDrawing = false;
                    }
                    return rb2.a;
                }
                case 1: {
                    final Animatable animationStep2 = (Animatable)this.first;
                    final AnimationValueState animationState5 = (AnimationValueState)this.third;
                    final Ref.BooleanRef booleanHolder2 = (Ref.BooleanRef)this.second;
                    final AnimationState4 animationState4 = (AnimationState4)p0;
                    final AnimationValueState target = animationStep2.target;
                    RectFactory.updateAnimationState(animationState4, target);
                    final MutableState valueState = animationState4.valueState;
                    final Object convert = animationStep2.convert(valueState.getValue());
                    if (!Objects2.equal(convert, valueState.getValue())) {
                        target.valueHolder.setValue(convert);
                        animationState5.valueHolder.setValue(convert);
                        animationState4.isRunning.setValue(Boolean.FALSE);
                        animationState4.transition.finish();
                        booleanHolder2.element = true;
                    }
                    return rb2.a;
                }
                case 2: {
                    final String s17 = (String)this.first;
                    final CoroutineScope coroutineScope2 = (CoroutineScope)this.third;
                    final NodeApplier nodeApplier = (NodeApplier)this.second;
                    final SemanticsPropertyReceiver toolbar2 = (SemanticsPropertyReceiver)p0;
                    final SwitchAction listener = new SwitchAction(coroutineScope2, nodeApplier, (byte)7);
                    final Key[] keys2 = TextBinder.keys;
                    toolbar2.add(ToolbarSlot.PRIMARY, new LabeledAction(s17, listener));
                    return rb2.a;
                }
                case 7: {
                    final TextSelectionState textSelectionState = (TextSelectionState)this.first;
                    final long selection = ((TextFieldValue)this.third).selection;
                    final Direction direction = (Direction)this.second;
                    final DrawingScope drawScope3 = (DrawingScope)p0;
                    final LayoutResultRef layoutResult = textSelectionState.getLayoutResult();
                    if (layoutResult != null) {
                        final CanvasSurface measureConfig4 = drawScope3.getDrawContext().getMeasureConfig();
                        final long packedValue = ((SelectionKey)textSelectionState.startHandle.getValue()).packedValue;
                        final long packedValue2 = ((SelectionKey)textSelectionState.endHandle.getValue()).packedValue;
                        final TextLayoutData textLayout = (TextLayoutData)layoutResult.layout;
                        final ParagraphPainter painter = textLayout.painter;
                        final LayoutInput paragraph = textLayout.paragraph;
                        final PaintHandle paint = textSelectionState.paint;
                        final long paintColor = textSelectionState.paintColor;
                        if (!SelectionKey.isCollapsed(packedValue)) {
                            paint.setColor(paintColor);
                            final int start = SelectionKey.getStart(packedValue);
                            direction.add(start);
                            final int end = SelectionKey.getEnd(packedValue);
                            direction.add(end);
                            if (start != end) {
                                measureConfig4.drawPath(textLayout.getSelectionPath(start, end), paint);
                            }
                        }
                        else if (!SelectionKey.isCollapsed(packedValue2)) {
                            final long color = paragraph.style.getColor();
                            Color2 color2 = new Color2(color);
                            if (color == 16L) {
                                color2 = null;
                            }
                            long value;
                            if (color2 != null) {
                                value = color2.value;
                            }
                            else {
                                value = Color2.Unspecified;
                            }
                            paint.setColor(Color2.withAlpha(Color2.alphaOf(value) * 0.2f, value));
                            final int start2 = SelectionKey.getStart(packedValue2);
                            direction.add(start2);
                            final int end2 = SelectionKey.getEnd(packedValue2);
                            direction.add(end2);
                            if (start2 != end2) {
                                measureConfig4.drawPath(textLayout.getSelectionPath(start2, end2), paint);
                            }
                        }
                        else if (!SelectionKey.isCollapsed(selection)) {
                            paint.setColor(paintColor);
                            final int start3 = SelectionKey.getStart(selection);
                            direction.add(start3);
                            final int end3 = SelectionKey.getEnd(selection);
                            direction.add(end3);
                            if (start3 != end3) {
                                measureConfig4.drawPath(textLayout.getSelectionPath(start3, end3), paint);
                            }
                        }
                        final boolean b2 = textLayout.hasOverflow() && paragraph.overflow != 3;
                        if (b2) {
                            final long size = textLayout.size;
                            final Bounds offsetRect = RectFactory.offsetRect(0L, (long)Float.floatToRawIntBits((int)(size >> 32)) << 32 | ((long)Float.floatToRawIntBits((int)(size & 0xFFFFFFFFL)) & 0xFFFFFFFFL));
                            measureConfig4.save();
                            CanvasSurface.clipRect(measureConfig4, offsetRect);
                        }
                        final Metrics metrics = paragraph.style.metrics;
                        final FontWeight weight = metrics.fontWeight;
                        final TextForeground foreground = metrics.foreground;
                        FontWeightSpec fontWeight;
                        if (weight == null) {
                            fontWeight = FontWeightSpec.Normal;
                        }
                        else {
                            fontWeight = weight;
                        }
                        final DateValue style = metrics.fontStyle;
                        DateValue fontStyle;
                        if (style == null) {
                            fontStyle = DateValue.Default;
                        }
                        else {
                            fontStyle = style;
                        }
                        final DrawMode mode = metrics.drawMode;
                        DrawMode drawMode;
                        if (mode == null) {
                            drawMode = UnitHolder.INSTANCE;
                        }
                        else {
                            drawMode = mode;
                        }
                        try {
                            final Objects2 brush = foreground.getBrush();
                            final EmptyMarker stretched = EmptyMarker.Stretched;
                            if (brush != null) {
                                ParagraphPainter.paintWithBrush(painter, measureConfig4, brush, foreground != stretched ? foreground.getAlpha() : 1.0f, fontStyle, fontWeight, drawMode);
                            }
                            else {
                                long time;
                                if (foreground != stretched) {
                                    time = foreground.getColor();
                                }
                                else {
                                    time = Color2.Unspecified;
                                }
                                ParagraphPainter.paintWithColor(painter, measureConfig4, time, fontStyle, fontWeight, drawMode);
                            }
                        }
                        finally {
                            if (b2) {
                                measureConfig4.restore();
                            }
                        }
                    }
                    return rb2.a;
                }
                case 8: {
                    final TextContextMenuData textContextMenuData = (TextContextMenuData)this.first;
                    final Context context5 = (Context)this.third;
                    final CloseableHandle closeableHandle = (CloseableHandle)this.second;
                    final TaggedValue taggedValue = (TaggedValue)p0;
                    if (taggedValue != null) {
                        Checks.check(taggedValue.kind, 13);
                    }
                    final List c = textContextMenuData.components;
                    for (int size4 = c.size(), n5 = 0; n5 < size4; ++n5) {
                        final ContextMenuItemBase contextMenuItem = (ContextMenuItemBase)c.get(n5);
                        final boolean b5 = contextMenuItem instanceof TextContextMenuEntry;
                        if (b5 && IntEquality.equalsInt(((TextContextMenuEntry)contextMenuItem).variant, 0)) {
                            final TextContextMenuEntry textContextMenuEntry = (TextContextMenuEntry)contextMenuItem;
                            final MenuAction action = new MenuAction(textContextMenuEntry, (byte)8);
                            ComposableBlock composableLambda;
                            if (textContextMenuEntry.index != 0) {
                                final IconProvider leadingIcon = new IconProvider(textContextMenuEntry, (byte)0);
                                composableLambda = new ComposableBlock(-1930700965, true, leadingIcon);
                            }
                            else {
                                composableLambda = null;
                            }
                            TaggedValue.addAction(taggedValue, action, composableLambda, new SwitchAction(textContextMenuEntry, closeableHandle, (byte)17), 6);
                        }
                        else if (b5 && IntEquality.equalsInt(((TextContextMenuEntry)contextMenuItem).variant, 1)) {
                            final TextContextMenuEntry textContextMenuEntry2 = (TextContextMenuEntry)contextMenuItem;
                            if (context5 != null) {
                                final int index = textContextMenuEntry2.index;
                                final TextClassification textClassification = (TextClassification)textContextMenuEntry2.value;
                                final Drawable drawable = (Drawable)textContextMenuEntry2.icon;
                                if (index < 0) {
                                    final MenuAction actionData = new MenuAction(textClassification, (byte)27);
                                    ComposableBlock composableLambda2;
                                    if (drawable != null) {
                                        final DrawableContent leadingIcon2 = new DrawableContent(drawable, (byte)0);
                                        composableLambda2 = new ComposableBlock(-1123224187, true, leadingIcon2);
                                    }
                                    else {
                                        composableLambda2 = null;
                                    }
                                    TaggedValue.addAction(taggedValue, actionData, composableLambda2, new ActionDispatch(context5, textClassification, (byte)22), 6);
                                }
                                else {
                                    final RemoteAction remoteAction = (RemoteAction)textClassification.getActions().get(index);
                                    final MenuAction actionData2 = new MenuAction(remoteAction, (byte)28);
                                    ComposableBlock composableLambda3;
                                    if (drawable != null) {
                                        final DrawableContent leadingIcon3 = new DrawableContent(drawable, (byte)1);
                                        composableLambda3 = new ComposableBlock(1106162332, true, leadingIcon3);
                                    }
                                    else {
                                        composableLambda3 = null;
                                    }
                                    TaggedValue.addAction(taggedValue, actionData2, composableLambda3, new DispatchTask(remoteAction, (byte)14), 6);
                                }
                            }
                        }
                        else if (contextMenuItem instanceof StoreAction) {
                            ((SnapshotStateList)taggedValue.value).add(MenuComponents.STORE_ITEM);
                        }
                    }
                    return rb2.a;
                }
                case 11: {
                    final Component component = (Component)this.first;
                    final FocusSearchScope focusSearchScope = (FocusSearchScope)this.third;
                    final Function1 function2 = (Function1)this.second;
                    final Component component2 = (Component)p0;
                    boolean found = false;
                    if (!Objects2.equal(component2, component)) {
                        if (Objects2.equal(component2, focusSearchScope.root)) {
                            Logger.warn("Focus search landed at the root.");
                            return null;
                        }
                        found = ((Boolean)function2.invoke(component2)).booleanValue();
                    }
                    return found;
                }
                case 17: {
                    final MutableState context2 = (MutableState)this.first;
                    final ArrayList list = (ArrayList)this.third;
                    final List list2 = (List)this.second;
                    final PlacementScope placementScope = (PlacementScope)p0;
                    placementScope.clipped = true;
                    for (int size = list.size(), i = 0; i < size; ++i) {
                        ((PlacementItem)list.get(i)).place(placementScope);
                    }
                    for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                        ((PlacementItem)list2.get(j)).place(placementScope);
                    }
                    placementScope.clipped = false;
                    context2.getValue();
                    return rb2.a;
                }
                case 19: {
                    final Set set = (Set)this.first;
                    final ChangeRecorder changeRecorder = (ChangeRecorder)this.third;
                    final Ref.ObjectRef animationTarget2 = (Ref.ObjectRef)this.second;
                    if (set.contains(p0)) {
                        final Object value2 = changeRecorder.snapshotTable.get(p0);
                        if (value2 != null) {
                            if (value2 instanceof PackedSet) {
                                final PackedSet set2 = (PackedSet)value2;
                                final Object[] elements = set2.elements;
                                final long[] metadata = set2.metadata;
                                final int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int k = 0;
                                    while (true) {
                                        long n4 = metadata[k];
                                        // Groups whose eight slots are all empty or deleted are skipped.
                                        if ((~n4 << 7 & n4 & 0x8080808080808080L) != 0x8080808080808080L) {
                                            final int value3 = 8 - (~(k - lastIndex) >>> 31);
                                            for (int l = 0; l < value3; ++l) {
                                                if ((n4 & 0xFFL) < 128L) {
                                                    final FailureHandler failureHandler = (FailureHandler)elements[(k << 3) + l];
                                                    if (animationTarget2.element == null) {
                                                        animationTarget2.element = new ArrayList<>();
                                                    }
                                                    ((List)animationTarget2.element).add(failureHandler);
                                                }
                                                n4 >>= 8;
                                            }
                                            if (value3 != 8) {
                                                break;
                                            }
                                        }
                                        if (k == lastIndex) {
                                            break;
                                        }
                                        ++k;
                                    }
                                }
                            }
                            else {
                                final FailureHandler failureHandler2 = (FailureHandler)value2;
                                if (animationTarget2.element == null) {
                                    animationTarget2.element = new ArrayList<>();
                                }
                                ((List)animationTarget2.element).add(failureHandler2);
                            }
                        }
                    }
                    return rb2.a;
                }
                case 21: {
                    final Function2 function3 = (Function2)this.first;
                    final Announcer announcer = (Announcer)this.third;
                    final MutableState mutableState4 = (MutableState)this.second;
                    ((DisposableEffectScope)p0).getClass();
                    function3.invoke(announcer, new ValueUpdater(mutableState4, (byte)24));
                    return new CleanupTask3(function3, announcer, (byte)14);
                }
                case 25: {
                    final ArrayList list8 = (ArrayList)this.first;
                    final PaletteState paletteState2 = (PaletteState)this.third;
                    final ContentSlotBinder contentSlotBinder = (ContentSlotBinder)p0;
                    contentSlotBinder.getClass();
                    final ValueConverter valueConverter = new ValueConverter((byte)2);
                    final int size3 = list8.size();
                    final ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(valueConverter, list8, (byte)12);
                    final ListDrawer listDrawer = new ListDrawer(list8, (byte)2);
                    final ListItemBinder listItemBinder = new ListItemBinder(list8, paletteState2, this.second);
                    final ComposableBlock itemContent = new ComposableBlock(802480018, true, listItemBinder);
                    contentSlotBinder.slots.insert(size3, new ItemsBlock(itemContent, listDrawer, actionDispatcher3, (byte)8));
                    return rb2.a;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
