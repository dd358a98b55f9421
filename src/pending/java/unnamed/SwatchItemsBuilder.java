/*
 * Fills a content slot binder with one entry per swatch item, keyed by the item's numeric id. A
 * final "add-paper" entry is added when extras are present. Each item entry wraps a
 * SwatchItemContent built from that item plus the shared host, state, maps, dark flag, seed,
 * styles and UI states held here. As a result, every item renders from the same shared inputs and
 * differs only in its own JSON.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;

public final class SwatchItemsBuilder implements Transformer {
    public final Map shapeMap;
    public final boolean isDark;
    public final long seed;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final StyleHolder labelStyle;
    public final MutableState buttonState;
    public final MutableState iconState;
    public final MutableState borderState;
    public final MutableState shadowState;
    public final ElementMap modifierChain;
    public final MutableState trailingState;
    public final StyleHolder textStyle;
    public final JSONObject state;
    public final Map paletteMap;
    public final ArrayList items;
    public final CanvasHost host;
    public final JSONObject extras;

    public SwatchItemsBuilder(ArrayList arrayList, JSONObject jSONObject, CanvasHost canvasHost, JSONObject jSONObject2, Map map, Map map2, boolean z, long j, MutableState mutableState, MutableState mutableState2, StyleHolder labelStyle, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, ElementMap elementMap, MutableState mutableState7, StyleHolder textStyle) {
        this.items = arrayList;
        this.extras = jSONObject;
        this.host = canvasHost;
        this.state = jSONObject2;
        this.paletteMap = map;
        this.shapeMap = map2;
        this.isDark = z;
        this.seed = j;
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
        this.labelStyle = labelStyle;
        this.buttonState = mutableState3;
        this.iconState = mutableState4;
        this.borderState = mutableState5;
        this.shadowState = mutableState6;
        this.modifierChain = elementMap;
        this.trailingState = mutableState7;
        this.textStyle = textStyle;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            ContentSlotBinder list = (ContentSlotBinder) obj;
            list.getClass();
            Iterator it = this.items.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                CanvasHost canvasHost = this.host;
                if (!hasNext) {
                    // The "add-paper" entry is bound only after the iterator is exhausted, so it
                    // always comes after every item. With null extras, only item entries are
                    // bound.
                    JSONObject jSONObject = this.extras;
                    if (jSONObject != null) {
                        ContentSlotBinder.bindContent(list, "add-paper", new ContentSlot(945152001, true, new ToolbarPanelRenderer((byte) 0, canvasHost, jSONObject)), 2);
                    }
                    return Unit.INSTANCE;
                }
                JSONObject jSONObject2 = (JSONObject) it.next();
                // getLong throws when an item has no numeric id. The exception leaves the loop, so
                // items already bound stay bound and the rest are not.
                Long id = jSONObject2.getLong("id");
                // Both entries are bound with the same trailing argument 2; each entry has a fixed
                // content key, 234855642 for items and 945152001 for "add-paper".
                ContentSlotBinder.bindContent(list, id, new ContentSlot(234855642, true, new SwatchItemContent(jSONObject2, canvasHost, this.state, this.paletteMap, this.shapeMap, this.isDark, this.seed, this.titleState, this.subtitleState, this.labelStyle, this.buttonState, this.iconState, this.borderState, this.shadowState, this.modifierChain, this.trailingState, this.textStyle)), 2);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged even though transform
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original throwable propagates unwrapped. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
