package unnamed;

import androidx.compose.runtime.State;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

/**
 * ActionHandler6's kinds that no file builds (built: 3 by NavigatorPanelsKt, 7 by Animatable2; 9, the default here, only by the waiting
 * TitleBarContent; 4 only by TaskDispatcher2Uncalled),
 * moved here unchanged (in their first-commit text): 0-2, 4-6, 8 and the default. They name
 * types no file defines and stay out of the build; ActionHandler6 throws for them.
 */
final class ActionHandler6Uncalled {

    public final byte kind;
    public final float scale;

    public final Object first;
    public final Object second;

    public ActionHandler6Uncalled(float scale, Object first, Object second, byte kind) {
        this.kind = kind;
        this.scale = scale;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    h5 image = (h5) this.first;
                    float bordersWidth = this.scale;
                    ae imageStyle = (ae) this.second;

                    es0 drawScope = (es0) obj;
                    drawScope.a();
                    zi drawContextImpl = drawScope.e.f;
                    long savedState = drawContextImpl.t();
                    drawContextImpl.q().m();
                    // The finally restores the state saved by t() even if drawing throws, so
                    // changes made through transform do not carry over to later drawing.
                    try {
                        t1 transform = (t1) drawContextImpl.b;
                        transform.w(bordersWidth, (float) 0);
                        transform.u(45.0f, 0L);
                        g40.H0(drawScope, image, 0L, (float) 0, imageStyle, 0, 46);
                    } finally {
                        CanvasHelpers2.resetAndSet(drawContextImpl, savedState);
                    }
                    return rb2.a;
                }
                case 1: {
                    String str = (String) this.first;
                    float amount = this.scale;
                    ThemeColors colors = (ThemeColors) this.second;

                    es0 drawScope2 = (es0) obj;
                    g40 drawScope3 = drawScope2.e;
                    drawScope2.a();
                    if (str != null) {
                        switch (str) {
                            case "below": {
                                long accent = colors.accent;
                                // Sizes are packed as two floats, the first in the high 32 bits
                                // and the second in the low 32. Here start is (0, height) and the
                                // end is (width, height). For a 100 by 20 area that gives a line
                                // from (0, 20) to (100, 20), with a stroke of 2 * amount.
                                long start = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.d()
                                        & 0xffffffffL))) & 0xffffffffL;
                                float width = Float.intBitsToFloat((int) (drawScope3.d() >> 32));
                                float height = Float.intBitsToFloat((int) (drawScope3.d() & 0xffffffffL));
                                g40.o0(drawScope2, accent, start,
                                        (long) Float.floatToRawIntBits(width) << 32
                                        | Float.floatToRawIntBits(height) & 0xffffffffL, 2.0f * amount,
                                        null, 496);
                                break;
                            }
                            case "above":
                                // 0L packs (0, 0), so "above" runs from (0, 0) to (width, 0). A
                                // null or unmatched str draws nothing.
                                g40.o0(drawScope2, colors.accent, 0L,
                                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.d() >> 32)))
                                        << 32, 2.0f * amount, null, 496);
                                break;
                            case "into":
                                g40.X(drawScope2, colors.accent, 0L, 0L, new Paint2(2.0f * amount, 0.0f, 0, 0, null, 30), 0, 110);
                                break;
                        }
                    }
                    return rb2.a;
                }
                case 2: {
                    float amt = this.scale;
                    ThemeColors b2 = (ThemeColors) this.first;
                    ArrayList segments = (ArrayList) this.second;

                    g40 drawScope4 = (g40) obj;
                    float barHeight = drawScope4.y(6.0f);
                    // Centres a bar y(6) high. With a height of 20 and a bar height of 6, the
                    // value passed to gy0.i0 is (20 - 6) / 2 = 7.
                    float barTop = gy0.i0((Float.intBitsToFloat((int) (drawScope4.d() & 0xffffffffL)) - barHeight) / 2.0f);
                    PathHandle clipPath = PathUtils.newPathWrapper();
                    float barWidth = Float.intBitsToFloat((int) (drawScope4.d() >> 32));
                    float radius = drawScope4.y(3.0f);
                    // Both halves come from the same radius, so every corner gets equal x and y
                    // radii.
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    PathHandle.e(clipPath, wc1.h((float) 0, barTop, barWidth, barTop + barHeight,
                            Float.intBitsToFloat((int) (cornerRadius >> 32)),
                            Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL))));
                    zi drawContextImpl2 = drawScope4.G();
                    long savedState2 = drawContextImpl2.t();
                    drawContextImpl2.q().m();
                    long textColor;
                    try {
                        ((t1) drawContextImpl2.b).i(clipPath, 1);
                        textColor = b2.text;
                        long accentColor = b2.accent;
                        // The track is split at amt: 0 to amt uses fn.b(0.12f, text) and amt to
                        // 1.0 uses fn.b(0.06f, text). Segment from and to values are read on that
                        // same 0 to 1 scale.
                        BoardPainter.drawBoard(drawScope4, barTop, barHeight, (float) 0, amt, fn.b(0.12f, textColor));
                        BoardPainter.drawBoard(drawScope4, barTop, barHeight, amt, 1.0f, fn.b(0.06f, textColor));
                        int size = segments.size();
                        for (int i = 0; i < size; i++) {
                            JSONObject segment = (JSONObject) segments.get(i);
                            float from = JsonBuilder.getFloat("from", segment);
                            float to = JsonBuilder.getFloat("to", segment);
                            // getString throws JSONException when "tone" is missing, and it is
                            // rethrown from g. A tone not listed below keeps the error colour.
                            String string = segment.getString("tone");
                            long toneColor = b2.error;
                            if (string != null) {
                                switch (string) {
                                    case "rest":
                                        toneColor = fn.b(0.32f, textColor);
                                        break;
                                    case "soft":
                                        toneColor = fn.b(0.4f, accentColor);
                                        break;
                                    case "fill":
                                        toneColor = accentColor;
                                        break;
                                }
                            }
                            BoardPainter.drawBoard(drawScope4, barTop, barHeight, from, to, toneColor);
                        }
                    } finally {
                        // The saved state is restored before the marker is drawn, so the marker is
                        // not limited to the clipPath set above.
                        CanvasHelpers2.resetAndSet(drawContextImpl2, savedState2);
                    }

                    // No marker near a full bar. Otherwise x is width * amt passed through gy0.i0,
                    // minus y(1). For width 200 and amt 0.5 that is 100 - y(1).
                    if (amt < 0.999f) {
                        long markerColor = fn.b(0.6f, textColor);
                        long markerOffset = (long) Float.floatToRawIntBits(gy0.i0(Float.intBitsToFloat((int) (drawScope4.d() >> 32))
                                * amt) - drawScope4.y(1.0f)) << 32;
                        float markerWidth = drawScope4.y(1.0f);
                        float markerHeight = Float.intBitsToFloat((int) (drawScope4.d() & 0xffffffffL));
                        g40.X(drawScope4, markerColor, markerOffset,
                                (long) Float.floatToRawIntBits(markerWidth) << 32
                                | Float.floatToRawIntBits(markerHeight) & 0xffffffffL, null, 0, 120);
                    }
                    return rb2.a;
                }
                case 4: {
                    PathHandle pathHolder = (PathHandle) this.first;
                    sh0 canvasHandler = (sh0) this.second;
                    float f = this.scale;

                    es0 drawScope6 = (es0) obj;
                    aj delegate = drawScope6.e;
                    zi editor = delegate.f;
                    long savedState3 = editor.t();
                    editor.q().m();
                    try {
                        ((t1) editor.b).i(pathHolder, 0);
                        // This offset is applied with -f and reversed in the inner finally with
                        // the opposite sign, so it lasts only around zd.v.
                        float offset = -f;
                        ((t1) delegate.f.b).w(offset, offset);
                        try {
                            zi drawContextImpl3 = delegate.f;
                            long savedState4 = drawContextImpl3.t();
                            drawContextImpl3.q().m();
                            try {
                                ((t1) drawContextImpl3.b).v(4.0f, 4.0f, 0L);
                                zd.v(drawScope6, canvasHandler);
                            } finally {
                                drawContextImpl3.q().j();
                                drawContextImpl3.z(savedState4);
                            }
                        } finally {
                            // Undo the clip offset translation
                            ((t1) delegate.f.b).w(-offset, -offset);
                        }
                    } catch (Throwable e) {
                        // On failure the outer state is restored and the throwable rethrown. On
                        // success the same restore runs after the try.
                        CanvasHelpers2.resetAndSet(editor, savedState3);
                        throw e;
                    }
                    editor.q().j();
                    editor.z(savedState3);
                    drawScope6.a();
                    return rb2.a;
                }
                case 5: {
                    sf1 box = (sf1) this.first;
                    float factor = this.scale;
                    AnimationSource keyframe = (AnimationSource) this.second;

                    rf1 placementScope = (rf1) obj;
                    u8 animation = keyframe.animation;
                    rf1.j(placementScope, box,
                            animation != null ? (int) ((Number) animation.d()).floatValue() : (int) factor,
                            0);
                    return rb2.a;
                }
                case 6: {
                    TextMeasurer measurer = (TextMeasurer) this.first;
                    TextStyle textStyle = (TextStyle) this.second;
                    float scaleFactor = this.scale;

                    String text = (String) obj;
                    // The high 32 bits of c are taken as an int and divided as a float. For
                    // example, 300 / 2.0f gives 150.0. A scaleFactor of 0 yields Infinity or NaN.
                    return (int) (TextMeasurer.measure(measurer, text, textStyle, 1020).size >> 32) / scaleFactor;
                }
                case 8: {
                    ElementState button = (ElementState) this.first;
                    ThemeColors tc = (ThemeColors) this.second;
                    float hintScale = this.scale;

                    g40 ctx = (g40) obj;
                    JSONObject state = button.getView();
                    ArrayList hints = JsonBuilder.toList(JsonBuilder.getArray("hints", state));
                    int size = hints.size();
                    for (int i = 0; i < size; i++) {
                        JSONArray arr = (JSONArray) hints.get(i);
                        long textColor = tc.text;
                        // Each hint is [position, weight]. The weight is scaled by 0.35, so a
                        // weight of 1.0 gives 0.35.
                        long hintColor = fn.b((float) arr.getDouble(1) * 0.35f, textColor);
                        float radius = ctx.y(2.5f);
                        long center = ctx.d0();
                        JSONArray position = arr.getJSONArray(0);
                        // The position is scaled by hintScale and combined with the centre from
                        // d0().
                        g40.i0(ctx, hintColor, radius, r61.g(center, r61.h(hintScale, BubbleUiKt.packFloatPair(position))), null, 120);
                    }
                    return rb2.a;
                }
                default: {
                    JSONObject hotspot = (JSONObject) this.first;
                    State scrollOffset = (State) this.second;
                    float mediaWidth = this.scale;

                    // x is the scroll value times mediaWidth and y is hotspot "y" times
                    // mediaWidth, each passed through gy0.i0. For example, 0.5 * 800 gives 400 for
                    // x.
                    long packed = (long) gy0.i0(((Number) scrollOffset.getValue()).floatValue() * mediaWidth) << 32
                            | gy0.i0(JsonBuilder.getFloat("y", hotspot) * mediaWidth) & 0xffffffffL;
                    return new lm0(packed);
                }
            }
        } finally {
            // (the first commit's catch stands in the class this was moved from)
        }
    }
}
