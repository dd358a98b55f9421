/*
 * Measures and places an alert made of a title (child 0), a body (child 1) and response buttons
 * (the rest) in two passes. The lookahead pass measures every child against the viewport from the
 * JSON, stores each width by position in responseWidths and reports the widest width and summed
 * height. The main pass reads those stored widths, so a lookahead must have run first, and sends
 * them with the viewport, font size and width preference to Native.dialogUi as JSON. Its reply
 * sets dialog width, padding and whether buttons stack; the children are then measured to fit and
 * placed by AlertPlacer.
 */
package unnamed;

import java.util.Map;

import androidx.compose.ui.unit.Density;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class AlertLayout implements LayoutPolicy {
    /**
     * Supplies the viewport in dp under "width" and "height".
     */
    public final JSONObject json;
    /**
     * Scales dp to pixels and pixels back to dp throughout.
     */
    public final Density density;
    /**
     * Shared between passes: the lookahead writes each child's pixel width at its index; the main
     * pass reads slot 0 as title, 1 as body.
     */
    public final int[] responseWidths;
    public final float fontPixels;
    public final boolean preferWide;
    /**
     * Only its size is read: it gives the button count for splitting the width and counting gaps.
     */
    public final List responses;

    public AlertLayout(JSONObject json, Density density, int[] responseWidths, float fontPixels, boolean preferWide, List responses) {
        this.json = json;
        this.density = density;
        this.responseWidths = responseWidths;
        this.fontPixels = fontPixels;
        this.preferWide = preferWide;
        this.responses = responses;
    }

    @Override
    public final LayoutResult layout(LayoutScope2 scope, List children, long constraints) {
        try {
            JSONObject json = this.json;
            // Viewport dp converted to whole pixels and clamped at 0, e.g. 360 dp at density 2.0
            // gives 720 px.
            float viewportWidthDp = JsonHelpers.getFloat("width", json);
            Density density = this.density;
            int viewportWidth = ScopeUtils.roundToInt(density.getDensity() * viewportWidthDp);
            if (viewportWidth < 0) {
                viewportWidth = 0;
            }
            float viewportHeightDp = JsonHelpers.getFloat("height", json);
            int viewportHeight = ScopeUtils.roundToInt(density.getDensity() * viewportHeightDp);
            if (viewportHeight < 0) {
                viewportHeight = 0;
            }
            boolean lookahead = scope.isLookahead();
            Map noLines = EmptyAlignments.INSTANCE;
            int[] responseWidths = this.responseWidths;
            if (lookahead) {
                // Each child is measured against constraints built from the viewport size rather
                // than the incoming constraints, so the stored widths do not depend on the parent.
                ArrayList measured = new ArrayList<>(CollectionUtils.sizeOrDefault(children));
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    measured.add(((LayoutChild) iterator.next()).measure(ConstraintUtils.constraintsWithDefaults(0, viewportWidth, 0, viewportHeight, 5)));
                }
                // Remember the measured width of every child
                int size = measured.size();
                for (int i = 0; i < size; i++) {
                    responseWidths[i] = ((MeasuredChild) measured.get(i)).width;
                }
                // Reported size is the widest child and the summed heights, each clamped to the
                // incoming constraints; e.g. children 200 and 300 px wide, 40 and 60 px tall give
                // 300 by 100 before clamping, and no children give width 0.
                Iterator widthIterator = measured.iterator();
                Integer maxWidth;
                if (!widthIterator.hasNext()) {
                    maxWidth = null;
                } else {
                    maxWidth = ((MeasuredChild) widthIterator.next()).width;
                    while (widthIterator.hasNext()) {
                        Integer next = ((MeasuredChild) widthIterator.next()).width;
                        if (maxWidth.compareTo(next) < 0) {
                            maxWidth = next;
                        }
                    }
                }
                int width = ConstraintUtils.constrainWidth(constraints, maxWidth != null ? maxWidth.intValue() : 0);
                int totalHeight = 0;
                for (int i = 0; i < size; i++) {
                    totalHeight += ((MeasuredChild) measured.get(i)).height;
                }
                return scope.layout(width, ConstraintUtils.constrainHeight(constraints, totalHeight), noLines, new ItemsPlacer(measured, (byte) 2));
            }
            // Main pass: count is the number of button widths after title and body, at least 0;
            // e.g. five stored widths give 3.
            int length = responseWidths.length;
            int count = length - 2;
            if (count < 0) {
                count = 0;
            }
            LayoutResult result;
            if (count >= 0) {
                // Widths of the responses, without the first two entries
                Iterable lastWidths = EmptyItems.INSTANCE;
                // Collects the last count widths in order; count 1 takes a singleton of the final
                // slot, larger counts copy from slot length - count, e.g. [300, 500, 120, 140, 90]
                // gives [120, 140, 90].
                if (count != 0) {
                    ArrayList widthList;
                    if (count >= length) {
                        if (length != 0) {
                            if (length != 1) {
                                widthList = new ArrayList<>(length);
                                lastWidths = widthList;
                                for (int i = 0; i < length; i++) {
                                    widthList.add(Integer.valueOf(responseWidths[i]));
                                }
                            } else {
                                lastWidths = ComposeHelpers2.singletonList(responseWidths[0]);
                            }
                        }
                    } else if (count == 1) {
                        lastWidths = ComposeHelpers2.singletonList(responseWidths[length - 1]);
                    } else {
                        widthList = new ArrayList<>(count);
                        lastWidths = widthList;
                        for (int i = length - count; i < length; i++) {
                            widthList.add(Integer.valueOf(responseWidths[i]));
                        }
                    }
                }
                ArrayList responseSizes = new ArrayList<>(CollectionUtils.sizeOrDefault(lastWidths));
                for (Number number : (Iterable<Number>) lastWidths) {
                    responseSizes.add(Float.valueOf(number.intValue() / density.getDensity()));
                }
                // natural is the wider of title and body in dp plus 48 dp, e.g. 300 and 500 px at
                // density 2.0 give 250 + 48 = 298; heading below sends the title width alone.
                float natural = Math.max(responseWidths[0], responseWidths[1]) / density.getDensity() + 48.0F;
                KeyValue[] request = new KeyValue[5];
                KeyValue[] metrics = new KeyValue[4];
                KeyValue kind = new KeyValue("kind", "alert_layout");
                List viewport = ComposeHelpers2.listOf(new Float[]{JsonHelpers.getFloat("width", json), JsonHelpers.getFloat("height", json)});
                KeyValue viewportEntry = new KeyValue("viewport", new JSONArray(viewport));
                metrics[0] = new KeyValue("minimum", Float.valueOf(0.0F));
                metrics[1] = new KeyValue("natural", Float.valueOf(natural));
                metrics[2] = new KeyValue("heading", Float.valueOf(responseWidths[0] / density.getDensity()));
                metrics[3] = new KeyValue("responses", new JSONArray(responseSizes));
                request[0] = kind;
                request[1] = viewportEntry;
                request[2] = new KeyValue("metrics", JsonHelpers.jsonOf(metrics));
                request[3] = new KeyValue("font_pixels", Float.valueOf(fontPixels));
                request[4] = new KeyValue("prefer_wide", Boolean.valueOf(this.preferWide));
                // The request is serialized to a string for Native.dialogUi and the returned
                // string parsed as JSON; a malformed reply or a missing "short" or "stacked" key
                // throws JSONException, caught below.
                String requestText = JsonHelpers.jsonOf(request).toString();
                JSONObject reply = new JSONObject(Native.dialogUi(requestText));
                float dialogWidthDp = JsonHelpers.getFloat("width", reply);
                int dialogWidth = ScopeUtils.roundToInt(density.getDensity() * dialogWidthDp);
                // A short reply uses 18 dp padding per side, otherwise 24 dp; contentWidth removes
                // both sides, e.g. 300 dp at density 2.0 is 600 px, minus 2 × 48 px leaves 504 px.
                float paddingDp = reply.getBoolean("short") ? 18 : 24;
                int padding = ScopeUtils.roundToInt(density.getDensity() * paddingDp);
                int doublePadding = padding << 1;
                int contentWidth = dialogWidth - doublePadding;
                if (contentWidth < 0) {
                    contentWidth = 0;
                }
                // spacing is 12 dp in pixels: one gap between neighbouring buttons and two in the
                // total height around the body.
                int spacing = ScopeUtils.roundToInt(density.getDensity() * 12.0F);
                boolean stacked = reply.getBoolean("stacked");
                List responses = this.responses;
                int buttonWidth;
                // Stacked buttons each take the whole content width. Side by side they share what
                // is left after one gap per neighbour pair, e.g. 504 px, 3 responses and 24 px
                // spacing give (504 - 48) / 3 = 152 px; zero responses divide by 1.
                if (stacked) {
                    buttonWidth = contentWidth;
                } else {
                    int available = contentWidth - (responses.size() - 1) * spacing;
                    int size = responses.size();
                    buttonWidth = available / (size < 1 ? 1 : size);
                    if (buttonWidth < 0) {
                        buttonWidth = 0;
                    }
                }
                // Only children from index 2 on are measured as buttons, each with buttonWidth as
                // both width bounds so all buttons match in width.
                Iterable buttons = ListUtils.drop(2, children);
                ArrayList measuredButtons = new ArrayList<>(CollectionUtils.sizeOrDefault(buttons));
                for (LayoutChild child : (Iterable<LayoutChild>) buttons) {
                    if (buttonWidth < 0) {
                        ArgumentChecks.fail("width must be >= 0");
                    }
                    measuredButtons.add(child.measure(ConstraintUtils.constraints(buttonWidth, buttonWidth, 0, Integer.MAX_VALUE)));
                }
                int buttonsHeight;
                // Stacked height sums the buttons plus one spacing per gap, e.g. two 96 px buttons
                // and 24 px spacing give 216; side by side it is the tallest button, or 0 with
                // none.
                if (stacked) {
                    int size = measuredButtons.size();
                    int heightSum = 0;
                    for (int i = 0; i < size; i++) {
                        heightSum += ((MeasuredChild) measuredButtons.get(i)).height;
                    }
                    int gaps = responses.size() - 1;
                    buttonsHeight = (gaps < 0 ? 0 : gaps) * spacing + heightSum;
                } else {
                    Iterator heightIterator = measuredButtons.iterator();
                    Integer maxHeight;
                    if (!heightIterator.hasNext()) {
                        maxHeight = null;
                    } else {
                        maxHeight = ((MeasuredChild) heightIterator.next()).height;
                        while (heightIterator.hasNext()) {
                            Integer next = ((MeasuredChild) heightIterator.next()).height;
                            if (maxHeight.compareTo(next) < 0) {
                                maxHeight = next;
                            }
                        }
                    }
                    if (maxHeight != null) {
                        buttonsHeight = maxHeight;
                    } else {
                        buttonsHeight = 0;
                    }
                }
                LayoutChild titleChild = (LayoutChild) children.get(0);
                if (contentWidth < 0) {
                    ArgumentChecks.fail("width must be >= 0");
                }
                MeasuredChild title = titleChild.measure(ConstraintUtils.constraints(contentWidth, contentWidth, 0, Integer.MAX_VALUE));
                LayoutChild bodyChild = (LayoutChild) children.get(1);
                // The body gets the viewport height left after both paddings, title and buttons,
                // less two spacings, clamped at 0; e.g. 1600 - 96 - 80 - 216 - 48 = 1160 px.
                int bodySpace = viewportHeight - doublePadding - title.height - buttonsHeight;
                int doubleSpacing = spacing << 1;
                int bodyMaxHeight = bodySpace - doubleSpacing;
                MeasuredChild body = bodyChild.measure(ConstraintUtils.constraintsWithDefaults(contentWidth, contentWidth, 0, bodyMaxHeight < 0 ? 0 : bodyMaxHeight, 4));
                // Total height adds title, body, buttons, both paddings and two spacings;
                // AlertPlacer positions the pieces from these same measurements and the padding,
                // spacing and stacked flag.
                result = scope.layout(dialogWidth, title.height + body.height + buttonsHeight + doublePadding + doubleSpacing, noLines, new AlertPlacer(title, padding, body, spacing, stacked, measuredButtons));
            } else {
                Errors.illegalArgument(Helpers.concatIntStrings(count, "Requested element count ", " is less than zero."));
                result = null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
