/*
 * Holds many small numbered conversions behind two entry points: g switches on variant and
 * transform switches on kind. The constructor gives both fields the same byte, but each switch
 * numbers its cases separately, so one byte means unrelated work in each. The g cases mostly wrap
 * or unwrap small values: strings, tagged ints, packed float pairs and store ids. The transform
 * cases cast and return Unit, compute colours, build transition specs, filter text-processing
 * activities or run native JSON queries. No state is kept between calls, and numbers with no body
 * throw IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.TextUnitType;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.reflect.KProperty;

/**
 * Both fields are final and set once, so an instance always performs the same single conversion
 * and can be reused across calls.
 */
public final class ValueConverter implements Function1, Transformer {
    /**
     * Selects the case in g; it comes from the same constructor argument as kind, so changing the
     * byte changes both dispatches at once.
     */
    public final byte variant;

    /**
     * Picks one of many small conversions by kind. Most kinds only cast the input and return Unit.INSTANCE, so
     * a wrong input type fails with ClassCastException.
     */
    public final byte kind;

    /**
     * No range check is made, so a byte outside every listed case falls to the default branch of
     * each switch. That branch casts to Activatable in g and to SemanticsPropertyReceiver in
     * transform.
     */
    public ValueConverter(byte variant) {
        this.variant = variant;
        this.kind = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object g(Object object) {
        // Each case casts the argument to the type it expects, so a mismatched argument throws
        // ClassCastException. A null that reaches a primitive unboxing throws
        // NullPointerException.
        switch (this.variant) {
            case 0, 2, 3, 6, 10, 11, 12, 19, 20, 22, 27 ->
                // Built by nothing (restores of the text savers): their bodies stand in ValueConverterUncalled.
                throw new IllegalStateException("ValueConverter variant " + this.variant + " is built by nothing");
            case 1 -> {
                final String text = (String) object;
                return new TextValue(text);
            }
            case 4 -> {
                final float floatValue = (float) object;
                FloatValue.validate(floatValue);
                return new FloatValue(floatValue);
            }
            case 5 -> {
                // The second byte tags which spec the int belongs to; case 15 later checks a
                // decoded spec against tag 19, the tag case 16 produces.
                final int intValue3 = (int) object;
                return new FontWeightSpec(intValue3, (byte) 13);
            }
            case 7 -> {
                final int intValue4 = (int) object;
                return new FontWeightSpec(intValue4, (byte) 12);
            }
            case 8 -> {
                String s2;
                // A null argument gets past the cast but is rejected by requireNonNull with
                // NullPointerException, so UrlValue is never built with null.
                if (object == null) {
                    s2 = null;
                } else {
                    s2 = (String) object;
                }
                return new UrlValue(Objects.requireNonNull(s2));
            }
            case 9 -> {
                String s3;
                if (object == null) {
                    s3 = null;
                } else {
                    s3 = (String) object;
                }
                return new UriValue(Objects.requireNonNull(s3));
            }
            case 13 -> {
                final int intValue13 = (int) object;
                return new FontWeightSpec(intValue13, (byte) 3);
            }
            case 14 -> {
                final int intValue14 = (int) object;
                return new FontWeightSpec(intValue14, (byte) 11);
            }
            case 15 -> {
                // Expects at least two elements: index 0 holds an encoded alignment spec and index
                // 1 a Boolean flag; a shorter list makes get throw IndexOutOfBoundsException.
                final var values = (List<Object>) object;
                final Object first = values.get(0);
                FontWeightSpec alignSpec;
                // A false or null first element skips decoding; otherwise the decoder's result is
                // checked through Checks.checkCode to carry kind 19.
                if (!Objects2.isEqualTo(first, false) && first != null) {
                    alignSpec = (FontWeightSpec) ((Function1) Adapters.alignKey.decoder).invoke(first);
                    if (alignSpec != null) {
                        Checks.checkCode(alignSpec.kind, 19);
                    }
                } else {
                    alignSpec = null;
                }
                final int alignValue = alignSpec.value;
                final Boolean b = (values.get(1) == null) ? ((Boolean) null) : ((Boolean) values.get(1));
                final boolean enabled = b;
                return new MotionParagraphStyle(alignValue, enabled, (byte) 0);
            }
            case 16 -> {
                final int intValue15 = (int) object;
                return new FontWeightSpec(intValue15, (byte) 19);
            }
            case 17 -> {
                final SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) object;
                target.getClass();

                return rb2.a;
            }
            case 18 -> {
                final Function1 callback = (Function1) object;
                // The callback gets a new empty JSONObject on every call, and this case keeps no
                // reference to it afterwards.
                callback.invoke(new JSONObject());
                return rb2.a;
            }
            case 21 -> {
                return new AnimationDriver((int) object);
            }
            case 23 -> {
                // Case 24 writes this same layout, so the two cases convert a float pair to a long
                // and back.
                final long packedOffset = ((DistanceUtil) object).packedOffset;
                // Selected bits are masked off before comparing with a fixed pattern; only a value
                // that differs is unpacked, and a match returns Composables.Unspecified instead of
                // a vector.
                if ((packedOffset & 9223372034707292159L) != 9205357640488583168L) {
                    // high 32 bits hold the first float, low 32 bits the second
                    return new AnimationVector2D(
                            Float.intBitsToFloat((int) (packedOffset >> 32)),
                            Float.intBitsToFloat((int) (((DistanceUtil) object).packedOffset & 0xFFFFFFFFL))
                    );
                }
                return Composables.Unspecified;
            }
            case 24 -> {
                final float first = ((AnimationVector2D) object).v1;
                final float second = ((AnimationVector2D) object).v2;
                // Masking the low word with 0xFFFFFFFFL stops a negative int's sign extension from
                // filling the high half. Example: 1.0f and 2.0f give 0x3F800000 and 0x40000000,
                // packed as 0x3F80000040000000.
                return new DistanceUtil((long) Float.floatToRawIntBits(first) << 32 |
                        ((long) Float.floatToRawIntBits(second) & 0xFFFFFFFFL));
            }
            case 25 -> {
                // Cases 25 and 26 are inverses: 26 wraps a long into an EditorStore and 25 reads
                // its value back out.
                return ((EditorStore) object).value;
            }
            case 26 -> {
                final long storeId = (long) object;
                return new EditorStore(storeId);
            }
            case 28 -> {
                final Activatable target = (Activatable) object;
                // Case 28 and the default branch do identical work, deactivating the Activatable
                // and returning rb2.a, so any unlisted variant behaves like 28.
                target.setActive(false);
                return rb2.a;
            }
            default -> {
                final Activatable target = (Activatable) object;
                target.setActive(false);
                return rb2.a;
            }
        }
    }

