/*
 * Builds the Compose UI for a workspace switcher and several smaller panels, and holds helpers
 * that pack floats into Compose's 64-bit values. showWorkspaceSwitcher reads the switcher JSON and
 * emits a scrolling column of rows. Each row holds a name label or an inline rename field
 * (showWorkspaceNameField), plus a pin, a grip and menus, and drag, swipe, menu and bounds data
 * live in the shared SharedState. User actions become JSON commands sent through the CanvasHost,
 * as in submitWorkspaceName and sendEditSwitcher. Icons come from loadSymbolIcon, which turns
 * bundled SVG assets into tinted Pictures cached per AssetManager. Most composables here wrap
 * their body in a restart group and register a restart lambda so Compose can rerun them on their
 * own.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.TextUnitType;

import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import art.capycanvas.CanvasHost;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.LruCache;
import android.view.View;
import android.view.ViewStructure;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import art.capycanvas.Native;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.DelegatingNode;
import kotlin.collections.EmptyList;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.foundation.interaction.InteractionSource;

/**
 * The class is abstract only because of the instance members showMessage and accept. Every other
 * member is static, and the class declares no fields, so callers share no state through it beyond
 * the icon cache that loadSymbolIcon reaches.
 */
public abstract class SwitcherComposables {

    /**
     * Narrows d to float and packs it with 1L << 32 as the unit part, so checkSpecified accepts
     * the result because bits 32-39 are non-zero. Precision past float is dropped: 0.1 becomes the
     * float nearest 0.1.
     */
    public static final long packDouble(double d) {
        return packFloat((float) d, 4294967296L);
    }

    /**
     * Converts i to float and packs it like packDouble. For example, 14 gives float bits
     * 0x41600000, so the result is 0x1_41600000. Ints above 2^24 in magnitude may not survive the
     * int-to-float step exactly.
     */
    public static final long packInt(int i) {
        return packFloat(i, 4294967296L);
    }

    /**
     * Maps the whole content behind uri into memory as a read-only buffer. Returns null when the
     * resolver gives no descriptor or when any IOException occurs. Other throwables, such as a
     * SecurityException from the resolver, propagate after the descriptor is closed.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Opens the content read-only with no cancellation signal. A missing file surfaces as
            // FileNotFoundException, an IOException, so the outer catch turns it into null.
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (openFileDescriptor == null) {
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
                return null;
            }
            try {
                // The stream only wraps the descriptor's file descriptor, so both the stream and
                // the descriptor must be closed, on success and on failure alike.
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    // Maps from offset 0 for channel.size() bytes, so a zero-length file yields an
                    // empty buffer rather than null. Per FileChannel.map, the mapping stays valid
                    // after the channel and the descriptor are closed just below.
                    MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                    // The stream is closed before the descriptor it wraps, the reverse of their
                    // opening order.
                    fileInputStream.close();
                    openFileDescriptor.close();
                    return map;
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            } catch (Throwable th3) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * ORs the unit word j with the float's raw bits masked to the low 32 bits. The mask keeps a
     * negative float's sign from spreading into the high word. For example, 1.5f with j = 1L << 32
     * gives 0x1_3FC00000.
     */
    public static final long packFloat(float f, long j) {
        // j is expected to carry nothing in its low 32 bits; any bits there would be merged with
        // the float's bits.
        long floatToRawIntBits = j | (Float.floatToRawIntBits(f) & 4294967295L);
        TextUnitType[] unitChecksArr = TextUnit.unitTypes;
        return floatToRawIntBits;
    }

    /**
     * Returns a remembered PainterHolder wrapping a Picture rendered from the asset
     * "layer-<iconName>-symbolic.svg" with the tint applied. It must be called from composition
     * because it reads the composer's locals and remember slots. An IOException while reading the
     * asset escapes unchecked through rethrow.
     */
    public static final PainterHolder loadSymbolIcon(String iconName, long tint, Composer composer, int i, int i2) {
        try {
            // getClass() on iconName throws NullPointerException at once for a null name, before
            // any composer slot is touched.
            iconName.getClass();
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Recomputes when the Context changed or when the caller's flag bits say the name or
            // tint differ. For each argument, slot values 2, 4 and 6 skip the composer query and
            // only 4 counts as changed. Any other value asks composer.changed. The third slot is
            // compared against null.
            boolean invalid = composer.changed(context)
                    | ((i & 0xe ^ 6) > 4 && composer.changed(iconName) || (i & 6) == 4)
                    | ((i & 0x70 ^ 0x30) > 32 && composer.changed(tint) || (i & 0x30) == 32)
                    | ((i & 0x380 ^ 0x180) > 256 && composer.changed(null) || (i & 0x180) == 256);
            Object remembered = composer.rememberedValue();
            // EmptyValue.value in the slot means nothing was remembered yet, as on the first
            // composition, so the Picture must be found or built.
            if (invalid || remembered == EmptyValue.value) {
                // Each AssetManager gets its own LRU in a WeakHashMap. A cache therefore becomes
                // collectable with its AssetManager instead of being kept alive by this static
                // map.
                WeakHashMap caches = PainterCache.caches;
                AssetManager assets = context.getAssets();
                assets.getClass();
                WeakHashMap assetCaches = PainterCache.caches;
                Object existing = assetCaches.get(assets);
                if (existing == null) {
                    // Up to 192 rendered icons per AssetManager are kept. Older name-and-tint
                    // pairs are evicted first.
                    existing = new LruCache<>(192);
                    assetCaches.put(assets, existing);
                }
                LruCache lruCache = (LruCache) existing;
                // The cache key combines name and tint, so the same icon in two tints occupies two
                // entries.
                IconCacheKey cacheKey = new IconCacheKey(iconName, tint, null);
                // A cache hit skips asset reading and SVG parsing entirely. The remembered holder
                // is still recreated below.
                Picture picture = (Picture) lruCache.get(cacheKey);
                if (picture == null) {
                    // For iconName "check" this opens "layer-check-symbolic.svg". A missing asset
                    // throws IOException, which the outer catch rethrows unchanged.
                    InputStream open = assets.open("layer-" + iconName + "-symbolic.svg");
                    open.getClass();
                    Charset charset = TextCharsets.DEFAULT;
                    InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        StringWriter stringWriter = new StringWriter();
                        char[] cArr = new char[8192];
                        // Copies the reader in 8192-character chunks until read returns -1, so the
                        // whole SVG text ends up in stringWriter.
                        for (int read = bufferedReader.read(cArr); read >= 0; read = bufferedReader.read(cArr)) {
                            stringWriter.write(cArr, 0, read);
                        }
                        String svg = stringWriter.toString();
                        svg.getClass();
                        // The tint is substituted for every "currentColor" as a hex colour, and
                        // the second literal colour becomes "none", before parsing. The rendered
                        // Picture therefore already carries the tint.
                        picture = SvgDecoder.parse(StringUtils.replace(StringUtils.replace(svg, "currentColor",
                                PainterCache.toHexColor(tint)), "#33d17a", "none")).renderToPicture(null);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            JsonUtils.closeFinally(bufferedReader, th);
                        }
                    }
                    bufferedReader.close();
                    // Only a successfully rendered Picture reaches the cache, so a failing asset
                    // is retried on the next miss.
                    lruCache.put(cacheKey, picture);
                }
                // A fresh holder is remembered even when the Picture came from the cache. Callers
                // therefore see a new holder object whenever the inputs change.
                remembered = new PainterHolder(picture);
                composer.updateRememberedValue(remembered);
            }
            return (PainterHolder) remembered;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the row height in dp for the workspaces page. It is at least 56dp and otherwise fits
     * a title line, a 0.88-scaled subtitle line, a 2dp gap and 4dp of padding at top and bottom.
     */
    public static final float computeRowHeight(Composer composer) {
        TextStyle textStyle = (TextStyle) composer.consume(TextComponent.localStyle);
        // The measurer is remembered by the helper, so measuring a single space here does not
        // build a new measurer on each recomposition.
        TextMeasurer textMeasurer = ComposeHelpers.rememberTextMeasurer(composer, 0, 1);
        ScaleMetrics scaleMetrics = Flows.dimens(composer);
        UnitConverter unitConverter = (UnitConverter) composer.consume(CompositionLocals.density);
        // 56dp is the floor. Taller text raises the height, but smaller text never shrinks it
        // below this.
        int minHeight = unitConverter.roundToPx(56.0F);
        // The low 32 bits of the packed measured size are its height in pixels. The title line
        // takes the larger of that height and the theme's item height.
        int max = Math.max(unitConverter.roundToPx(scaleMetrics.itemHeight),
                (int) (TextMeasurer.measure(textMeasurer, " ", textStyle, 1020).size & 0xffffffffL));
        // The subtitle size is derived from this font size, which must be a specified unit.
        long fontSize = textStyle.spanStyle.fontSize;
        // Throws for an unspecified font size, since scaling it by 0.88 would be meaningless.
        checkSpecified(fontSize);
        // the height of a title line plus a smaller subtitle line
        int twoLines = max + (int) (TextMeasurer.measure(textMeasurer, " ",
                TextStyle.copy(textStyle, 0L, ComposerHelper.scaledUnit(0.88F, fontSize, 0xff00000000L & fontSize), null, null,
                        0L, 0, 0L, null, null, 16777213), 1020).size
                & 0xffffffffL);
        // With density 2, a 48px title line and a 36px subtitle line give 84px, and adding 2dp
        // (4px) gives 88px.
        int withGap = unitConverter.roundToPx(2.0F) + twoLines;
        // Continuing the example, 88px plus 2 × 4dp (16px) gives 104px. That is below the 112px
        // floor, so the result is 56dp.
        return unitConverter.toDp(Math.max(minHeight, unitConverter.roundToPx(4.0F) * 2 + withGap));
    }

