package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Picks one of many small conversions by kind. Most kinds only cast the input and return rb2.a, so
 * a wrong input type fails with ClassCastException.
 */
public final class ValueConverter implements Transformer {

    public final byte kind;

    public ValueConverter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object transform(Object obj) {
        // JSON lookups throw checked exceptions; they are rethrown unchanged
        try {
            PaintSink paintSink;
            switch (this.kind) {
                case 0:
                    // Returns the inverse of isActive().
                    return Boolean.valueOf(!((ToggleSource) obj).isActive());
                case 1:
                    String str = (String) obj;
                    rb2 unit = rb2.a;
                    return unit;
                case 2:
                    // A missing or non-numeric "id" throws JSONException, which is passed on
                    // unwrapped.
                    return Long.valueOf(((JSONObject) obj).getLong("id"));
                case 3:
                    rf1 scope = (rf1) obj;
                    rb2 unit2 = rb2.a;
                    return unit2;
                case 4:
                    Long l = (Long) obj;
                    l.longValue();
                    return l;
                case 5:
                    FontCleaner fontCleaner = (FontCleaner) obj;
                    rb2 unit4 = rb2.a;
                    // getClass() only forces a NullPointerException on null input; its result is
                    // unused.
                    fontCleaner.getClass();
                    return unit4;
                case 6:
                    EventPayload eventPayload = (EventPayload) obj;
                    rb2 unit5 = rb2.a;
                    eventPayload.getClass();
                    return unit5;
                case 7:
                case 9:
                    Float f = (Float) obj;
                    rb2 unit6 = rb2.a;
                    return unit6;
                case 8:
                    ActionController actionController = (ActionController) obj;
                    rb2 unit7 = rb2.a;
                    actionController.getClass();
                    return unit7;
                case 10:
                    // Multiplying by 65793 (0x010101) copies the low byte into all three color
                    // channels, and the alpha byte is forced to 0xFF. For example, 128 gives
                    // 0xFF808080. Inputs above 255 spill into the neighbouring channels.
                    return Integer.valueOf(((((Integer) obj).intValue() * 65793) & 16777215) | (-16777216));
                case 11:
                    // Maps 0..255 onto -0.5..0.5 around the midpoint.
                    float intValue = (((Integer) obj).intValue() / 255.0f) - 0.5f;
                    // Below the midpoint the result is black with alpha up to 0.5*0.7*255 = 89.25.
                    // Above it the result is white with alpha up to 0.5*0.25*255 ≈ 31.9.
                    float f2 = (intValue < 0.0f ? -intValue : intValue) * (intValue < 0.0f ? 0.7f : 0.25f) * 255.0f;
                    // For example, 0 gives 0x59000000 and 255 gives 0x20FFFFFF.
                    return Integer.valueOf((ScopeUtils.roundToInt(f2) << 24) | (intValue < 0.0f ? 0 : 16777215));
                case 12:
                    PaintSink paintSink2 = (PaintSink) obj;
                    rb2 unit8 = rb2.a;
                    paintSink2.getClass();
                    return unit8;
                case 13:
                    PaintSink paintSink3 = (PaintSink) obj;
                    rb2 unit9 = rb2.a;
                    paintSink3.getClass();
                    return unit9;
                case 14:
                    PaintSink paintSink4 = (PaintSink) obj;
                    rb2 unit10 = rb2.a;
                    paintSink4.getClass();
                    return unit10;
                case 15:
                    EventPayload eventPayload2 = (EventPayload) obj;
                    rb2 unit11 = rb2.a;
                    return unit11;
                case 16:
                    LayoutHost layoutHost = (LayoutHost) obj;
                    rb2 unit12 = rb2.a;
                    // Calls refresh() only while attached; either way the result is rb2.a.
                    if (layoutHost.isAttachedToWindow()) {
                        layoutHost.refresh();
                        return unit12;
                    }
                    return unit12;
                case 17:
                    PaintSink paintSink5 = (PaintSink) obj;
                    rb2 unit13 = rb2.a;
                    paintSink5.getClass();
                    return unit13;
                case 18:
                    ValueListener valueListener = (ListenerState) obj;
                    valueListener.getClass();
                    int n = ShortcutActions.indexOf((JSONObject) valueListener.initialState());
                    int n2 = ShortcutActions.indexOf((JSONObject) valueListener.targetState());
                    // When both states map to index 0 there is no direction, so both sides get
                    // plain springs with no slide.
                    if (n == 0 && n2 == 0) {
                        return new LayoutContext(AnimationSpecs.spring(Ranges.durationSpec(140, 6, null), 2), AnimationSpecs.springSpec(Ranges.durationSpec(100, 6, null), 2));
                    }
                    // The slide runs backward (-1) when the target index is lower than the initial
                    // one, and forward otherwise.
                    int i = n2 < n ? -1 : 1;
                    return new LayoutContext(new m90(new TransitionData(null, new Variant(Ranges.durationSpec(220, 6, null), new OffsetMapper(new mm(i, (byte) 4), (byte) 0), (byte) 10), null, null, null, 125)).a(AnimationSpecs.spring(Ranges.durationSpec(160, 6, null), 2)), new ModifierKey(new TransitionData(null, new Variant(Ranges.durationSpec(220, 6, null), new OffsetMapper(new mm(i, (byte) 5), (byte) 2), (byte) 10), null, null, null, 125)).combine(AnimationSpecs.springSpec(Ranges.durationSpec(120, 6, null), 2)));
                case 19:
                    return ShortcutActions.parse((JSONObject) obj);
                case 20:
                    ColorPickerHolder[] colorPickerHolderArr = Keys.properties;
                    rb2 unit14 = rb2.a;
                    paintSink = (PaintSink) obj;
                    paintSink.put(nv1.h, unit14);
                    return unit14;
                case 21:
                    String str2 = (String) obj;
                    rb2 unit15 = rb2.a;
                    str2.getClass();
                    return unit15;
                case 22:
                    Long l2 = (Long) obj;
                    rb2 unit16 = rb2.a;
                    l2.getClass();
                    return unit16;
                case 23:
                    SelectionHandler selectionHandler = (SelectionHandler) obj;
                    rb2 unit17 = rb2.a;
                    selectionHandler.getClass();
                    selectionHandler.setEnabled(false);
                    return unit17;
                case 24:
                    Context context = (Context) obj;
                    // Finds activities that accept the PROCESS_TEXT action for plain text.
                    List queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                    int size = queryIntentActivities.size();
                    int i2 = 0;
                    while (i2 < size) {
                        Object obj2 = queryIntentActivities.get(i2);
                        i2++;
                        ResolveInfo resolveInfo = (ResolveInfo) obj2;
                        // Keeps this app's own activities, plus exported ones that need no
                        // permission or whose permission is granted (0 is PERMISSION_GRANTED).
                        if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) ||
                                (resolveInfo.activityInfo.exported &&
                                        (resolveInfo.activityInfo.permission == null ||
                                                context.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                            arrayList.add(obj2);
                        }
                    }
                    return arrayList;
                case 25:
                    ValueHolder valueHolder = (ValueHolder) obj;
                    // Keyframes over 6000: each step moves 90 over 300 and then holds for 1200, so
                    // a step starts every 1500. Only the first keyframe gets the easing.
                    valueHolder.maxWidth = 6000;
                    valueHolder.addItem(Float.valueOf(90.0f), 300).easing = ColorPalette2.accentColor;
                    valueHolder.addItem(Float.valueOf(90.0f), 1500);
                    valueHolder.addItem(Float.valueOf(180.0f), 1800);
                    valueHolder.addItem(Float.valueOf(180.0f), 3000);
                    valueHolder.addItem(Float.valueOf(270.0f), 3300);
                    valueHolder.addItem(Float.valueOf(270.0f), 4500);
                    valueHolder.addItem(Float.valueOf(360.0f), 4800);
                    valueHolder.addItem(Float.valueOf(360.0f), 6000);
                    return rb2.a;
                case 26:
                    PaintSink paintSink6 = (PaintSink) obj;
                    rb2 unit18 = rb2.a;
                    Keys.setRangeInfo(paintSink6, nj1.c);
                    return unit18;
                case 27:
                    long longValue = ((Long) obj).longValue();
                    // Both queries use the same handle. A reply that is not a JSON object throws
                    // JSONException.
                    return new ba1(new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.mapOf(new ba1("type", "proof_copy")), longValue)), new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.mapOf(new ba1("type", "proof_status")), longValue)));
                case 28:
                    long longValue2 = ((Long) obj).longValue();
                    JSONObject jSONObject = new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.mapOf(new ba1("type", "proof_form")), longValue2));
                    // A missing "identity" array throws. The array is kept as its JSON text.
                    return new fa2(jSONObject, new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.mapOf(new ba1("type", "proof_status")), longValue2)), jSONObject.getJSONArray("identity").toString());
                // Also covers every kind above 28.
                default:
                    paintSink = (PaintSink) obj;
                    rb2 unit19 = rb2.a;
                    paintSink.getClass();
                    return unit19;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception escapes without
     * wrapping. The return type only lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