    @Override
    public final Object transform(Object obj) {
        // JSON lookups throw checked exceptions; they are rethrown unchanged
        try {
            SemanticsPropertyReceiver paintSink;
            switch (this.kind) {
                case 0:
                    // Returns the opposite of the source's active flag, boxed.
                    return Boolean.valueOf(!((ToggleSource) obj).isActive());
                case 1:
                    String str = (String) obj;
                    Unit unit = Unit.INSTANCE;
                    return unit;
                case 2:
                    // getLong throws JSONException when "id" is missing or not numeric; the catch
                    // below rethrows it unchanged.
                    return Long.valueOf(((JSONObject) obj).getLong("id"));
                case 3:
                    rf1 scope = (rf1) obj;
                    Unit unit2 = Unit.INSTANCE;
                    return unit2;
                case 4:
                    Long l = (Long) obj;
                    // Unboxing throws NullPointerException for a null Long, so only a non-null
                    // value is passed back.
                    l.longValue();
                    return l;
                case 5:
                    FontCleaner fontCleaner = (FontCleaner) obj;
                    Unit unit4 = Unit.INSTANCE;
                    fontCleaner.getClass();
                    return unit4;
                case 6:
                    EventPayload eventPayload = (EventPayload) obj;
                    Unit unit5 = Unit.INSTANCE;
                    eventPayload.getClass();
                    return unit5;
                case 7:
                case 9:
                    Float f = (Float) obj;
                    Unit unit6 = Unit.INSTANCE;
                    return unit6;
                case 8:
                    ActionController actionController = (ActionController) obj;
                    Unit unit7 = Unit.INSTANCE;
                    actionController.getClass();
                    return unit7;
                case 10:
                    // Multiplying by 65793 repeats the input byte in each of the three low bytes;
                    // the mask keeps 24 bits and the OR sets the top byte to all ones. Example: 64
                    // gives 4210752 (0x404040), returned as 0xFF404040. Inputs above 255 carry
                    // into higher bytes before masking.
                    return Integer.valueOf(((((Integer) obj).intValue() * 65793) & 16777215) | (-16777216));
                case 11:
                    // Maps 0..255 to -0.5..0.5. Below zero the distance is scaled by 0.7 with low
                    // bits 0; otherwise by 0.25 with low bits 0xFFFFFF. The rounded result goes in
                    // the top byte. Example: 0 gives 0.5*0.7*255 = 89.25 before rounding, and 255
                    // gives 31.875.
                    float intValue = (((Integer) obj).intValue() / 255.0f) - 0.5f;
                    float f2 = (intValue < 0.0f ? -intValue : intValue) * (intValue < 0.0f ? 0.7f : 0.25f) * 255.0f;
                    return Integer.valueOf((ScopeUtils.roundToInt(f2) << 24) | (intValue < 0.0f ? 0 : 16777215));
                case 12:
                    SemanticsPropertyReceiver paintSink2 = (SemanticsPropertyReceiver) obj;
                    Unit unit8 = Unit.INSTANCE;
                    paintSink2.getClass();
                    return unit8;
                case 13:
                    SemanticsPropertyReceiver paintSink3 = (SemanticsPropertyReceiver) obj;
                    Unit unit9 = Unit.INSTANCE;
                    paintSink3.getClass();
                    return unit9;
                case 14:
                    SemanticsPropertyReceiver paintSink4 = (SemanticsPropertyReceiver) obj;
                    Unit unit10 = Unit.INSTANCE;
                    paintSink4.getClass();
                    return unit10;
                case 15:
                    EventPayload eventPayload2 = (EventPayload) obj;
                    Unit unit11 = Unit.INSTANCE;
                    return unit11;
                case 18:
                    ValueListener valueListener = (ListenerState) obj;
                    valueListener.getClass();
                    // Both states are JSON objects turned into positions by
                    // ShortcutActions.indexOf, and the two positions decide which pair of specs is
                    // built.
                    int n = ShortcutActions.indexOf((JSONObject) valueListener.initialState());
                    int n2 = ShortcutActions.indexOf((JSONObject) valueListener.targetState());
                    // When both positions are 0, two plain springs with durationSpec 140 and 100
                    // are returned and no ProofSetting is involved.
                    if (n == 0 && n2 == 0) {
                        return new LayoutContext(AnimationSpecs.spring(Ranges.durationSpec(140, 6, null), 2), AnimationSpecs.springSpec(Ranges.durationSpec(100, 6, null), 2));
                    }
                    // The sign is -1 when the target position is below the initial one and 1
                    // otherwise, equal non-zero positions included; only i > 0 reaches
                    // ProofSetting.
                    int i = n2 < n ? -1 : 1;
                    // The first part uses ProofSetting tag 4 with durationSpec 220 and then a
                    // spring at 160. The second uses tag 5 with 220 and then a spring at 120.
                    return new LayoutContext(new InteractionSource(new TransitionData(null, new Variant(Ranges.durationSpec(220, 6, null), new ProofAxis(new ProofSetting((byte) 4, i > 0), (byte) 0), (byte) 10), null, null, null, 125)).a(AnimationSpecs.spring(Ranges.durationSpec(160, 6, null), 2)), new ModifierKey(new TransitionData(null, new Variant(Ranges.durationSpec(220, 6, null), new ProofAxis(new ProofSetting((byte) 5, i > 0), (byte) 2), (byte) 10), null, null, null, 125)).combine(AnimationSpecs.springSpec(Ranges.durationSpec(120, 6, null), 2)));
                case 16:
                case 20:
                    // Built by nothing: their bodies stand in ValueConverterUncalled.
                    throw new IllegalStateException("ValueConverter kind " + this.kind + " is built by nothing");
                case 17:
                    SemanticsPropertyReceiver paintSink5 = (SemanticsPropertyReceiver) obj;
                    Unit unit13 = Unit.INSTANCE;
                    paintSink5.getClass();
                    return unit13;
                case 19:
                    return ShortcutActions.parse((JSONObject) obj);
                case 21:
                    String str2 = (String) obj;
                    Unit unit15 = Unit.INSTANCE;
                    str2.getClass();
                    return unit15;
                case 22:
                    Long l2 = (Long) obj;
                    Unit unit16 = Unit.INSTANCE;
                    l2.getClass();
                    return unit16;
                case 23:
                    SelectionHandler selectionHandler = (SelectionHandler) obj;
                    Unit unit17 = Unit.INSTANCE;
                    selectionHandler.getClass();
                    // Disables the handler as a side effect; the returned value is Unit whatever
                    // the handler's state was.
                    selectionHandler.setEnabled(false);
                    return unit17;
                case 24:
                    Context context = (Context) obj;
                    // Asks the package manager, with flags 0, for activities that handle
                    // PROCESS_TEXT on text/plain.
                    List queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                    int size = queryIntentActivities.size();
                    int i2 = 0;
                    while (i2 < size) {
                        Object obj2 = queryIntentActivities.get(i2);
                        i2++;
                        ResolveInfo resolveInfo = (ResolveInfo) obj2;
                        // Keeps an activity if it belongs to this app, or if it is exported and
                        // needs no permission or one the caller holds (checkSelfPermission returns
                        // 0, PERMISSION_GRANTED). The list is presized to the query size, the most
                        // it can hold.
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
                    // Set before any entry is added; the last entry also sits at 6000.
                    valueHolder.maxWidth = 6000;
                    // Entries come in pairs that repeat a value, each pair 90 above the previous
                    // one. Gaps alternate between 1200 within a pair and 300 between pairs. Only
                    // this first entry gets its easing set.
                    valueHolder.addItem(Float.valueOf(90.0f), 300).easing = ColorPalette2.accentColor;
                    valueHolder.addItem(Float.valueOf(90.0f), 1500);
                    valueHolder.addItem(Float.valueOf(180.0f), 1800);
                    valueHolder.addItem(Float.valueOf(180.0f), 3000);
                    valueHolder.addItem(Float.valueOf(270.0f), 3300);
                    valueHolder.addItem(Float.valueOf(270.0f), 4500);
                    valueHolder.addItem(Float.valueOf(360.0f), 4800);
                    valueHolder.addItem(Float.valueOf(360.0f), 6000);
                    return Unit.INSTANCE;
                case 26:
                    SemanticsPropertyReceiver paintSink6 = (SemanticsPropertyReceiver) obj;
                    Unit unit18 = Unit.INSTANCE;
                    // Unlike the other receiver cases, this one writes to the receiver before
                    // returning Unit.
                    Keys.setRangeInfo(paintSink6, nj1.c);
                    return unit18;
                case 27:
                    long longValue = ((Long) obj).longValue();
                    // Runs two native queries for the same id, each request built from a single
                    // type pair, and parses each reply as a JSONObject. A malformed reply throws
                    // JSONException, which is rethrown unchanged.
                    return new Pair(new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "proof_copy")), longValue)), new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "proof_status")), longValue)));
                case 28:
                    long longValue2 = ((Long) obj).longValue();
                    JSONObject jSONObject = new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "proof_form")), longValue2));
                    // The form reply is parsed once and used twice: passed whole and as the string
                    // form of its "identity" array. getJSONArray throws JSONException if that key
                    // is missing or not an array.
                    return new fa2(jSONObject, new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "proof_status")), longValue2)), jSONObject.getJSONArray("identity").toString());
                default:
                    // Every kind not listed, including negative bytes and those above 28, lands
                    // here and needs a SemanticsPropertyReceiver.
                    paintSink = (SemanticsPropertyReceiver) obj;
                    Unit unit19 = Unit.INSTANCE;
                    paintSink.getClass();
                    return unit19;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; writing throw lets this branch end the method
            // without a return value.
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