    /**
     * Shows either colour swatches or a named icon. The iconTheme "colors" selects the swatches,
     * drawn from the host model's "paint_pair" object; any other value is passed to showIconText
     * as the icon name, with color as its description. The modifier defaults to the plain root
     * modifier when bit 8 of i2 is set.
     */
    public static final void showPaintPair(CanvasHost actionHost, String iconTheme, String color, Modifier modifier,
            Composer composer, int i, int i2) {
        try {
            actionHost.getClass();
            iconTheme.getClass();
            // This restart group is closed by endRestartGroup near the end, and the skip branch
            // and the draw branch must both reach that call.
            composer.startRestartGroup(-814639012);
            int i3;
            // Each argument owns three flag bits, starting at bit 1. "Same" sets the lowest of the
            // three and "different" the next one. Arguments whose slot the caller left at 0 are
            // checked against the composer here.
            if ((i & 6) == 0) {
                i3 = (composer.changedInstance(actionHost) ? 4 : 2) | i;
            } else {
                i3 = i;
            }
            if ((i & 0x30) == 0) {
                i3 |= composer.changed(iconTheme) ? 32 : 16;
            }
            if ((i & 0x180) == 0) {
                i3 |= composer.changed(color) ? 256 : 128;
            }
            // For a defaulted modifier, the slot is marked 0xc00 (both bits) so the skip test
            // treats it as unchanged without asking the composer.
            int defaultModifier = i2 & 8;
            if (defaultModifier != 0) {
                i3 |= 0xc00;
            } else if ((i & 0xc00) == 0) {
                i3 |= composer.changed(modifier) ? 2048 : 1024;
            }
            Modifier modifier2;
            // The mask keeps bit 0 and the lowest bit of each of the four slots. It equals 1170
            // only when every slot reports same or static and bit 0 is clear, which lets
            // shouldExecute skip the body; a changed color (256, bit 7 clear) forces execution.
            if (composer.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
                if (defaultModifier != 0) {
                    modifier2 = ModifierRoot.instance;
                } else {
                    modifier2 = modifier;
                }
                // Only the exact string "colors" switches to swatches. Any other theme string,
                // including an empty one, is treated as an icon name.
                if (iconTheme.equals("colors")) {
                    composer.startReplaceGroup(-1184037875);
                    JSONObject jobj = actionHost.getModel();
                    jobj.getClass();
                    // getJSONObject throws JSONException when the model lacks "paint_pair". The
                    // exception escapes through rethrow rather than being handled here.
                    JSONObject paintPair = jobj.getJSONObject("paint_pair");
                    paintPair.getClass();
                    // Shifting right by 3 moves color's bits (0x380) into showSwatches' second
                    // slot (0x70) and the modifier's bits (0x1c00) into its third slot (0x380).
                    // Masking with 0x3f0 leaves the JSON slot at 0, so the composer checks it.
                    showSwatches(paintPair, color, modifier2, composer, i3 >> 3 & 0x3f0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1184035005);
                    // The shift and the 0x3fe mask place iconTheme, color and modifier into
                    // showIconText's first three slots. i2 = 24 sets bit 8, so the 0L tint is
                    // replaced by the theme's content colour.
                    showIconText(iconTheme, color, modifier2, 0L, composer, i3 >> 3 & 0x3fe, 24);
                    composer.endReplaceGroup();
                }
            } else {
                // When skipped, the modifier as passed is kept so the restart lambda reuses it
                // unchanged.
                composer.skipToGroupEnd();
                modifier2 = modifier;
            }
            // endRestartGroup returns null when nothing in this scope can be invalidated, and then
            // no restart lambda is needed.
            ScopeUpdateScope v = composer.endRestartGroup();
            if (v != null) {
                // The restart lambda reruns this function with the original i and i2. Defaults are
                // therefore resolved again on each rerun, not frozen.
                v.updateScope(new PaintPairRestart(actionHost, iconTheme, color, modifier2, i, i2, 2));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Draws a 16dp swatch icon from the paint-pair JSON. The JSON supplies "front_swatch", a
     * "swatches" array (each with a "slot" and a "checker" colour list) and "checker_cell". The
     * shape is built from two fixed clip paths, and str becomes the icon's semantics description.
     */
    public static final void showSwatches(JSONObject jsonObject, String str, Modifier modifier, Composer composer, int i) {
        try {
            composer.startRestartGroup(2099608760);
            int i3;
            if ((i & 6) == 0) {
                i3 = (composer.changedInstance(jsonObject) ? 4 : 2) | i;
            } else {
                i3 = i;
            }
            if ((i & 0x30) == 0) {
                i3 |= composer.changed(str) ? 32 : 16;
            }
            if ((i & 0x180) == 0) {
                i3 |= composer.changed(modifier) ? 256 : 128;
            }
            // Same skip rule as elsewhere with three slots: 146 (0x92) means all three slots
            // report same and bit 0 is clear.
            if (composer.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
                // The theme's content colour feeds the drawer and is one of the values that forces
                // a new drawer when it changes.
                long contentColor = ((ColorTheme) composer.consume(Flows.colors)).content;
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The two clip paths are built once and remembered with no key, so they survive
                // every later recomposition unchanged.
                if (remembered == empty) {
                    Pair[] circles = new Pair[2];
                    // Packs the centre (6.75, 6.75): x goes in the high 32 bits and y in the low
                    // 32 bits, the masked low word keeping the float's sign out of the high word.
                    long firstCenter = (long) Float.floatToRawIntBits(6.75F) << 32 | Float.floatToRawIntBits(6.75F) & 0xffffffffL;
                    Offset firstOffset = new Offset(firstCenter);
                    Float firstRadius = 6.0F;
                    circles[0] = new Pair(firstOffset, firstRadius);
                    int secondBits = Float.floatToRawIntBits(11.0F);
                    long secondCenter = Float.floatToRawIntBits(11.0F) & 0xffffffffL | (long) secondBits << 32;
                    Offset secondOffset = new Offset(secondCenter);
                    Float secondRadius = 4.25F;
                    circles[1] = new Pair(secondOffset, secondRadius);
                    Iterable items = ArrayUtils.listOf(circles);
                    ArrayList list = new ArrayList<>(Iterables.collectionSizeOrDefault(items));
                    for (Pair pair : (Iterable<Pair>) items) {
                        long center = ((Offset) pair.getFirst()).packed;
                        float radius = ((Number) pair.getSecond()).floatValue();
                        PathHolder path = PathFactory.create();
                        long radiusBits = Float.floatToRawIntBits(radius);
                        // Top-left is the centre minus (r, r). For the first pair, (6.75, 6.75) −
                        // (6, 6) = (0.75, 0.75); for the second, (11, 11) − (4.25, 4.25) = (6.75,
                        // 6.75).
                        long topLeft = Offset.subtract(center, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32);
                        // The bounds are 2r on each side: 12 × 12 for the first pair and 8.5 × 8.5
                        // for the second. Both fit inside the 16dp drawing area.
                        float diameter = radius * 2.0F;
                        PathBuilder.addShape(path, ComposeHelpers.rectOf(topLeft,
                                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL));
                        list.add(path);
                    }
                    composer.updateRememberedValue(list);
                    remembered = list;
                }
                List clipPaths = (List) remembered;
                // "front_swatch" must be present, because getString throws JSONException
                // otherwise. Its value is handed to the comparator that orders the swatches.
                String frontSwatch = jsonObject.getString("front_swatch");
                // Sorting works on a copy, so the JSON array's own order is left untouched.
                Iterable sorted = CollectionUtils.sortedWith(JsonUtils.objects(JsonUtils.array("swatches", jsonObject)),
                        new SwatchComparator(3, frontSwatch));
                ArrayList swatches = new ArrayList<>(Iterables.collectionSizeOrDefault(sorted));
                for (JSONObject swatchObj : (Iterable<JSONObject>) sorted) {
                    // A swatch whose "slot" is exactly "foreground" gets layer 0. Any other slot
                    // value, including an empty one, gets layer 1.
                    Integer layer = !Equality.areEqual(swatchObj.getString("slot"), "foreground") ? 1 : 0;
                    ArrayList checkerColors = JsonUtils.values(JsonUtils.array("checker", swatchObj));
                    ArrayList colors = new ArrayList<>(Iterables.collectionSizeOrDefault(checkerColors));
                    int size = checkerColors.size();
                    int index = 0;
                    while (index < size) {
                        Object toConvert = checkerColors.get(index);
                        index++;
                        toConvert.getClass();
                        // Each checker entry must be a JSON array. ColorParser packs it into a
                        // colour long, which is then boxed for the list.
                        long colorValue = ColorParser.parse((JSONArray) toConvert);
                        colors.add(ColorValue.box(colorValue));
                    }
                    swatches.add(new Pair(layer, colors));
                }
                // The checker cell size comes straight from the JSON and is handed to the drawer
                // unchanged.
                float cell = JsonUtils.getFloat("checker_cell", jsonObject);
                Modifier sized = SizeModifiers.size(modifier, 16.0F);
                // The description callback is rebuilt only when str's slot reads exactly 32
                // (different), or when nothing has been remembered yet.
                int themeChanged = (i3 & 0x70) == 32 ? 1 : 0;
                Object description = composer.rememberedValue();
                if (themeChanged != 0 || description == empty) {
                    description = new ActionFunction(str, (byte) 17);
                    composer.updateRememberedValue(description);
                }
                // Semantics are attached after sizing, so the description covers the full 16dp
                // area.
                Modifier modDone = SemanticsModifiers.semantics(sized, false, (Callback1) description);
                // A new drawer is made whenever the swatch list, clip paths, cell size or content
                // colour change. Otherwise the remembered drawer is reused and its drawing is not
                // rebuilt.
                boolean changed = composer.changedInstance(swatches) | composer.changedInstance(clipPaths)
                        | composer.changed(cell) | composer.changed(contentColor);
                Object drawer = composer.rememberedValue();
                if (changed || drawer == empty) {
                    SwatchDrawer swatchDrawer = new SwatchDrawer(swatches, clipPaths, contentColor, cell);
                    composer.updateRememberedValue(swatchDrawer);
                    drawer = swatchDrawer;
                }
                // The canvas is drawn with the sized, described modifier, not with the raw
                // modifier passed in.
                CanvasComposable.draw(modDone, (Callback1) drawer, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(new RestartCallback(jsonObject, str, modifier, i, 15));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Emits a full-width row made toggleable with onClick, holding a checkbox and a text label. z
     * is the checked value and z2 the enabled flag, passed together to the toggleable modifier and
     * the checkbox. Unlike the other composables here, all four arguments are checked against the
     * composer regardless of the caller's bits.
     */
    public static final void showSymbolButton(String str, boolean z, boolean z2, Callback1 onClick, Composer composer, int i) {
        composer.startRestartGroup(-1697074962);
        // The composer results are ORed onto i, so a slot already set by the caller can end up
        // holding both bits.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
                | (composer.changed(z2) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            ModifierRoot a = ModifierRoot.instance;
            float f = 1.0F;
            // The whole row carries the toggle, so a tap anywhere on it, not only on the box,
            // calls onClick.
            Modifier modifier = ModifierFactory.toggleable(SizeModifiers.fillMaxWidth(a, 1.0F), z, z2, new UiRole(1), onClick, 8);
            Alignment.Vertical center = ComposeConstants.centerVertically;
            float spacing = Flows.dimens(composer).spacing;
            // Children are spaced by the theme's spacing and centred vertically.
            MeasurePolicy rowPolicy = RowLayout.policy(new SpacedArrangement(spacing, new LayoutChecks(0)), center, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierLayout.materialize(composer, modifier);
            NodeCompanion.instance.getClass();
            // A layout node is emitted in a fixed order: start the node, create it or reuse the
            // existing one, set the measure policy, locals, key hash and modifier, then emit the
            // children. endNode must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeConstants.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(ComposeConstants.setLocalMap, composer, locals);
            Integer keyHash = hashCode;
            ComposeHelpers.set(ComposeConstants.setKeyHash, composer, keyHash);
            ComposeHelpers.applyKeyHash(composer);
            ComposeHelpers.set(ComposeConstants.setModifier, composer, materialized);
            // The semantics block is remembered once. It is applied with clearAndSetSemantics so
            // the inner checkbox exposes no semantics of its own, leaving the toggleable row as
            // the node accessibility sees.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyValue.value) {
                remembered = new SemanticsBlock(24);
                composer.updateRememberedValue(remembered);
            }
            // The cleared modifier starts from the plain root modifier, so the checkbox gets no
            // size or padding from here.
            Modifier cleared = SemanticsModifiers.clearAndSetSemantics(a, (Callback1) remembered);
            int shifted = i2 << 3;
            // Routes the flags to the checkbox's slots. z's bits move from 0x70 to 0xe, str's from
            // 0xe to 0x70, z2's from 0x380 to 0x1c00, and onClick's from 0x1c00 to 0xe000.
            Flows.checkbox(z, str, cleared, z2, onClick, composer, i2 >> 3 & 0xe | shifted & 0x70 | shifted & 0x1c00 | shifted & 0xe000, 0);
            // The label is drawn at half alpha when z2 is false, and fully opaque otherwise.
            TextComponent.text(str, null, ColorValue.withAlpha(!z2 ? 0.5F : f, ((ColorTheme) composer.consume(Flows.colors)).content),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, i2 & 0xe, 0, 262138);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateScope(new SymbolButtonRestart(str, z, z2, onClick, i));
        }
    }

    /**
     * Shows a titled section whose content is a selector built from arrayList, with str2 and z
     * passed along and onSelect as the selection callback. The only local state is a remembered
     * expanded flag shared with that content.
     */
    public static final void showSelectorList(String str, float f, ArrayList arrayList, String str2, boolean z, Callback1 onSelect,
            Composer composer, int i) {
        composer.startRestartGroup(-1474652748);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(f) ? 32 : 16)
                | (composer.changedInstance(arrayList) ? 256 : 128) | (composer.changed(str2) ? 2048 : 1024)
                | (composer.changed(z) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536);
        // Six slots are checked. 74898 (0x12492) means every slot reports same and bit 0 is clear,
        // the only case that allows skipping.
        if (composer.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            Object remembered = composer.rememberedValue();
            // The expanded flag is remembered with no key, so it starts false on first composition
            // and keeps its value across recompositions.
            if (remembered == EmptyValue.value) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            // 0x180 marks the content lambda's slot as static. The lambda is remembered and keeps
            // its identity, while its captured values are refreshed.
            showTitledSection(str, f,
                    ComposableLambdaKt.rememberComposableLambda(-1694648444, true, new SelectorListContent(arrayList, str2, str, z, expanded, onSelect), composer, 54),
                    composer, i2 & 0xe | 0x180 | i2 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateScope(new BookmarkSliderLambda(str, f, arrayList, str2, z, onSelect, i));
        }
    }

    /**
     * Emits a full-width row with a title label of width f, followed by a box that takes the
     * remaining width and holds content. Only str and f are checked for change; content is not.
     */
    public static final void showTitledSection(String str, float f, Function2 content, Composer composer, int i) {
        composer.startRestartGroup(230240111);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(f) ? 32 : 16);
        // With three checked slots, 146 (0x92) allows a skip only when both the title and the
        // width report same.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            ModifierRoot a = ModifierRoot.instance;
            Modifier mod = SizeModifiers.fillMaxWidth(a, 1.0F);
            Alignment.Vertical center = ComposeConstants.centerVertically;
            float spacing = Flows.dimens(composer).spacing;
            MeasurePolicy rowPolicy = RowLayout.policy(new SpacedArrangement(spacing, new LayoutChecks(0)), center, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierLayout.materialize(composer, mod);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeConstants.setMeasurePolicy;
            ComposeHelpers.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeConstants.setLocalMap;
            ComposeHelpers.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeConstants.setKeyHash;
            ComposeHelpers.set(setKeyHash, composer, keyHash);
            ComposeHelpers.applyKeyHash(composer);
            Function2 setModifier = ComposeConstants.setModifier;
            ComposeHelpers.set(setModifier, composer, materialized);
            // The label gets exactly width f and the typography label style, so several sections
            // sharing the same f line up their content columns.
            TextComponent.text(str, SizeModifiers.width(a, f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocal.local)).labelStyle, composer, i2 & 0xe, 0, 131068);
            // Weight 1 with fill true makes the box take all width left after the label and the
            // spacing.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy boxPolicy = BoxLayout.policy(ComposeConstants.topStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierLayout.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setPolicy, composer, boxPolicy);
            ComposeHelpers.set(setLocals, composer, locals2);
            ComposerHelper.setKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, materialized2);
            // content runs between the box's setup and its endNode, so every node it emits becomes
            // a child of that box.
            content.invoke(composer, 6);
            // The first endNode closes the box and the second closes the row. The order must
            // mirror the two starts above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateScope(new TitledSectionRestart(str, f, content, i));
        }
    }

    /**
     * Shows the proof panel: a preview panel built from the host's print session and config copy,
     * a profile dialog while dialogOpen is true, and a profile picker while importing is true.
     * Local state (dialog, import flag, profile lists, selection) lives in remembered
     * MutableStates. These are shared by the effects and lambdas built here.
     */
    public static final void showProofSection(CanvasHost actionHost, Modifier mod, boolean processing, Callback1 onProofTap,
            Composer composer, int i) {
        try {
            actionHost.getClass();
            composer.startRestartGroup(916123860);
            int i2;
            if ((i & 6) == 0) {
                i2 = (composer.changedInstance(actionHost) ? 4 : 2) | i;
            } else {
                i2 = i;
            }
            if ((i & 0x30) == 0) {
                i2 |= composer.changed(mod) ? 32 : 16;
            }
            if ((i & 0x180) == 0) {
                i2 |= composer.changed(processing) ? 256 : 128;
            }
            int i3 = (i & 0xc00) == 0 ? i2 | (composer.changedInstance(onProofTap) ? 2048 : 1024) : i2;
            if (composer.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
                // Density, theme colours and Context are read once per composition and captured by
                // the lambdas below.
                float density = ((UnitConverter) composer.consume(CompositionLocals.density)).getDensity();
                PrintSession viewSource = actionHost.viewSource;
                ThemeColors colors = (ThemeColors) composer.consume(Flows.colors);
                Context context = (Context) composer.consume(AndroidLocals.localContext);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    // The coroutine scope is tied to this composition, so coroutines started in
                    // it, such as an import, are cancelled when this composable leaves.
                    remembered = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(remembered);
                }
                CoroutineScope coroScope = (CoroutineScope) remembered;
                JSONObject profileObj = viewSource.getProfile();
                JSONObject proofCopy = actionHost.getConfig().getJSONObject("proof_copy");
                JSONObject profileCopy = actionHost.getConfig().getJSONObject("profile_copy");
                JSONObject proofData = (JSONObject) viewSource.preview.getValue();
                String mode;
                // A missing profile, or a null mode string, falls back to "off" before mode is
                // used as an effect key.
                if (profileObj == null || (mode = profileObj.optString("mode")) == null) {
                    mode = "off";
                }
                // Each flag and list below is remembered once with no key. importing and
                // dialogOpen start false, the two lists start empty, and selectedProfile starts
                // null.
                Object o2 = composer.rememberedValue();
                if (o2 == empty) {
                    o2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(o2);
                }
                MutableState importing = (MutableState) o2;
                Object o3 = composer.rememberedValue();
                if (o3 == empty) {
                    o3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(o3);
                }
                MutableState dialogOpen = (MutableState) o3;
                Object o4 = composer.rememberedValue();
                EmptyList emptyList = EmptyList.INSTANCE;
                if (o4 == empty) {
                    o4 = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(o4);
                }
                MutableState profiles = (MutableState) o4;
                Object o5 = composer.rememberedValue();
                if (o5 == empty) {
                    o5 = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(o5);
                }
                MutableState profileList = (MutableState) o5;
                Object o6 = composer.rememberedValue();
                if (o6 == empty) {
                    o6 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(o6);
                }
                MutableState selectedProfile = (MutableState) o6;
                // The current dialog flag is read here so the effect below restarts each time the
                // dialog opens or closes.
                Boolean dialogVisible = (Boolean) dialogOpen.getValue();
                dialogVisible.getClass();
                boolean contextChanged = composer.changedInstance(context);
                Object o7 = composer.rememberedValue();
                if (contextChanged || o7 == empty) {
                    o7 = new ProfileLoader(context, dialogOpen, profileList, selectedProfile, null, 0);
                    composer.updateRememberedValue(o7);
                }
                // LaunchedEffect restarts only when dialogVisible changes. A new loader made for a
                // changed Context is used from the next restart onward.
                EffectsKt.LaunchedEffect(dialogVisible, (Callback2) o7, composer, 0);
                List enabledActions = (List) profileList.getValue();
                String localeTag = actionHost.getLocaleTag();
                boolean hostChanged = composer.changedInstance(actionHost);
                Object o8 = composer.rememberedValue();
                if (hostChanged || o8 == empty) {
                    o8 = new ListFetchCoroutine(actionHost, profileList, profiles, null, 1);
                    composer.updateRememberedValue(o8);
                }
                // Restarts when the profile list value or the locale changes, running the fetch
                // with the host and both list states.
                EffectsKt.LaunchedEffect(enabledActions, localeTag, (Callback2) o8, composer, 0);
                boolean modeChanged = composer.changed(mode) | composer.changedInstance(viewSource);
                Object o10 = composer.rememberedValue();
                if (modeChanged || o10 == empty) {
                    o10 = new ModeSync(mode, viewSource, null, 14);
                    composer.updateRememberedValue(o10);
                }
                // Restarts on each change of mode, passing the new mode and the session to the
                // sync step.
                EffectsKt.LaunchedEffect(mode, (Callback2) o10, composer, 0);
                // The panel gets mod's bits moved from slot 1 to slot 0 (>> 3 & 0xe), and 0xc00
                // marks its fourth slot, the content lambda, as static.
                CanvasHelpers.renderPanel(mod, null,
                        ComposableLambdaKt.rememberComposableLambda(1955236926, true, new PreviewPanel(processing, onProofTap, density, mode, actionHost, viewSource, proofCopy,
                                        profileObj, colors, proofData, profileCopy, dialogOpen, selectedProfile), composer, 54),
                        composer, i3 >> 3 & 0xe | 0xc00, 6);
                // Both branches open and close their own replace group, so the slot layout stays
                // consistent as the dialog toggles.
                if ((Boolean) dialogOpen.getValue()) {
                    composer.startReplaceGroup(-73092583);
                    Object o11 = composer.rememberedValue();
                    if (o11 == empty) {
                        // The dismiss action is remembered once and captures dialogOpen, which
                        // stays the same state object for the life of this composition.
                        o11 = new BooleanStateAction(dialogOpen, (byte) 6);
                        composer.updateRememberedValue(o11);
                    }
                    Callback0 dismiss = (Callback0) o11;
                    Function2 title = ComposableLambdaKt.rememberComposableLambda(276237729, true, new DialogTitle(dialogOpen, proofCopy), composer, 54);
                    Function2 text = ComposableLambdaKt.rememberComposableLambda(2006860453, true, new DialogText(29, proofCopy), composer, 54);
                    ProfileDialogContent dialogContent = new ProfileDialogContent(profileObj, profileCopy, viewSource, actionHost,
                            coroScope, context, dialogOpen, selectedProfile, profiles, profileList, importing);
                    UiFactory.alertDialog(dismiss, title, null, null, text, ComposableLambdaKt.rememberComposableLambda(1365774310, true, dialogContent, composer, 54),
                            null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2013879790);
                    composer.endReplaceGroup();
                }
                // Unlike the dialog block, each branch here only opens a group, and the single
                // endReplaceGroup after the if closes whichever one was opened.
                if ((Boolean) importing.getValue()) {
                    composer.startReplaceGroup(-73052144);
                    boolean changed5 = composer.changedInstance(coroScope) | composer.changedInstance(context);
                    Object o11 = composer.rememberedValue();
                    if (changed5 || o11 == empty) {
                        ProofImporter importer = new ProofImporter(coroScope, importing, context, profileList, 8);
                        composer.updateRememberedValue(importer);
                        o11 = importer;
                    }
                    // i3 & 0xe forwards only the host's flag bits. The picker's other slots are
                    // checked by the picker itself.
                    ProfileComposables.profilePicker(actionHost, (Callback0) o11, null, composer, i3 & 0xe, 4);
                } else {
                    composer.startReplaceGroup(2013879790);
                }
                // Closes whichever replace group the importing check opened.
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope v = composer.endRestartGroup();
            if (v != null) {
                v.updateScope(new BoundAction(actionHost, mod, processing, onProofTap, i, (byte) 0));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores profileObj under "profile" in the session, then clears the processing flag and the
     * proof image URI. Observers of those states recompose after the update.
     */
    public static final void onProfileUpdated(PrintSession go, MutableState processing, MutableState proofImageUri, JSONObject profileObj) {
        go.put("profile", profileObj);
        processing.setValue(Boolean.FALSE);
        proofImageUri.setValue(null);
    }

    /**
     * Keeps native requests in step with the page. The host model's "workspace_update"
     * content_revision is used when present, and pageState's "revision" otherwise; each change
     * starts a revision sync. The first request of kind "soft_proof_setup" or "sdr_rendition" gets
     * its own effect keyed by its id.
     */
    public static final void updateRequests(CanvasHost actionHost, JSONObject pageState, Composer composer, int i) throws JSONException {
        actionHost.getClass();
        composer.startRestartGroup(809017767);
        // With two checked slots, 18 (0x12) allows a skip only when the host and pageState both
        // report same and bit 0 is clear.
        int i2 = (composer.changedInstance(actionHost) ? 4 : 2) | i | (composer.changedInstance(pageState) ? 32 : 16);
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            JSONObject jsonObject = actionHost.getModel();
            JSONObject workspaceUpdate;
            long revision;
            // The model's revision wins over pageState's. optLong yields 0 when the key is
            // missing, so a missing revision reads as 0.
            if (jsonObject != null && (workspaceUpdate = jsonObject.optJSONObject("workspace_update")) != null) {
                revision = workspaceUpdate.optLong("content_revision");
            } else {
                revision = pageState.optLong("revision");
            }
            Long revisionKey = revision;
            String localeTag = actionHost.getLocaleTag();
            boolean changed = composer.changedInstance(actionHost);
            Object o1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || o1 == empty) {
                o1 = new RevisionSync(actionHost, null, 1);
                composer.updateRememberedValue(o1);
            }
            // The effect restarts only on a new revision or locale, so the sync runs once per
            // revision rather than on every recomposition.
            EffectsKt.LaunchedEffect(revisionKey, localeTag, (Callback2) o1, composer, 0);
            // pageState must contain "requests". A request lacking "kind", or a kind lacking
            // "type", throws JSONException in the scan below.
            ArrayList requests = JsonUtils.objects(JsonUtils.array("requests", pageState));
            int size = requests.size();
            int index = 0;
            Object found;
            JSONObject request;
            // Scans in order and stops at the first match, leaving found null if none matches.
            // With [id 3 type "x", id 5 type "sdr_rendition", id 7 type "soft_proof_setup"], the
            // scan picks id 5.
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = requests.get(index);
                index++;
                request = (JSONObject) found;
            } while (!ArrayUtils.listOf(new String[]{"soft_proof_setup", "sdr_rendition"})
                    .contains(request.getJSONObject("kind").getString("type")));
            // Only one request is handled per composition. Later matching requests wait until the
            // earlier one leaves the list.
            JSONObject pending = (JSONObject) found;
            if (pending != null) {
                composer.startReplaceGroup(77008189);
                Integer requestId = pending.getInt("id");
                boolean changed2 = composer.changedInstance(pending) | composer.changedInstance(actionHost);
                Object o3 = composer.rememberedValue();
                if (changed2 || o3 == empty) {
                    o3 = new RequestHandler(pending, actionHost, null, 2);
                    composer.updateRememberedValue(o3);
                }
                // Keyed on the request id, so a new id cancels the previous handler and starts a
                // fresh one.
                EffectsKt.LaunchedEffect(requestId, (Callback2) o3, composer, 0);
            } else {
                composer.startReplaceGroup(-1917030981);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RequestRestart(actionHost, pageState, i, 14));
        }
    }

    /**
     * Draws the icon iconName at 16dp with the given description. Bit 4 of i2 makes the modifier
     * default to the root modifier, and bit 8 replaces tint with the theme's content colour. The
     * Picture comes from loadSymbolIcon.
     */
    public static final void showIconText(String iconName, String contentDescription, Modifier mod, long tint, Composer composer,
            int i, int i2) {
        iconName.getClass();
        composer.startRestartGroup(-462354871);
        int i3;
        // The name's slot is checked against the composer only when the caller left it at 0.
        if ((i & 6) == 0) {
            i3 = (composer.changed(iconName) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(contentDescription) ? 32 : 16;
        }
        // When defaulted, the modifier slot is marked static (0x180) and the real default is set
        // inside the defaults block below.
        int defaultModifier = i2 & 4;
        Modifier modifier;
        if (defaultModifier != 0) {
            i3 |= 0x180;
            modifier = mod;
        } else if ((i & 0x180) == 0) {
            modifier = mod;
            i3 |= composer.changed(mod) ? 256 : 128;
        } else {
            modifier = mod;
        }
        // A defaulted tint is marked 1024 (same) without asking the composer, since the value
        // passed in is replaced anyway.
        if ((i & 0xc00) == 0) {
            i3 |= (i2 & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
        }
        // 0x6000 marks the fifth slot as static so it never forces execution.
        int i4 = i3 | 0x6000;
        // 9362 (0x2492) requires all five slots to report same and bit 0 to be clear before the
        // body may be skipped.
        if (composer.shouldExecute((i4 & 0x2493) != 9362, i4 & 1)) {
            composer.startDefaults();
            // When bit 0 is set and defaults are still valid, the previously computed defaults are
            // kept and the defaults group is skipped. A defaulted tint's bits are cleared so it
            // counts as uncertain downstream.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i4 = (i2 & 8) != 0 ? i4 & ~0x1c00 : i4;
            } else {
                // The root modifier is used when bit 4 of i2 is set. The theme's content colour
                // replaces tint when bit 8 is set.
                modifier = defaultModifier != 0 ? ModifierRoot.instance : modifier;
                if ((i2 & 8) != 0) {
                    tint = ((ColorTheme) composer.consume(Flows.colors)).content;
                    i4 &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // i4 >> 6 moves tint's bits (0x1c00) into slot 1 (0x70) and the fifth slot's static
            // bits (0x6000) into slot 2 (0x180), where loadSymbolIcon then skips its check.
            int i5 = i4 >> 6;
            // The icon gets the description's bits in its second slot, with 8 added. The 16dp size
            // is applied after the caller's modifier.
            ArrayUtils.icon(loadSymbolIcon(iconName, tint, composer, i4 & 0xe | i5 & 0x70 | i5 & 0x380, 0), contentDescription,
                    SizeModifiers.size(modifier, 16.0F), null, null, 0.0F, null, composer, 8 | i4 & 0x70, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps i2, so a rerun resolves the defaults again from the theme.
            scope.updateScope(new IconTextRestart(iconName, contentDescription, modifier, tint, i, i2));
        }
    }

    /**
     * Emits one layout node with no children, measured by EmptyPolicy and carrying the
     * materialised mod. There is no restart group, so it recomposes with its caller.
     */
    public static final void showLoadingIndicator(Composer composer, Modifier mod) {
        // With no children, the node's size depends on the constraints that mod and the parent
        // impose.
        EmptyPolicy measurer = EmptyPolicy.INSTANCE;
        int aligns = Long.hashCode(composer.getCompositeKeyHashCode());
        Modifier mod3 = ModifierLayout.materialize(composer, mod);
        CompositionLocalMap c = composer.getCurrentCompositionLocalMap();
        NodeCompanion.instance.getClass();
        // The node uses the same create-or-reuse sequence as the other layout nodes here, and
        // endNode closes it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        ComposeHelpers.set(ComposeConstants.setMeasurePolicy, composer, measurer);
        ComposeHelpers.set(ComposeConstants.setLocalMap, composer, c);
        ComposeHelpers.applyKeyHash(composer);
        ComposeHelpers.set(ComposeConstants.setModifier, composer, mod3);
        Integer keyHash = aligns;
        ComposeHelpers.set(ComposeConstants.setKeyHash, composer, keyHash);
        composer.endNode();
    }

    /**
     * Packs v1 into the high and v2 into the low 32 bits. For example, (1f, 2f) gives
     * 0x3F800000_40000000.
     */
    public static final long packFloatPair(float v1, float v2) {
        long high = Float.floatToRawIntBits(v1);
        // The mask keeps a negative v2's sign bit from sign-extending over v1's bits.
        return Float.floatToRawIntBits(v2) & 0xffffffffL | high << 32;
    }

    /**
     * Shows the inline rename field for workspaceId, seeded with the name in switcherData's
     * "prompt". Key, focus, done and change handlers all share the name state and a "sent" flag
     * with submitWorkspaceName, so a name is sent at most once until the flag is reset. Focus is
     * requested when the id changes, and a disposable effect keyed on the id runs when the id
     * changes or the field leaves the composition.
     */
    public static final void showWorkspaceNameField(CanvasHost actionHost, JSONObject switcherData, String workspaceId,
            Composer composer, int i) throws JSONException {
        composer.startRestartGroup(1184286411);
        int i1 = i | (composer.changedInstance(actionHost) ? 4 : 2) | (composer.changedInstance(switcherData) ? 32 : 16)
                | (composer.changed(workspaceId) ? 256 : 128);
        if (composer.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            ScaleMetrics dimens = Flows.dimens(composer);
            ColorTheme colors = (ColorTheme) composer.consume(Flows.colors);
            // switcherData must hold "prompt" with a "name", or JSONException is thrown.
            String promptName = switcherData.getJSONObject("prompt").getString("name");
            int idBits = i1 & 0x380;
            // 256 in slot 2 means the workspace id is different. The name state, and later the
            // submit action, are rebuilt only in that case or on first composition.
            int idChanged = idBits == 256 ? 1 : 0;
            Object o1 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idChanged != 0 || o1 == empty) {
                promptName.getClass();
                // The initial selection spans the whole name, from 0 to its length.
                long range = SaveableUtils.textRange(0, promptName.length());
                o1 = SnapshotStateKt.mutableStateOf(new TextFieldValue(range, 4, promptName), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o1);
            }
            MutableState name = (MutableState) o1;
            Object o2 = composer.rememberedValue();
            // A requester is made only when the slot is empty; otherwise the remembered one is
            // reused as is.
            Requester requester = (Requester) (o2 == empty ? ComposerHelper.rememberRequester(composer) : o2);
            Object o3 = composer.rememberedValue();
            if (o3 == empty) {
                o3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o3);
            }
            // Tracks whether the name field has focus, starting false. The focus and change
            // handlers share it.
            MutableState nameFocused = (MutableState) o3;
            Object o4 = composer.rememberedValue();
            if (o4 == empty) {
                o4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(o4);
            }
            // Starts false. submitWorkspaceName sets it true before sending and returns early
            // while it is true.
            MutableState sent = (MutableState) o4;
            int idChanged2 = idBits == 256 ? 1 : 0;
            Object o5 = composer.rememberedValue();
            if (idChanged2 != 0 || o5 == empty) {
                // The submit action captures actionHost, sent and name. It is rebuilt only on an
                // id change, not when the host changes.
                o5 = new NameSubmitAction(actionHost, sent, name, 1);
                composer.updateRememberedValue(o5);
            }
            Callback0 submit = (Callback0) o5;
            boolean submitChanged = composer.changedInstance(actionHost) | composer.changed(submit);
            Object o6 = composer.rememberedValue();
            if (submitChanged || o6 == empty) {
                o6 = new SubmitEffect(3, actionHost, submit);
                composer.updateRememberedValue(o6);
            }
            // SideEffect runs after every successful composition, handing the current submit
            // action to the host step.
            EffectsKt.SideEffect((Callback0) o6, composer, 0);
            Boolean busy = switcherData.optBoolean("busy");
            String error = switcherData.optString("error");
            boolean dataChanged = composer.changedInstance(switcherData);
            Object o7 = composer.rememberedValue();
            if (dataChanged || o7 == empty) {
                o7 = new BusyWatcher(switcherData, sent, null, 1);
                composer.updateRememberedValue(o7);
            }
            // Restarts when "busy" or "error" changes. optString gives "" for a missing error, so
            // absent and empty count as the same key.
            EffectsKt.LaunchedEffect(busy, error, (Callback2) o7, composer, 0);
            TextFieldValue value = (TextFieldValue) name.getValue();
            // The test tag is "workspace-name-" plus the id, and the requester attaches here so
            // focus requests reach this field.
            Modifier field = FocusModifiers.focusRequester(LayoutModifiers.testTag(SizeModifiers.fillMaxWidth(ModifierRoot.instance, 1.0F),
                    "workspace-name-".concat(workspaceId)), requester);
            boolean changed1 = composer.changed(name) | composer.changedInstance(actionHost);
            Object o8 = composer.rememberedValue();
            if (changed1 || o8 == empty) {
                o8 = new NameKeyHandler(actionHost, name, sent, 2);
                composer.updateRememberedValue(o8);
            }
            // Key events reach the handler before the text field sees them. The handler shares the
            // name and sent state with the other callbacks.
            Modifier withKeys = ModifierUtils.onKeyEvent(field, (Callback1) o8);
            boolean changed2 = composer.changed(name) | composer.changedInstance(actionHost);
            Object o9 = composer.rememberedValue();
            if (changed2 || o9 == empty) {
                o9 = new NameFocusHandler(actionHost, requester, nameFocused, sent, name);
                composer.updateRememberedValue(o9);
            }
            Modifier withFocus = Equality.onFocusChanged(withKeys, (Callback1) o9);
            // The current text style is copied with the theme's content colour as the text colour.
            TextStyle style = TextStyle.copy((TextStyle) composer.consume(TextComponent.localStyle), colors.content, 0L, null, null, 0L,
                    0, 0L, null, null, 16777214);
            long accent = colors.accent;
            // The cursor is drawn in the accent colour.
            CursorBrush brush = new CursorBrush(accent);
            TextFieldStyle keyboard = new TextFieldStyle(0, 7, 119);
            boolean changed3 = composer.changed(name) | composer.changedInstance(actionHost);
            Object o10 = composer.rememberedValue();
            if (changed3 || o10 == empty) {
                o10 = new NameDoneAction(name, actionHost, sent);
                composer.updateRememberedValue(o10);
            }
            Callback1 onDone = (Callback1) o10;
            KeyboardActions actions = new KeyboardActions(onDone, null, null, null, null, null);
            boolean changed4 = composer.changed(name) | composer.changedInstance(actionHost);
            Object o11 = composer.rememberedValue();
            if (changed4 || o11 == empty) {
                o11 = new NameChangeHandler(actionHost, requester, name, nameFocused, 3);
                composer.updateRememberedValue(o11);
            }
            // The field shows name's current value. Each edit goes through the change handler,
            // which receives the host, requester, name and focus states.
            TextFieldComposables.basicTextField(value, (Callback1) o11, withFocus, false, style, keyboard, actions, true, 0, 0, null,
                    null, brush, ComposableLambdaKt.rememberComposableLambda(1014936046, true, new NameDecoration(10, dimens, colors), composer, 54), composer,
                    102236160, 196608, 15896);
            Object o12 = composer.rememberedValue();
            if (o12 == empty) {
                o12 = new FocusRequestEffect(requester, null, 6);
                composer.updateRememberedValue(o12);
            }
            // The focus request effect is remembered once. Because the effect is keyed on
            // workspaceId, opening the field for another workspace requests focus again.
            EffectsKt.LaunchedEffect(workspaceId, (Callback2) o12, composer, 0);
            boolean changed6 = composer.changedInstance(actionHost) | composer.changed(submit);
            Object o13 = composer.rememberedValue();
            if (changed6 || o13 == empty) {
                NameDisposer disposer = new NameDisposer(22, actionHost, submit, requester, false);
                composer.updateRememberedValue(disposer);
                o13 = disposer;
            }
            // When the id changes or the field leaves the composition, the disposer made with the
            // host, submit action and requester runs before any new one.
            EffectsKt.DisposableEffect(workspaceId, (Callback1) o13, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NameFieldRestart(actionHost, switcherData, workspaceId, i));
        }
    }

    /**
     * Sends a cancel command when z is true, or a submit with the current name otherwise. The sent
     * flag makes repeat calls no-ops that still return true. Returns false only when the native
     * validator reports an error for the name, and in that case nothing is sent and sent stays
     * false.
     */
    public static final boolean submitWorkspaceName(CanvasHost actionHost, MutableState sent, MutableState name, boolean z) {
        try {
            // Once a command was sent, later calls from Enter, Done or focus loss return true
            // without sending again.
            if ((Boolean) sent.getValue()) {
                return true;
            }
            // The native validator returns JSON, and any non-null "error" rejects the name.
            // Cancelling bypasses validation entirely.
            if (!z && !new JSONObject(Native.workspaceNameError(((TextFieldValue) name.getValue()).text.text, actionHost.getLocaleTag()))
                    .isNull("error")) {
                return false;
            }
            // The flag is set before sending, so a reentrant call during sendCanvasCommand returns
            // early.
            sent.setValue(Boolean.TRUE);
            JSONObject object;
            // A cancel carries only its type. A submit carries the name text together with the
            // description and choice entries.
            if (z) {
                object = JsonUtils.jsonOf(new Pair("type", "cancel"));
            } else {
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair("type", "submit");
                String text = ((TextFieldValue) name.getValue()).text.text;
                pairs[1] = new Pair("name", text);
                pairs[2] = new Pair("description", null);
                pairs[3] = new Pair("choice", null);
                object = JsonUtils.jsonOf(pairs);
            }
            // JSONException from building or sending escapes through rethrow instead of being
            // declared.
            actionHost.sendCanvasCommand(object);
            return true;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Emits the whole switcher: an outer box with drag-to-reorder, a vertically scrolling column
     * of rows keyed by id, and an optional 2dp drop hint after the column. Row geometry (row,
     * delete, pin and grip bounds) is written into SharedState maps by positioned callbacks, and
     * menu, swipe and drag state are read from it. The "workspaces" page adds rename, pin, grip
     * and row menus, while other pages get a per-row toolbar menu.
     */
    public static final void showWorkspaceSwitcher(CanvasHost actionHost, JSONObject switcherData, SharedState state, Modifier modifier,
            Composer composer, int i) {
        try {
            Alignment.Horizontal start = ComposeConstants.start;
            Function2 setModifier = ComposeConstants.setModifier;
            Function2 setKeyHash = ComposeConstants.setKeyHash;
            Function2 setLocals = ComposeConstants.setLocalMap;
            Function2 setPolicy = ComposeConstants.setMeasurePolicy;
            Alignment topStart = ComposeConstants.topStart;
            actionHost.getClass();
            state.getClass();
            BooleanState dragging = state.dragging;
            BooleanState reorderMenu = state.reorderMenu;
            modifier.getClass();
            composer.startRestartGroup(1347987151);
            int i1 = i | (composer.changedInstance(actionHost) ? 4 : 2) | (composer.changedInstance(switcherData) ? 32 : 16)
                    | (composer.changedInstance(state) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
            // Four checked slots: 1170 (0x492) allows a skip only when the host, data, state and
            // modifier all report same.
            if (composer.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
                ColorTheme theme = (ColorTheme) composer.consume(Flows.colors);
                // switcherData must hold a "rows" array, and each row must have "id", "title",
                // "subtitle" and "options" (and "pin" on the workspaces page) for the reads below.
                ArrayList rows = JsonUtils.objects(JsonUtils.array("rows", switcherData));
                // Only the exact page "workspaces" enables the richer row layout. optString gives
                // "" for a missing page, which counts as another page.
                boolean workspaces = Equality.areEqual(switcherData.optString("page"), "workspaces");
                ScaleMetrics sm = Flows.dimens(composer);
                float rowHeight;
                // computeRowHeight runs only on the workspaces page; other pages use a fixed 56dp.
                if (workspaces) {
                    composer.startReplaceGroup(-1664459293);
                    rowHeight = computeRowHeight(composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1664458383);
                    composer.endReplaceGroup();
                    rowHeight = 56.0F;
                }
                int renaming;
                // renaming is 1 when the prompt action's type is "rename" on the workspaces page.
                // Rows then stay enabled even while a prompt blocks the list.
                if (workspaces) {
                    JSONObject promptAction = JsonUtils.optObject("prompt_action", switcherData);
                    if (Equality.areEqual(promptAction != null ? promptAction.optString("type") : null, "rename")) {
                        renaming = 1;
                    } else {
                        renaming = 0;
                    }
                } else {
                    renaming = 0;
                }
                boolean interactive;
                // Rows are interactive only when neither busy flag is set and "prompt" is null or
                // absent.
                if (!switcherData.optBoolean("busy") && !switcherData.optBoolean("switcher_busy") && switcherData.isNull("prompt")) {
                    interactive = true;
                } else {
                    interactive = false;
                }
                // The order entries are turned into strings with toString. The reorder and options
                // menus receive this list.
                ArrayList order = JsonUtils.values(JsonUtils.array("order", switcherData));
                int orderCount = Iterables.collectionSizeOrDefault(order);
                ArrayList orderIds = new ArrayList<>(orderCount);
                int orderSize = order.size();
                int orderIndex = 0;
                while (orderIndex < orderSize) {
                    Object item = order.get(orderIndex);
                    orderIndex++;
                    orderIds.add(item.toString());
                }
                // The scroll position is remembered here and shared with the scrolling column and
                // the effect that scrolls to the dragged row.
                ScrollState scrollState = LayoutModifiers.rememberScroll(composer);
                Object o1 = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (o1 == empty) {
                    // The counter starts at 0 via createState and is remembered with no key. Its
                    // current value is one key of every row's rename effect, so any change to it
                    // restarts those effects.
                    o1 = createState();
                    composer.updateRememberedValue(o1);
                }
                ParcelableIntState counter = (ParcelableIntState) o1;
                // The window's focus is passed to the drag-reorder modifier and its handler.
                boolean windowFocused = ((WindowInfo) composer.consume(CompositionLocals.windowInfo)).isWindowFocused();
                float density = ((UnitConverter) composer.consume(CompositionLocals.density)).getDensity();
                boolean rowsChanged = composer.changedInstance(state) | composer.changedInstance(rows) | composer.changed(interactive)
                        | composer.changed(workspaces);
                Object o2 = composer.rememberedValue();
                if (rowsChanged || o2 == empty) {
                    o2 = new RowsEffect(state, rows, interactive, workspaces);
                    composer.updateRememberedValue(o2);
                }
                // After every composition the state is updated with the current rows and flags.
                // The callback is rebuilt only when one of them changes.
                EffectsKt.SideEffect((Callback0) o2, composer, 0);
                String page = switcherData.optString("page");
                String prompt = switcherData.optString("prompt");
                int rowCount = Iterables.collectionSizeOrDefault(rows);
                ArrayList rowIds = new ArrayList<>(rowCount);
                int rowsSize = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowsSize) {
                    Object item = rows.get(rowIndex);
                    rowIndex++;
                    rowIds.add(((JSONObject) item).getString("id"));
                }
                boolean pageChanged = composer.changed(workspaces) | composer.changedInstance(switcherData)
                        | composer.changedInstance(state);
                Object o3 = composer.rememberedValue();
                if (pageChanged || o3 == empty) {
                    o3 = new PageSync(workspaces, switcherData, state, null, 4);
                    composer.updateRememberedValue(o3);
                }
                // Restarts when the page, the prompt text or the list of row ids changes,
                // including a reorder, since rowIds keeps row order.
                EffectsKt.LaunchedEffect(page, prompt, rowIds, (Callback2) o3, composer, 0);
                boolean stateChanged = composer.changedInstance(state);
                Object o4 = composer.rememberedValue();
                if (stateChanged || o4 == empty) {
                    o4 = new MultiCallback(7, state);
                    composer.updateRememberedValue(o4);
                }
                // Keyed on state, so the disposer runs when another SharedState replaces this one
                // or the switcher leaves composition.
                EffectsKt.DisposableEffect(state, (Callback1) o4, composer, 0);
                String draggingId = state.getDraggingId();
                boolean scrollChanged = composer.changedInstance(state) | composer.changed(density) | composer.changed(scrollState);
                Object o5 = composer.rememberedValue();
                if (scrollChanged || o5 == empty) {
                    o5 = new ScrollToRow(state, density, scrollState, null, 2);
                    composer.updateRememberedValue(o5);
                }
                // Restarts when the dragged row's id changes, including changes to and from null.
                EffectsKt.LaunchedEffect(draggingId, (Callback2) o5, composer, 0);
                // Insets are applied before the background, so the background fills only the area
                // inside the system bars.
                Modifier padded = NodeUtils.applyInsets(modifier, Insets.systemBars);
                long background = theme.background;
                long accent = theme.accent;
                Modifier tagged = LayoutModifiers.testTag(ModifierFactory.background(background, padded), "workspace-rows");
                boolean stateChanged2 = composer.changedInstance(state);
                Object o6 = composer.rememberedValue();
                if (stateChanged2 || o6 == empty) {
                    o6 = new MultiActionCallback(29, state, counter);
                    composer.updateRememberedValue(o6);
                }
                // The positioned callback gets the state and the counter, so the outer box's
                // layout can be recorded and the counter touched.
                Modifier positioned = UiFactory.onPositioned(tagged, (Callback1) o6);
                boolean hostChanged = composer.changedInstance(actionHost);
                Object o7 = composer.rememberedValue();
                if (hostChanged || o7 == empty) {
                    o7 = new SwitcherEdit(actionHost, 17);
                    composer.updateRememberedValue(o7);
                }
                Callback2 onEdit = (Callback2) o7;
                // Drag gestures on the outer box are handed to the reorder handler with the host's
                // edit callback and the window focus.
                Modifier reorderable = PointerInput.dragReorder(positioned, state, windowFocused,
                        new ReorderHandler(1, state, onEdit, windowFocused));
                MeasurePolicy outerPolicy = BoxLayout.policy(topStart, false);
                int hashCode = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                CompositionLocalMap cn = composer.getCurrentCompositionLocalMap();
                Modifier outerModifier = ModifierLayout.materialize(composer, reorderable);
                // ComposerHelper.startNode starts the node and reports whether the composer is
                // inserting, which decides between creating a node and reusing one.
                boolean inserting = ComposerHelper.startNode(NodeCompanion.instance, composer);
                Function0 factory = LayoutNode.FACTORY;
                if (inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setPolicy, composer, outerPolicy);
                ComposeHelpers.set(setLocals, composer, cn);
                ComposerHelper.setKeyHash(hashCode, composer, setKeyHash, composer);
                ComposeHelpers.set(setModifier, composer, outerModifier);
                ModifierRoot root = ModifierRoot.instance;
                // The column fills the box and scrolls with the shared scroll state.
                Modifier scrolling = ComposeHelpers.scrollable(SizeModifiers.fillSize(root), scrollState, composer, 6);
                ColumnPolicy columnPolicy = ColumnLayout.policy(LayoutModifiers.topArrangement, start, composer, 0);
                int hashCode1 = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                CompositionLocalMap cn2 = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierLayout.materialize(composer, scrolling);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setPolicy, composer, columnPolicy);
                ComposeHelpers.set(setLocals, composer, cn2);
                ComposerHelper.setKeyHash(hashCode1, composer, setKeyHash, composer);
                ComposeHelpers.set(setModifier, composer, columnModifier);
                // The replace group around the loop lets the number of rows change between
                // compositions.
                composer.startReplaceGroup(75134331);
                int size2 = rows.size();
                int position = 0;
                int index = 0;
                while (position < size2) {
                    Object rowItem = rows.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index can only be negative after an int overflow, and then the helper
                    // throws.
                    if (index < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject row = (JSONObject) rowItem;
                    // Each row is a movable group keyed by its id. When rows are reordered, each
                    // row's remembered values and effects move with the row instead of staying at
                    // a position.
                    composer.startMovableGroup(1946914538, row.getString("id"));
                    String id = row.getString("id");
                    JSONObject rowAction;
                    boolean renamingRow;
                    // A row is in rename mode only on the workspaces page, when the prompt
                    // action's type is "rename" and its "value" equals this row's id.
                    if (workspaces && (rowAction = JsonUtils.optObject("prompt_action", switcherData)) != null
                            && (Equality.areEqual(rowAction.optString("type"), "rename")
                                    && Equality.areEqual(rowAction.optString("value"), id))) {
                        renamingRow = true;
                    } else {
                        renamingRow = false;
                    }
                    Object o9 = composer.rememberedValue();
                    if (o9 == empty) {
                        // Each row keeps its own interaction source, shared by hover handling and
                        // the rename effect.
                        o9 = TextHelpers.createInteractionSource();
                        composer.updateRememberedValue(o9);
                    }
                    InteractionSource interactions = (InteractionSource) o9;
                    Boolean renamingKey = renamingRow;
                    Integer counterValue = counter.get();
                    DpValue heightKey = new DpValue(rowHeight);
                    boolean renameChanged = composer.changed(renamingRow) | composer.changedInstance(interactions);
                    Object o10 = composer.rememberedValue();
                    if (renameChanged || o10 == empty) {
                        o10 = new RenameEffect(renamingRow, interactions, null);
                        composer.updateRememberedValue(o10);
                    }
                    // Restarts when the row's rename flag, the shared counter or the row height
                    // changes.
                    EffectsKt.LaunchedEffect(renamingKey, counterValue, heightKey, (Callback2) o10, composer, 0);
                    String title = row.getString("title");
                    String localeTag = actionHost.getLocaleTag();
                    boolean titleChanged = composer.changed(title) | composer.changed(workspaces);
                    boolean switchChanged = composer.changed(localeTag) | titleChanged;
                    Object o11 = composer.rememberedValue();
                    // On the workspaces page the label comes from the native caption call for a
                    // "switch_workspace" request with the title; otherwise it is the plain title.
                    // It is recomputed only on a title, page or locale change.
                    if (switchChanged || o11 == empty) {
                        if (workspaces) {
                            String request = JsonBuilder.build(ComposeUtilsKt.createPair("type", "switch_workspace"),
                                    ComposeUtilsKt.createPair("title", title)).toString();
                            request.getClass();
                            String caption = Native.nativeCaption(request, actionHost.getLocaleTag());
                            o11 = new JSONObject(caption).getString("text");
                        } else {
                            o11 = title;
                        }
                        composer.updateRememberedValue(o11);
                    }
                    String switchLabel = (String) o11;
                    // The options and reorder labels follow the same pattern with the request
                    // types "options_for" and "reorder". A caption without "text" throws
                    // JSONException.
                    String localeTag2 = actionHost.getLocaleTag();
                    boolean titleChanged2 = composer.changed(title);
                    boolean optionsChanged = composer.changed(localeTag2) | titleChanged2;
                    Object o12 = composer.rememberedValue();
                    if (optionsChanged || o12 == empty) {
                        String request = JsonBuilder.build(ComposeUtilsKt.createPair("type", "options_for"),
                                ComposeUtilsKt.createPair("title", title)).toString();
                        request.getClass();
                        String caption = Native.nativeCaption(request, actionHost.getLocaleTag());
                        o12 = new JSONObject(caption).getString("text");
                        composer.updateRememberedValue(o12);
                    }
                    String optionsLabel = (String) o12;
                    String localeTag3 = actionHost.getLocaleTag();
                    boolean titleChanged3 = composer.changed(title);
                    boolean reorderChanged = composer.changed(localeTag3) | titleChanged3;
                    Object o13 = composer.rememberedValue();
                    if (reorderChanged || o13 == empty) {
                        String request = JsonBuilder.build(ComposeUtilsKt.createPair("type", "reorder"),
                                ComposeUtilsKt.createPair("title", title)).toString();
                        request.getClass();
                        String caption = Native.nativeCaption(request, actionHost.getLocaleTag());
                        o13 = new JSONObject(caption).getString("text");
                        composer.updateRememberedValue(o13);
                    }
                    String reorderLabel = (String) o13;
                    // A row is selected when switcherData's "selected" equals its id.
                    boolean selected = Equality.areEqual(switcherData.optString("selected"), id);
                    boolean idChanged = composer.changedInstance(state) | composer.changed(id);
                    Object o14 = composer.rememberedValue();
                    if (idChanged || o14 == empty) {
                        o14 = new RowCallback(state, id, 0);
                        composer.updateRememberedValue(o14);
                    }
                    // Runs the row callback as a disposable effect keyed on the id. A new id, or a
                    // row leaving the list, disposes the old one.
                    EffectsKt.DisposableEffect(id, (Callback1) o14, composer, 0);
                    Modifier rowBox = SizeModifiers.fillWidth(root);
                    MeasurePolicy rowBoxPolicy = BoxLayout.policy(topStart, false);
                    int hashCode2 = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                    CompositionLocalMap cn3 = composer.getCurrentCompositionLocalMap();
                    Modifier rowBoxModifier = ModifierLayout.materialize(composer, rowBox);
                    if (ComposerHelper.startNode(NodeCompanion.instance, composer)) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setPolicy, composer, rowBoxPolicy);
                    ComposeHelpers.set(setLocals, composer, cn3);
                    ComposerHelper.setKeyHash(hashCode2, composer, setKeyHash, composer);
                    ComposeHelpers.set(setModifier, composer, rowBoxModifier);
                    // Finds the first option whose action type is "delete". deleteOption stays
                    // null when there is none, and then no delete button can appear.
                    ArrayList options = JsonUtils.objects(JsonUtils.array("options", row));
                    int optionsSize = options.size();
                    int optionIndex = 0;
                    Object o15;
                    do {
                        if (optionIndex >= optionsSize) {
                            o15 = null;
                            break;
                        }
                        o15 = options.get(optionIndex);
                        optionIndex++;
                    } while (!Equality.areEqual(((JSONObject) o15).getJSONObject("action").getString("type"), "delete"));
                    JSONObject deleteOption = (JSONObject) o15;
                    // A row counts as swiped when the state's swipedRow equals its id.
                    boolean swiped = Equality.areEqual((String) state.swipedRow.getValue(), id);
                    BoxScope boxScope = BoxScope.instance;
                    // The delete button is drawn before the row content in the same box, so the
                    // row content is drawn over it.
                    if (swiped && deleteOption != null) {
                        composer.startReplaceGroup(173432001);
                        boolean deleteChanged = composer.changedInstance(actionHost) | composer.changedInstance(deleteOption)
                                | composer.changedInstance(state);
                        Object o16 = composer.rememberedValue();
                        if (deleteChanged || o16 == empty) {
                            o16 = new DeleteAction(actionHost, deleteOption, state);
                            composer.updateRememberedValue(o16);
                        }
                        Callback0 onDelete = (Callback0) o16;
                        // The button is 72dp wide and exactly one row tall, aligned to the centre
                        // of the box's end edge.
                        Modifier deleteArea = SizeModifiers.height(SizeModifiers.width(boxScope.align(root, ComposeConstants.centerEnd), 72.0F),
                                rowHeight);
                        Modifier deleteBackground = ModifierFactory.background(((Palette) composer.consume(PaletteLocal.local)).error,
                                deleteArea);
                        LinkedHashMap deleteBounds = state.deleteBounds;
                        id.getClass();
                        // Its bounds go into deleteBounds under the row id, and it is enabled only
                        // when the option's "enabled" flag is true.
                        NodeUtils.actionButton(onDelete,
                                LayoutModifiers.testTag(UiFactory.onPositioned(deleteBackground, new BoundsRecorder(0, deleteBounds, id)),
                                        "workspace-swipe-delete-".concat(id)),
                                deleteOption.optBoolean("enabled"), null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-828457138, true, new DeleteContent(29, deleteOption), composer, 54), composer,
                                805306368, 504);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1068723820);
                        composer.endReplaceGroup();
                    }
                    // The row is at least rowHeight tall and reports hover through the row's
                    // interaction source.
                    Modifier hovered = TextHelpers.hoverable(SizeModifiers.minHeight(SizeModifiers.fillWidth(root), rowHeight, 0.0F, 2),
                            interactions);
                    boolean layerChanged = composer.changedInstance(state) | composer.changed(id);
                    Object o16 = composer.rememberedValue();
                    if (layerChanged || o16 == empty) {
                        o16 = new RowCallback(state, id, 1);
                        composer.updateRememberedValue(o16);
                    }
                    Modifier layered = ModifierFactory.layerWith(hovered, (Callback1) o16);
                    LinkedHashMap rowBounds = state.rowBounds;
                    id.getClass();
                    // Row bounds are recorded under the id. The row currently being dragged is
                    // drawn at 0.45 alpha, so it looks lifted.
                    Modifier faded = ModifierFactory.alpha(UiFactory.onPositioned(layered, new BoundsRecorder(0, rowBounds, id)),
                            Equality.areEqual(state.getDraggingId(), id) ? 0.45F : 1.0F);
                    long rowColor;
                    // Selected rows use the theme's selected background, and all others the normal
                    // background.
                    if (selected) {
                        rowColor = theme.selectedBackground;
                    } else {
                        rowColor = theme.background;
                    }
                    Modifier colored = ModifierFactory.background(rowColor, faded);
                    float startPadding;
                    // On the workspaces page the start padding is reduced by the inset, which the
                    // name label adds back. With an inset of 4dp, the padding is 8dp and the name
                    // still starts 12dp in.
                    if (workspaces) {
                        startPadding = 12.0F - sm.inset;
                    } else {
                        startPadding = 12.0F;
                    }
                    // Only start and end padding are set here; vertical spacing comes from the
                    // selectable padding below.
                    Modifier rowPadded = LayoutModifiers.padding(colored, startPadding, 0.0F, 12.0F, 0.0F, 10);
                    Alignment.Vertical centerVertically = ComposeConstants.centerVertically;
                    MeasurePolicy rowPolicy = RowLayout.policy(LayoutModifiers.startArrangement, centerVertically, composer, 48);
                    int hashCode3 = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                    CompositionLocalMap cn4 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierLayout.materialize(composer, rowPadded);
                    if (ComposerHelper.startNode(NodeCompanion.instance, composer)) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setPolicy, composer, rowPolicy);
                    ComposeHelpers.set(setLocals, composer, cn4);
                    ComposerHelper.setKeyHash(hashCode3, composer, setKeyHash, composer);
                    ComposeHelpers.set(setModifier, composer, rowModifier);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // The key handler is rebuilt when the page, interactivity, row JSON, host,
                    // state or id changes, so it never acts on a stale row.
                    boolean keyChanged = composer.changed(workspaces) | composer.changed(interactive)
                            | composer.changedInstance(row) | composer.changedInstance(actionHost) | composer.changedInstance(state)
                            | composer.changed(id);
                    Object o17 = composer.rememberedValue();
                    if (keyChanged || o17 == empty) {
                        o17 = new RowKeyHandler(workspaces, interactive, row, state, id, actionHost);
                        composer.updateRememberedValue(o17);
                    }
                    Modifier withKeys = ModifierUtils.onKeyEvent(weight, (Callback1) o17);
                    // A pending rename keeps rows enabled even while the prompt makes the list
                    // non-interactive.
                    boolean enabled = interactive || renaming != 0;
                    UiRole role = new UiRole(3);
                    boolean selectChanged = composer.changedInstance(actionHost) | composer.changed(id);
                    Object o18 = composer.rememberedValue();
                    if (selectChanged || o18 == empty) {
                        o18 = new RowAction(actionHost, id, 16);
                        composer.updateRememberedValue(o18);
                    }
                    // Vertical padding is 4dp on the workspaces page and 8dp elsewhere. Each row
                    // is tagged "workspace-row-" plus its id.
                    Modifier selectable = LayoutModifiers.testTag(LayoutModifiers.paddingSymmetric(
                            ModifierFactory.selectable(withKeys, selected, enabled, role, (Callback0) o18, 8), 0.0F,
                            workspaces ? 4.0F : 8.0F, 1), "workspace-row-".concat(id));
                    boolean labelChanged = composer.changed(switchLabel);
                    Object o19 = composer.rememberedValue();
                    if (labelChanged || o19 == empty) {
                        o19 = new DescriptionSetter(switchLabel, 24);
                        composer.updateRememberedValue(o19);
                    }
                    // The row's semantics take the switch label made from the native caption,
                    // rather than the raw title.
                    Modifier described = SemanticsModifiers.plainSemantics(selectable, (Callback1) o19);
                    // The title and subtitle are 2dp apart on the workspaces page and 3dp apart
                    // elsewhere.
                    float gap = workspaces ? 2.0F : 3.0F;
                    LayoutChecks align = new LayoutChecks(0);
                    ColumnPolicy textColumn = ColumnLayout.policy(new SpacedArrangement(gap, align), start, composer, 0);
                    int hashCode4 = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                    CompositionLocalMap cn5 = composer.getCurrentCompositionLocalMap();
                    Modifier textColumnModifier = ModifierLayout.materialize(composer, described);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setPolicy, composer, textColumn);
                    ComposeHelpers.set(setLocals, composer, cn5);
                    ComposerHelper.setKeyHash(hashCode4, composer, setKeyHash, composer);
                    ComposeHelpers.set(setModifier, composer, textColumnModifier);
                    JSONObject renameOption;
                    // Only the first enabled option whose action type is "rename" counts. On other
                    // pages there is never one.
                    if (workspaces) {
                        ArrayList rowOptions = JsonUtils.objects(JsonUtils.array("options", row));
                        int rowOptionsSize = rowOptions.size();
                        int rowOptionIndex = 0;
                        Object o20;
                        JSONObject candidate;
                        do {
                            if (rowOptionIndex >= rowOptionsSize) {
                                o20 = null;
                                break;
                            }
                            o20 = rowOptions.get(rowOptionIndex);
                            rowOptionIndex++;
                            candidate = (JSONObject) o20;
                        } while (!candidate.optBoolean("enabled")
                                || !Equality.areEqual(candidate.getJSONObject("action").getString("type"), "rename"));
                        renameOption = (JSONObject) o20;
                    } else {
                        renameOption = null;
                    }
                    // The prompt action is read again here to decide whether this row's name slot
                    // shows the rename field.
                    JSONObject promptAction = JsonUtils.optObject("prompt_action", switcherData);
                    Modifier slot = SizeModifiers.fillWidth(root);
                    float slotHeight;
                    // On the workspaces page the name slot is at least the theme's item height
                    // tall, so the row keeps its size when switching between label and field.
                    if (workspaces) {
                        slotHeight = sm.itemHeight;
                    } else {
                        slotHeight = 0.0F;
                    }
                    Modifier slotModifier = LayoutModifiers.testTag(SizeModifiers.minHeight(slot, slotHeight, 0.0F, 2),
                            "workspace-name-slot-".concat(id));
                    MeasurePolicy slotPolicy = BoxLayout.policy(ComposeConstants.centerStart, false);
                    int hashCode5 = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                    CompositionLocalMap cn6 = composer.getCurrentCompositionLocalMap();
                    Modifier slotMaterialized = ModifierLayout.materialize(composer, slotModifier);
                    if (ComposerHelper.startNode(NodeCompanion.instance, composer)) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setPolicy, composer, slotPolicy);
                    ComposeHelpers.set(setLocals, composer, cn6);
                    ComposerHelper.setKeyHash(hashCode5, composer, setKeyHash, composer);
                    ComposeHelpers.set(setModifier, composer, slotMaterialized);
                    // This uses the same test as renamingRow. The null check keeps the optString
                    // call from running on a missing prompt action.
                    if (workspaces && Equality.areEqual(promptAction != null ? promptAction.optString("type") : null, "rename")
                            && Equality.areEqual(promptAction.optString("value"), id)) {
                        composer.startReplaceGroup(1145985271);
                        // i1 & 0x7e forwards the flag bits of the host and the data. The id's slot
                        // is left at 0, so the field checks the id itself.
                        showWorkspaceNameField(actionHost, switcherData, id, composer, i1 & 0x7e);
                        composer.endReplaceGroup();
                    } else {
                        // The group this helper opens is closed by the endReplaceGroup after the
                        // label text.
                        String label = ComposerHelper.startGroupGetString(composer, 1165881605, row, "title");
                        Modifier nameModifier = SizeModifiers.fillWidth(root);
                        float nameInset;
                        if (workspaces) {
                            nameInset = sm.inset;
                        } else {
                            nameInset = 0.0F;
                        }
                        Modifier nameTagged = LayoutModifiers.testTag(LayoutModifiers.paddingSymmetric(nameModifier, nameInset, 0.0F, 2),
                                "workspace-name-".concat(id));
                        boolean nameEnabled = interactive || renaming != 0;
                        Callback0 onLongPress;
                        // A long press renames only when a rename option exists; otherwise no
                        // long-press action is given.
                        if (renameOption == null) {
                            composer.startReplaceGroup(1166206980);
                            composer.endReplaceGroup();
                            onLongPress = null;
                        } else {
                            composer.startReplaceGroup(1166206981);
                            boolean renameChanged2 = composer.changedInstance(actionHost) | composer.changedInstance(renameOption);
                            Object o20 = composer.rememberedValue();
                            if (renameChanged2 || o20 == empty) {
                                o20 = new RenameAction(actionHost, renameOption, 28);
                                composer.updateRememberedValue(o20);
                            }
                            onLongPress = (Callback0) o20;
                            composer.endReplaceGroup();
                        }
                        // A tap on the name runs the row action for this id. The label is enabled
                        // under the same rule as the row.
                        boolean clickChanged = composer.changedInstance(actionHost) | composer.changed(id);
                        Object o20 = composer.rememberedValue();
                        if (clickChanged || o20 == empty) {
                            o20 = new RowAction(actionHost, id, 17);
                            composer.updateRememberedValue(o20);
                        }
                        TextComponent.text(label, UiFactory.clickableWith(nameTagged, nameEnabled, null, null, null, onLongPress,
                                (Callback0) o20, 222), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    String subtitle = row.getString("subtitle");
                    subtitle.getClass();
                    // An empty subtitle becomes null, so no subtitle text is emitted for it.
                    if (subtitle.length() <= 0) {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        composer.startReplaceGroup(372301543);
                    } else {
                        composer.startReplaceGroup(372301544);
                        Modifier subtitleModifier = LayoutModifiers.paddingSymmetric(root, workspaces ? sm.inset : 0.0F, 0.0F, 2);
                        long subtitleColor = theme.secondaryText;
                        long fontSize = ((TextStyle) composer.consume(TextComponent.localStyle)).spanStyle.fontSize;
                        checkSpecified(fontSize);
                        // The subtitle uses the secondary text colour at 0.88 of the current font
                        // size, and checkSpecified has already rejected an unspecified size.
                        TextComponent.text(subtitle, subtitleModifier, subtitleColor,
                                ComposerHelper.scaledUnit(0.88F, fontSize, fontSize & 0xff00000000L), null, 0L, null, 0L, 2, false,
                                workspaces ? 1 : Integer.MAX_VALUE, 0, null, composer, 0, 384, 241640);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // Trailing controls on the workspaces page are a current-workspace check icon,
                    // the pin toggle, the grip with its reorder menu, and the options menu anchor.
                    if (workspaces) {
                        composer.startReplaceGroup(-1240167545);
                        // The check icon marks the row whose id equals switcherData's "id".
                        if (Equality.areEqual(switcherData.optString("id"), id)) {
                            composer.startReplaceGroup(-317103013);
                            // The flags 390 (0x186) mark the name and modifier slots as static. i2
                            // = 24 sets bit 8, so the 0L tint becomes the theme's content colour.
                            showIconText("check",
                                    actionHost.getConfig().getJSONObject("native_copy").getJSONObject("header")
                                            .getString("current_workspace"),
                                    SizeModifiers.size(LayoutModifiers.padding(root, 6.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), 0L, composer,
                                    390, 24);
                        } else {
                            composer.startReplaceGroup(-1256716120);
                        }
                        composer.endReplaceGroup();
                        JSONObject pin = row.getJSONObject("pin");
                        // The pin area is 34dp and drawn at half alpha when the pin is disabled.
                        Modifier pinArea = ModifierFactory.alpha(SizeModifiers.size(root, 34.0F), pin.getBoolean("enabled") ? 1.0F : 0.5F);
                        boolean pinSelected = pin.getBoolean("selected");
                        boolean pinEnabled = pin.getBoolean("enabled");
                        Object o20 = composer.rememberedValue();
                        if (o20 == empty) {
                            o20 = new InteractionSourceImpl();
                            composer.updateRememberedValue(o20);
                        }
                        InteractionSourceImpl pinInteractions = (InteractionSourceImpl) o20;
                        UiRole checkboxRole = new UiRole(1);
                        boolean pinChanged = composer.changedInstance(actionHost) | composer.changedInstance(pin);
                        Object o21 = composer.rememberedValue();
                        if (pinChanged || o21 == empty) {
                            o21 = new PinToggle(pin, actionHost, 5);
                            composer.updateRememberedValue(o21);
                        }
                        Callback1 onToggle = (Callback1) o21;
                        // The pin is a toggle with its own remembered interaction source. It is
                        // selected and enabled from the pin JSON, and its callback is rebuilt when
                        // the host or the pin object changes.
                        Modifier toggleable = pinArea.then(new ToggleableElement(pinSelected, pinInteractions, false, pinEnabled,
                                checkboxRole, onToggle));
                        LinkedHashMap pinBounds = state.pinBounds;
                        // Pin bounds go into pinBounds under the row id, and the pin is tagged
                        // "workspace-pin-" plus the id.
                        Modifier pinTagged = LayoutModifiers.testTag(UiFactory.onPositioned(toggleable, new BoundsRecorder(0, pinBounds, id)),
                                "workspace-pin-".concat(id));
                        boolean pinSemanticsChanged = composer.changedInstance(pin);
                        Object o22 = composer.rememberedValue();
                        if (pinSemanticsChanged || o22 == empty) {
                            o22 = new PinSemantics(11, pin);
                            composer.updateRememberedValue(o22);
                        }
                        Modifier pinDescribed = SemanticsModifiers.plainSemantics(pinTagged, (Callback1) o22);
                        Alignment center = ComposeConstants.center;
                        MeasurePolicy pinPolicy = BoxLayout.policy(center, false);
                        int hashCode6 = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                        CompositionLocalMap cn7 = composer.getCurrentCompositionLocalMap();
                        Modifier pinMaterialized = ModifierLayout.materialize(composer, pinDescribed);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setPolicy, composer, pinPolicy);
                        ComposeHelpers.set(setLocals, composer, cn7);
                        ComposerHelper.setKeyHash(hashCode6, composer, setKeyHash, composer);
                        String pinIcon = ComposerHelper.setModifierGetString(composer, pinMaterialized, setModifier, pin, "icon");
                        Modifier iconSize = SizeModifiers.size(root, 16.0F);
                        long pinColor;
                        if (pin.getBoolean("selected")) {
                            pinColor = accent;
                        } else {
                            pinColor = theme.content;
                        }
                        // The flags 432 (0x1B0) mark the description and modifier slots as static.
                        // i2 = 16 leaves bit 8 clear, so the accent or content colour chosen above
                        // is used as given.
                        showIconText(pinIcon, null, iconSize, pinColor, composer, 432, 16);
                        composer.endNode();
                        if (workspaces) {
                            composer.startReplaceGroup(-317069420);
                            Modifier gripArea = SizeModifiers.height(SizeModifiers.width(root, 16.0F), 34.0F);
                            MeasurePolicy gripPolicy = BoxLayout.policy(center, false);
                            int hashCode7 = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                            CompositionLocalMap cn8 = composer.getCurrentCompositionLocalMap();
                            Modifier gripMaterialized = ModifierLayout.materialize(composer, gripArea);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(setPolicy, composer, gripPolicy);
                            ComposeHelpers.set(setLocals, composer, cn8);
                            ComposerHelper.setKeyHash(hashCode7, composer, setKeyHash, composer);
                            ComposeHelpers.set(setModifier, composer, gripMaterialized);
                            Modifier gripFill = SizeModifiers.fillSize(root);
                            LinkedHashMap gripBounds = state.gripBounds;
                            Modifier gripTagged = LayoutModifiers.testTag(UiFactory.onPositioned(gripFill, new BoundsRecorder(0, gripBounds, id)),
                                    "workspace-grip-".concat(id));
                            boolean reorderLabelChanged = composer.changed(reorderLabel);
                            Object o23 = composer.rememberedValue();
                            if (reorderLabelChanged || o23 == empty) {
                                o23 = new ActionFunction(reorderLabel, (byte) 25);
                                composer.updateRememberedValue(o23);
                            }
                            Modifier gripDescribed = SemanticsModifiers.plainSemantics(gripTagged, (Callback1) o23);
                            boolean gripChanged = composer.changedInstance(state) | composer.changed(id);
                            Object o24 = composer.rememberedValue();
                            if (gripChanged || o24 == empty) {
                                o24 = new GripAction(state, id, 0);
                                composer.updateRememberedValue(o24);
                            }
                            LayoutModifiers.iconButton((Callback0) o24, gripDescribed, interactive, null, null,
                                    ModifierUtils.dragHandleContent, composer, 1572864, 56);
                            // The grip and options menus share menuRowId and are told apart by the
                            // reorderMenu flag. The grip menu shows only when this row is the menu
                            // row and reorderMenu is true.
                            boolean gripMenuOpen = Equality.areEqual(state.getMenuRowId(), id) && (Boolean) reorderMenu.getValue();
                            boolean notDragging = !(Boolean) dragging.getValue();
                            PopupSpec popup = new PopupSpec(30, notDragging);
                            Modifier menuTag = LayoutModifiers.testTag(root, "workspace-row-menu");
                            boolean dismissChanged = composer.changedInstance(state);
                            Object o25 = composer.rememberedValue();
                            if (dismissChanged || o25 == empty) {
                                o25 = new MenuDismiss(state, 1);
                                composer.updateRememberedValue(o25);
                            }
                            MenuComposables.dropdownMenu(gripMenuOpen, (Callback0) o25, menuTag, 0L, null, popup, null, 0L, 0.0F,
                                    ComposableLambdaKt.rememberComposableLambda(772781746, true, new ReorderMenuContent(orderIds, id, interactive, state, actionHost), composer, 54),
                                    composer, 384, 2008);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-1256716120);
                        }
                        composer.endReplaceGroup();
                        ArrayList rowOptions = JsonUtils.objects(JsonUtils.array("options", row));
                        // For a row with no options, a side effect runs the grip action with mode
                        // 1 after each composition.
                        if (rowOptions.isEmpty()) {
                            composer.startReplaceGroup(-317012256);
                            boolean closeChanged = composer.changedInstance(state) | composer.changed(id);
                            Object o23 = composer.rememberedValue();
                            if (closeChanged || o23 == empty) {
                                o23 = new GripAction(state, id, 1);
                                composer.updateRememberedValue(o23);
                            }
                            EffectsKt.SideEffect((Callback0) o23, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1256716120);
                        }
                        composer.endReplaceGroup();
                        MeasurePolicy menuPolicy = BoxLayout.policy(topStart, false);
                        int hashCode8 = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                        CompositionLocalMap cn9 = composer.getCurrentCompositionLocalMap();
                        Modifier menuMaterialized = ModifierLayout.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setPolicy, composer, menuPolicy);
                        ComposeHelpers.set(setLocals, composer, cn9);
                        ComposerHelper.setKeyHash(hashCode8, composer, setKeyHash, composer);
                        ComposeHelpers.set(setModifier, composer, menuMaterialized);
                        // No options menu is emitted when the row has neither options nor any
                        // order entries.
                        if (rowOptions.isEmpty() && orderIds.isEmpty()) {
                            composer.startReplaceGroup(-888673264);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-869201854);
                            // The options menu is open when this row is the menu row and
                            // reorderMenu is false, so the grip and options menus are never open
                            // together.
                            boolean optionsOpen = Equality.areEqual(state.getMenuRowId(), id) && !(Boolean) reorderMenu.getValue();
                            boolean notDragging = !(Boolean) dragging.getValue();
                            PopupSpec popup = new PopupSpec(30, notDragging);
                            Modifier menuTag = LayoutModifiers.testTag(root, "workspace-row-menu");
                            boolean dismissChanged = composer.changedInstance(state);
                            Object o23 = composer.rememberedValue();
                            if (dismissChanged || o23 == empty) {
                                o23 = new MenuDismiss(state, 0);
                                composer.updateRememberedValue(o23);
                            }
                            MenuComposables.dropdownMenu(optionsOpen, (Callback0) o23, menuTag, 0L, null, popup, null, 0L, 0.0F,
                                    ComposableLambdaKt.rememberComposableLambda(1180741362, true, new OptionsMenuContent(rowOptions, interactive, state, actionHost, theme, orderIds, id), composer, 54),
                                    composer, 384, 2008);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1235371566);
                        // Off the workspaces page, each row keeps its own menu flag, which resets
                        // to closed when the row id changes.
                        boolean idChanged2 = composer.changed(id);
                        Object o20 = composer.rememberedValue();
                        if (idChanged2 || o20 == empty) {
                            o20 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(o20);
                        }
                        MutableState menuOpen = (MutableState) o20;
                        MeasurePolicy toolbarPolicy = BoxLayout.policy(topStart, false);
                        int hashCode6 = Long.hashCode(CompositionKeys.currentKeyHash(composer));
                        CompositionLocalMap cn7 = composer.getCurrentCompositionLocalMap();
                        Modifier toolbarMaterialized = ModifierLayout.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setPolicy, composer, toolbarPolicy);
                        ComposeHelpers.set(setLocals, composer, cn7);
                        ComposerHelper.setKeyHash(hashCode6, composer, setKeyHash, composer);
                        ComposeHelpers.set(setModifier, composer, toolbarMaterialized);
                        Modifier optionsTag = LayoutModifiers.testTag(root, "toolbar-options-".concat(id));
                        boolean openChanged = composer.changed(menuOpen);
                        Object o21 = composer.rememberedValue();
                        if (openChanged || o21 == empty) {
                            o21 = new BooleanStateAction(menuOpen, (byte) 7);
                            composer.updateRememberedValue(o21);
                        }
                        LayoutModifiers.iconButton((Callback0) o21, optionsTag, interactive, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1781107806, true, new OptionsIcon(optionsLabel, 15, (byte) 0), composer, 54),
                                composer, 1572864, 56);
                        boolean booleanValue = (Boolean) menuOpen.getValue();
                        boolean closeChanged = composer.changed(menuOpen);
                        Object o22 = composer.rememberedValue();
                        if (closeChanged || o22 == empty) {
                            o22 = new BooleanStateAction(menuOpen, (byte) 8);
                            composer.updateRememberedValue(o22);
                        }
                        MenuComposables.dropdownMenu(booleanValue, (Callback0) o22, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdaKt.rememberComposableLambda(86267177, true, new ToolbarMenuContent(row, interactive, menuOpen, actionHost), composer, 54),
                                composer, 0, 2044);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // Every row except the last gets a divider along its bottom edge.
                    if (index < size2 - 1) {
                        composer.startReplaceGroup(173734884);
                        // The divider sits at the bottom centre of the row's box, on top of the
                        // row content.
                        ModifierLayout.divider(boxScope.align(root, ComposeConstants.bottomCenter), 0.0F, theme.divider, composer, 0, 2);
                    } else {
                        composer.startReplaceGroup(1068723820);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endMovableGroup();
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The drop hint shows only while dropOffset is non-null. It follows the column's
                // node, inside the outer box.
                Number dropOffset = (Float) state.dropOffset.getValue();
                if (dropOffset == null) {
                    composer.startReplaceGroup(559875812);
                } else {
                    composer.startReplaceGroup(559875813);
                    float floatValue = dropOffset.floatValue();
                    boolean offsetChanged = composer.changed(floatValue) | composer.changed(density);
                    Object o8 = composer.rememberedValue();
                    if (offsetChanged || o8 == empty) {
                        // The offset layer is rebuilt only when the offset value or the density
                        // changes.
                        o8 = new DropHintOffset(floatValue, density);
                        composer.updateRememberedValue(o8);
                    }
                    // The hint is a full-width 2dp accent line, tagged "workspace-row-drop-hint".
                    BoxLayout.spacer(LayoutModifiers.testTag(ModifierFactory.background(accent,
                            SizeModifiers.height(SizeModifiers.fillWidth(ModifierFactory.layerWith(root, (Callback1) o8)), 2.0F)),
                            "workspace-row-drop-hint"), composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the outer box opened before the column.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                // Reruns this function with the same arguments and the original flag bits.
                scope.updateScope(new SwitcherRestart((Object) actionHost, (Object) switcherData, (Object) state, modifier, i, 17));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Wraps edit as {"type": "edit_switcher", "edit": edit} and sends it through the host.
     */
    public static final void sendEditSwitcher(CanvasHost actionHost, JSONObject edit) {
        actionHost.sendCanvasCommand(JsonBuilder.build(new Pair("type", "edit_switcher"), new Pair("edit", edit)));
    }

    /**
     * Appends value to sb. A non-null transform is used first; otherwise CharSequence and null are
     * appended as they are, a Character as a single char, and anything else as its toString().
     */
    public static void appendValue(StringBuilder sb, Object value, Callback1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.invoke(value));
            return;
        }
        // For null, StringBuilder's CharSequence append writes the four characters "null".
        if (value == null ? true : value instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) value);
            return;
        }
        // A Character is appended as a char, not through toString.
        if (value instanceof Character) {
            ((Appendable) sb).append(((Character) value).charValue());
            return;
        }
        ((Appendable) sb).append((CharSequence) value.toString());
    }

    /**
     * Accepts every target, whatever data holds.
     */
    public boolean accept(FilterTarget data) {
        return true;
    }

    /**
     * Returns the unsigned area of the triangle given as x, y pairs in vectors[0..5], and 0 for
     * fewer than six values. Extra values are ignored.
     */
    public static float computeTriangleArea(float[] vectors) {
        // The guard returns 0 before any index read, so short arrays never throw.
        if (vectors.length < 6) {
            return 0.0f;
        }
        float a = vectors[0];
        float b = vectors[1];
        float a2 = vectors[2];
        float b2 = vectors[3];
        float a3 = vectors[4];
        float b3 = vectors[5];
        // shoelace formula for the triangle (a, b), (a2, b2), (a3, b3)
        float area = (a2 * b3 + (b * a3 + a * b2) - b2 * a3 - b * a2 - a * b3) * 0.5F;
        // For (0,0), (4,0), (0,3) the sum is 12, giving an area of 6. The sign follows the winding
        // order, so it is dropped here.
        return area < 0.0f ? -area : area;
    }

    /**
     * Fails when bits 32-39 of j, the unit part of a packed text unit, are all zero. sp(12)
     * passes, while packFloat(12f, 0L) fails.
     */
    public static final void checkSpecified(long j) {
        TextUnitType[] unitChecksArr = TextUnit.unitTypes;
        // Only the unit byte is tested; the float bits in the low word do not affect the outcome.
        if (((j & 0xff00000000L) == 0L ? 1 : 0) != 0) {
            Assertions.fail("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Subclasses decide how message is shown; nothing in this class calls it.
     */
    public abstract void showMessage(String message);

    /**
     * The counter starts at 0. showWorkspaceSwitcher remembers one instance per composition.
     */
    public static final ParcelableIntState createState() {
        return new ParcelableIntState(0);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown unchanged. This method
     * never returns, so the throw written at each call site is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The app's icon by name, tinted (0 takes the content colour), under the name these callers use. */
    public static void icon(String iconName, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        showIconText(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** A text size of value sp. */
    public static long sp(int value) {
        // sp(16) packs the float bits 0x41800000 with 1L << 32, giving 0x1_41800000, which
        // checkSpecified accepts.
        return packInt(value);
    }

    /**
     * Delegates to Spacers.spacer with the composer and modifier.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * unitType must occupy only the high word. For example, 2.5f with 1L << 32 gives 0x1_40200000.
     */
    public static long packTextUnit(float value, long unitType) {
        return packFloat(value, unitType);
    }

    /**
     * Forwards to icon and then to showIconText, so the same flag and default rules apply.
     */
    public static void l(String iconName, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        icon(iconName, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** A velocity (pixels per second on each axis) packed as Compose packs it: x in the high, y in the low 32 bits. */
    public static long velocityOf(float x, float y) {
        // The low word is masked, so a negative y such as -1f (0xBF800000) cannot overwrite x's
        // bits. velocityOf(1f, -1f) gives 0x3F800000_BF800000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
