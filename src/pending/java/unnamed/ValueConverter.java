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
 * Converts between stored forms and runtime values. The byte variant, fixed at construction, picks
 * one branch of g. Each branch casts its input to the shape it expects, so input of any other type
 * fails with ClassCastException instead of being converted.
 */
public final class ValueConverter implements Function1, Transformer {
    public final byte variant;

    /**
     * Picks one of many small conversions by kind. Most kinds only cast the input and return Unit.INSTANCE, so
     * a wrong input type fails with ClassCastException.
     */
    public final byte kind;

    public ValueConverter(byte variant) {
        this.variant = variant;
        this.kind = variant;
    }

    /**
     * Dispatches on variant. Variant 28 and every value without its own case share one branch.
     * Branches that act only for their effect return rb2.a.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object g(Object object) {
        switch (this.variant) {
            case 0 -> {
                final var items = (List<Object>) object;
                // The capacity matches the input, since every element yields exactly one entry.
                final ArrayList<TextValue> texts = new ArrayList<TextValue>(
                        items.size());
                for (final Object item : items) {
                    TextValue text;
                    // Elements must decode to non-null TextValues. A false or null element throws
                    // NullPointerException through requireNonNull.
                    if (!Objects2.isEqualTo(item, false) && item != null) {
                        text = (TextValue) ((Function1) Adapters.textAdapter.decoder).invoke(item);
                    } else {
                        text = null;
                    }
                    texts.add(Objects.requireNonNull(text));
                }
                return new ListValue((List) texts);
            }
            case 1 -> {
                final String text = (String) object;
                // Null input passes through as a null String. Unlike variants 8 and 9, there is no
                // check.
                return new TextValue(text);
            }
            case 2 -> {
                final var values = (List<Object>) object;
                // The tag at index 0 is required. The QuadValues at index 1 are optional: false or
                // null gives null.
                final String tag = (values.get(0) != null) ? ((String) values.get(0)) : null;
                Objects.requireNonNull(tag);
                QuadValues quadValues;
                if (Objects2.isEqualTo(values.get(1), false) || values.get(1) == null) {
                    quadValues = null;
                } else {
                    quadValues = (QuadValues) ((Function1) Adapters.quadAdapter.decoder).invoke(values.get(1));
                }
                return new TaggedStyles(tag, quadValues);
            }
            case 3 -> {
                final var values = (List<Object>) object;
                final Object defaultPair = PairValue.DEFAULT;
                final Object first = values.get(0);
                final float defaultFloat = FloatValue.DEFAULT;
                Objects2.isEqualTo(first, false);
                final FloatValue floatHolder = (first != null)
                        ? (FloatValue) Adapters.floatAdapter.action.g(first)
                        : null;
                // The first three elements are required. A null one leaves the holder or spec
                // null, and reading its value throws NullPointerException.
                final float floatValue = floatHolder.value;
                final Object second = values.get(1);
                Objects2.isEqualTo(second, false);
                FontWeightSpec firstSpec;
                if (second != null) {
                    firstSpec = (FontWeightSpec) Adapters.firstSpecAdapter.action.g(second);
                    if (firstSpec != null) {
                        // The kind must be 13, the code variant 5 stamps on its FontWeightSpec.
                        // The third element below is checked against 12, the code from variant 7.
                        Checks.checkCode(firstSpec.kind, 13);
                    }
                } else {
                    firstSpec = null;
                }
                final int intValue = firstSpec.value;
                final Object third = values.get(2);
                Objects2.isEqualTo(third, false);
                FontWeightSpec secondSpec;
                if (third != null) {
                    secondSpec = (FontWeightSpec) Adapters.secondSpecAdapter.action.g(third);
                    if (secondSpec != null) {
                        Checks.checkCode(secondSpec.kind, 12);
                    }
                } else {
                    secondSpec = null;
                }
                final int value2 = secondSpec.value;
                return new PairValue(floatValue, intValue, value2);
            }
            case 4 -> {
                // The float is validated before it is wrapped.
                final float floatValue = (float) object;
                FloatValue.validate(floatValue);
                return new FloatValue(floatValue);
            }
            case 5 -> {
                final int intValue3 = (int) object;
                return new FontWeightSpec(intValue3, (byte) 13);
            }
            case 6 -> {
                // Layout is [kind, payload, int, int, String]. Both ints are unboxed and the
                // String is null-checked before the payload is decoded, so a bad tail fails before
                // any payload decoder runs.
                final var list = (List<Object>) object;
                final ValueKind kind = (ValueKind) list.get(0);
                Objects.requireNonNull(kind);
                final int intValue2 = (int) list.get(2);
                final int intValue3 = (int) list.get(3);
                final String s = (String) list.get(4);
                Objects.requireNonNull(s);
                // The kind's ordinal picks the payload decoder. A payload that is false or null
                // throws NullPointerException in every case.
                switch (kind.ordinal()) {
                    case 0 -> {
                        final Object item = list.get(1);
                        ParagraphStyle paragraph;
                        if (!Objects2.isEqualTo(item, false) && item != null) {
                            paragraph = (ParagraphStyle) ((Function1) Adapters.paragraphAdapter.decoder).invoke(item);
                        } else {
                            paragraph = null;
                        }
                        Objects.requireNonNull(paragraph);
                        return new TaggedRange(paragraph, intValue2, intValue3, s);
                    }
                    case 1 -> {
                        final Object item = list.get(1);
                        Metrics metrics;
                        if (!Objects2.isEqualTo(item, false) && item != null) {
                            metrics = (Metrics) ((Function1) Adapters.metricsAdapter.decoder).invoke(item);
                        } else {
                            metrics = null;
                        }
                        Objects.requireNonNull(metrics);
                        return new TaggedRange(metrics, intValue2, intValue3, s);
                    }
                    case 2 -> {
                        final Object item = list.get(1);
                        UrlValue url;
                        if (!Objects2.isEqualTo(item, false) && item != null) {
                            url = (UrlValue) ((Function1) Adapters.urlAdapter.decoder).invoke(item);
                        } else {
                            url = null;
                        }
                        Objects.requireNonNull(url);
                        return new TaggedRange(url, intValue2, intValue3, s);
                    }
                    case 3 -> {
                        final Object item = list.get(1);
                        UriValue uri;
                        if (!Objects2.isEqualTo(item, false) && item != null) {
                            uri = (UriValue) ((Function1) Adapters.uriAdapter.decoder).invoke(item);
                        } else {
                            uri = null;
                        }
                        Objects.requireNonNull(uri);
                        return new TaggedRange(uri, intValue2, intValue3, s);
                    }
                    case 4 -> {
                        final Object item = list.get(1);
                        ResourceValue resource;
                        if (!Objects2.isEqualTo(item, false) && item != null) {
                            resource = (ResourceValue) ((Function1) Adapters.resourceAdapter.decoder).invoke(item);
                        } else {
                            resource = null;
                        }
                        Objects.requireNonNull(resource);
                        return new TaggedRange(resource, intValue2, intValue3, s);
                    }
                    case 5 -> {
                        final Object item = list.get(1);
                        TaggedStyles styles;
                        if (!Objects2.isEqualTo(item, false) && item != null) {
                            styles = (TaggedStyles) ((Function1) Adapters.tagAdapter.decoder).invoke(item);
                        } else {
                            styles = null;
                        }
                        Objects.requireNonNull(styles);
                        return new TaggedRange(styles, intValue2, intValue3, s);
                    }
                    case 6 -> {
                        // For ordinal 6 the payload is a plain String wrapped in RefValue. It is
                        // not passed through an adapter.
                        final String reference = (String) ((list.get(1) == null) ? null : list.get(1));
                        Objects.requireNonNull(reference);
                        final RefValue refValue = new RefValue(reference);
                        return new TaggedRange(refValue, intValue2, intValue3, s);
                    }
                    default -> {
                        // The null return is reached only if Logger.throwKsPlain returns.
                        Logger.throwKsPlain();
                        return null;
                    }
                }
            }
            case 7 -> {
                final int intValue4 = (int) object;
                return new FontWeightSpec(intValue4, (byte) 12);
            }
            case 8 -> {
                String s2;
                if (object == null) {
                    s2 = null;
                } else {
                    s2 = (String) object;
                }
                // Null input throws NullPointerException. A non-String throws ClassCastException.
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
            case 10 -> {
                // Nine-element layout, read by index. Elements 0, 1, 2, 6 and 7 are required,
                // because their decoded values are dereferenced. Elements 3, 4, 5 and 8 become
                // null when they are false or null.
                final var values = (List<Object>) object;
                final Object first = values.get(0);
                // In the required slots only null is tested, so a false element is handed to the
                // adapter as it is.
                Objects2.isEqualTo(first, false);
                FontWeightSpec primarySpec;
                if (first != null) {
                    primarySpec = (FontWeightSpec) Adapters.primarySpecAdapter.action.g(first);
                    if (primarySpec != null) {
                        Checks.checkCode(primarySpec.kind, 17);
                    }
                } else {
                    primarySpec = null;
                }
                final int intValue9 = primarySpec.value;
                final Object second = values.get(1);
                Objects2.isEqualTo(second, false);
                FontWeightSpec secondarySpec;
                if (second != null) {
                    secondarySpec = (FontWeightSpec) Adapters.secondarySpecAdapter.action.g(second);
                    if (secondarySpec != null) {
                        Checks.checkCode(secondarySpec.kind, 18);
                    }
                } else {
                    secondarySpec = null;
                }
                final int intValue10 = secondarySpec.value;
                final Object third = values.get(2);
                final TextUnitType[] unitKinds = k62.b;
                Objects2.isEqualTo(third, false);
                final k62 unit = (third != null) ? (k62) Adapters.unitAdapter.action.g(third) : null;
                final long packedValue2 = unit.a;
                final Object fourth = values.get(3);
                final TextIndent defaultIndent = TextIndent.c;
                final TextIndent indent = (!Objects2.isEqualTo(fourth, false) && fourth != null)
                        ? (TextIndent) ((Function1) Adapters.indentAdapter.decoder).invoke(fourth)
                        : null;
                final Object fifth = values.get(4);
                MotionParagraphStyle motionParagraphStyle;
                if (!Objects2.isEqualTo(fifth, false) && fifth != null) {
                    motionParagraphStyle = (MotionParagraphStyle) ((Function1) ScopeProvider.motionKey.decoder).invoke(fifth);
                    if (motionParagraphStyle != null) {
                        // Mode 1 matches the MotionParagraphStyle built by variant 12. The ninth
                        // element below expects mode 0, which variant 15 builds.
                        Checks.checkCode(motionParagraphStyle.mode, 1);
                    }
                } else {
                    motionParagraphStyle = null;
                }
                final Object sixth = values.get(5);
                final PairValue defaultPair = PairValue.DEFAULT;
                final PairValue pairValue = (!Objects2.isEqualTo(sixth, false) && sixth != null)
                        ? (PairValue) ((Function1) Adapters.pairAdapter.decoder).invoke(sixth)
                        : null;
                final Object seventh = values.get(6);
                FontWeightSpec fontWeightSpec;
                if (!Objects2.isEqualTo(seventh, false) && seventh != null) {
                    fontWeightSpec = (FontWeightSpec) ((Function1) ScopeProvider.fontKey.decoder).invoke(seventh);
                    if (fontWeightSpec != null) {
                        // Kind 11 is the code variant 14 stamps. The fifth-slot check in variant
                        // 10 uses 6, which no branch here produces.
                        Checks.checkCode(fontWeightSpec.kind, 11);
                    }
                } else {
                    fontWeightSpec = null;
                }
                final int intValue11 = fontWeightSpec.value;
                final Object eighth = values.get(7);
                Objects2.isEqualTo(eighth, false);
                FontWeightSpec flagSpec;
                if (eighth != null) {
                    flagSpec = (FontWeightSpec) Adapters.flagAdapter.action.g(eighth);
                    if (flagSpec != null) {
                        Checks.checkCode(flagSpec.kind, 6);
                    }
                } else {
                    flagSpec = null;
                }
                final int intValue12 = flagSpec.value;
                final Object ninth = values.get(8);
                MotionParagraphStyle motionParagraphStyle2;
                if (!Objects2.isEqualTo(ninth, false) && ninth != null) {
                    motionParagraphStyle2 = (MotionParagraphStyle) ((Function1) ScopeProvider.textMotionKey.decoder).invoke(ninth);
                    if (motionParagraphStyle2 != null) {
                        Checks.checkCode(motionParagraphStyle2.mode, 0);
                    }
                } else {
                    motionParagraphStyle2 = null;
                }
                return new ParagraphStyle(intValue9, intValue10, packedValue2, indent, motionParagraphStyle, pairValue, intValue11, intValue12, motionParagraphStyle2);
            }
            case 11 -> {
                // Fourteen-element layout. Index 5 is never read, and Metrics gets null in that
                // position. Indices 0, 1, 7 and 11 are required.
                final var values = (List<Object>) object;
                final Object first = values.get(0);
                Objects2.isEqualTo(first, false);
                androidx.compose.ui.graphics.Color color;
                if (first != null) {
                    // For the color slots, false means UNSPECIFIED. Any other non-null value must
                    // be an Integer, which ColorPacking.packToUInt packs. A null slot leaves color
                    // null and fails when its value is read.
                    if (Objects2.isEqualTo(first, false)) {
                        color = Color2.box(Color2.UNSPECIFIED);
                    } else {
                        color = Color2.box(ColorPacking.packToUInt((Integer) first));
                    }
                } else {
                    color = null;
                }
                final long colorValue = Color2.unbox(color);
                final Object second = values.get(1);
                final TextUnitType[] unitKinds = k62.b;
                // One unit decoder serves both unit slots, index 1 and index 7.
                final Function1 unitDecoder = Adapters.unitAdapter.action;
                Objects2.isEqualTo(second, false);
                final k62 firstUnit = (second != null) ? (k62) unitDecoder.invoke(second) : null;
                final long packedValue3 = firstUnit.a;
                final Object third = values.get(2);
                final FontWeight defaultWeight = FontWeight.W600;
                final FontWeight fontWeight = (!Objects2.isEqualTo(third, false) && third != null)
                        ? (FontWeight) ((Function1) Adapters.weightAdapter.decoder).invoke(third)
                        : null;
                final Object fourth = values.get(3);
                FontWeightSpec fontWeightSpec2;
                if (!Objects2.isEqualTo(fourth, false) && fourth != null) {
                    fontWeightSpec2 = (FontWeightSpec) ((Function1) Adapters.lineAdapter.decoder).invoke(fourth);
                    if (fontWeightSpec2 != null) {
                        Checks.checkCode(fontWeightSpec2.kind, 4);
                    }
                } else {
                    fontWeightSpec2 = null;
                }
                final Object fifth = values.get(4);
                FontWeightSpec fontWeightSpec3;
                if (!Objects2.isEqualTo(fifth, false) && fifth != null) {
                    fontWeightSpec3 = (FontWeightSpec) ((Function1) Adapters.widthAdapter.decoder).invoke(fifth);
                    if (fontWeightSpec3 != null) {
                        Checks.checkCode(fontWeightSpec3.kind, 5);
                    }
                } else {
                    fontWeightSpec3 = null;
                }
                final Object seventh = values.get(6);
                final String text = (seventh != null) ? (String) seventh : null;
                final Object eighth = values.get(7);
                Objects2.isEqualTo(eighth, false);
                final k62 secondUnit = (eighth != null) ? (k62) unitDecoder.invoke(eighth) : null;
                final long packedValue4 = secondUnit.a;
                final Object ninth = values.get(8);
                ComponentHolder alignment;
                if (!Objects2.isEqualTo(ninth, false) && ninth != null) {
                    alignment = (ComponentHolder) ((Function1) Adapters.alignAdapter.decoder).invoke(ninth);
                    if (alignment != null) {
                        Checks.checkCode(alignment.a, 0);
                    }
                } else {
                    alignment = null;
                }
                final Object tenth = values.get(9);
                ColorValue2 colorValue2;
                if (!Objects2.isEqualTo(tenth, false) && tenth != null) {
                    colorValue2 = (ColorValue2) ((Function1) Adapters.colorAdapter2.decoder).invoke(tenth);
                    if (colorValue2 != null) {
                        Checks.checkCode(colorValue2.value, 0);
                    }
                } else {
                    colorValue2 = null;
                }
                final Object eleventh = values.get(10);
                final ListValue defaultList = ListValue.DEFAULT;
                final ListValue listValue = (!Objects2.isEqualTo(eleventh, false) && eleventh != null)
                        ? (ListValue) ((Function1) Adapters.listAdapter.decoder).invoke(eleventh)
                        : null;
                final Object twelfth = values.get(11);
                Objects2.isEqualTo(twelfth, false);
                androidx.compose.ui.graphics.Color background;
                if (twelfth != null) {
                    if (Objects2.isEqualTo(twelfth, false)) {
                        background = Color2.box(Color2.UNSPECIFIED);
                    } else {
                        background = Color2.box(ColorPacking.packToUInt((Integer) twelfth));
                    }
                } else {
                    background = null;
                }
                final long backgroundValue = Color2.unbox(background);
                final Object thirteenth = values.get(12);
                FontWeightSpec fontWeightSpec4;
                if (!Objects2.isEqualTo(thirteenth, false) && thirteenth != null) {
                    fontWeightSpec4 = (FontWeightSpec) ((Function1) Adapters.indexAdapter.decoder).invoke(thirteenth);
                    if (fontWeightSpec4 != null) {
                        Checks.checkCode(fontWeightSpec4.kind, 0);
                    }
                } else {
                    fontWeightSpec4 = null;
                }
                final Object fourteenth = values.get(13);
                final DateValue defaultDate = DateValue.DEFAULT;
                final DateValue dateValue = (!Objects2.isEqualTo(fourteenth, false) && fourteenth != null)
                        ? (DateValue) ((Function1) Adapters.dateAdapter.decoder).invoke(fourteenth)
                        : null;
                return new Metrics(
                        colorValue, packedValue3,
                        fontWeight, fontWeightSpec2,
                        fontWeightSpec3, null,
                        text,
                        packedValue4,
                        alignment,
                        colorValue2,
                        listValue,
                        backgroundValue,
                        fontWeightSpec4,
                        dateValue,
                        49184
                );
            }
            case 12 -> {
                final var values = (List<Object>) object;
                // Layout is [Boolean, spec]. Unboxing throws NullPointerException if the Boolean
                // is null, and a missing spec fails the same way.
                final Boolean b = (values.get(0) == null) ? ((Boolean) null) : ((Boolean) values.get(0));
                final boolean enabled = b;
                final Object second = values.get(1);
                FontWeightSpec fontWeightSpec5;
                if (!Objects2.isEqualTo(second, false) && second != null) {
                    fontWeightSpec5 = (FontWeightSpec) ((Function1) ScopeProvider.paragraphKey.decoder).invoke(second);
                    if (fontWeightSpec5 != null) {
                        // Kind 3 is the code variant 13 stamps.
                        Checks.checkCode(fontWeightSpec5.kind, 3);
                    }
                } else {
                    fontWeightSpec5 = null;
                }
                final int value5 = fontWeightSpec5.value;
                return new MotionParagraphStyle(value5, enabled, (byte) 1);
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
                // Layout is [spec, Boolean], the reverse of variant 12. It builds mode 0 instead
                // of mode 1.
                final var values = (List<Object>) object;
                final Object first = values.get(0);
                FontWeightSpec alignSpec;
                if (!Objects2.isEqualTo(first, false) && first != null) {
                    alignSpec = (FontWeightSpec) ((Function1) ScopeProvider.alignKey.decoder).invoke(first);
                    if (alignSpec != null) {
                        // Kind 19 is the code variant 16 stamps.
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
                // The result is discarded. The call throws NullPointerException for a null target.
                target.getClass();

                return rb2.a;
            }
            case 18 -> {
                final Function1 callback = (Function1) object;
                // The callback always receives a fresh, empty JSONObject.
                callback.invoke(new JSONObject());
                return rb2.a;
            }
            case 19 -> {
                return ((ms1) object).b;
            }
            case 20 -> {
                return ((ms1) object).c.b();
            }
            case 21 -> {
                return new AnimationDriver((int) object);
            }
            case 22 -> {
                final SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) object;
                final KProperty[] bindings = TextBinder.bindings;
                target.set(Headers.EMPTY, rb2.a);
                return rb2.a;
            }
            case 23 -> {
                final long packedOffset = ((DistanceUtil) object).packedOffset;
                // When the masked bits equal the constant, Composables.Unspecified is returned in
                // place of a da. Any other value is split back into two floats, reversing variant
                // 24.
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
                // Inverse of variant 23: the first float's raw bits fill the high 32 bits and the
                // second's the low 32. The low half must be masked with 0xFFFFFFFFL, because a
                // negative int sign-extends when widened and would overwrite the high half. For
                // 1.0f and 2.0f the result is 0x3F80000040000000.
                return new DistanceUtil((long) Float.floatToRawIntBits(first) << 32 |
                        ((long) Float.floatToRawIntBits(second) & 0xFFFFFFFFL));
            }
            case 25 -> {
                return ((LineInfo) object).value;
            }
            case 26 -> {
                // The input must be a boxed Long. An Integer throws ClassCastException.
                final long storeId = (long) object;
                return new EditorStore(storeId);
            }
            case 27 -> {
                final var values = (List<Object>) object;

                final Holder holder = new Holder();

                final List<Object> savedAnnotations = (List<Object>) values.get(0);
                final ValueAdapter annotationAdapter = ma.i;
                // Unlike variant 0, annotations that decode to null are skipped, not rejected, so
                // the list can be shorter than the saved one.
                final ArrayList<ma> annotations = new ArrayList<>(savedAnnotations.size());
                for (final Object saved : savedAnnotations) {
                    final ma annotation = (ma) ((Function1) annotationAdapter.decoder).invoke(saved);
                    if (annotation != null) {
                        annotations.add(annotation);
                    }
                }
                holder.annotations.setValue(annotations);

                // An Integer at index 1 means a selection was saved. Indices 2 to 7 are read only
                // in that case, and otherwise span is left unset.
                final Object o = values.get(1);
                final Integer startOffset = (o instanceof Integer) ? ((Integer) o) : null;
                if (startOffset != null) {
                    // The types per index are fixed: Long id, String direction, int offset, Long
                    // id, String direction, boolean visible. Any mismatch throws
                    // ClassCastException.
                    final long startId = (long) values.get(2);
                    final String startDirection = (String) values.get(3);
                    final int endOffset = (int) values.get(4);
                    final long endId = (long) values.get(5);
                    final String endDirection = (String) values.get(6);
                    final boolean visible = (boolean) values.get(7);
                    // Direction strings are turned into codes through
                    // Helpers.parseResolvedDirection before the bounds are built.
                    final int startDirectionCode = Helpers.parseResolvedDirection(startDirection);
                    final int endDirectionCode = Helpers.parseResolvedDirection(endDirection);
                    final RangeBound startBound = new RangeBound(
                            startDirectionCode,
                            startOffset,
                            startId
                    );
                    final RangeBound endBound = new RangeBound(
                            endDirectionCode,
                            endOffset,
                            endId
                    );
                    final RangeSpan selection = new RangeSpan(
                            startBound,
                            endBound,
                            visible
                    );
                    holder.span.setValue(selection);
                }

                return holder;
            }
            case 28 -> {
                final Activatable target = (Activatable) object;
                // Same action as the default branch.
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
                    // Returns the inverse of isActive().
                    return Boolean.valueOf(!((ToggleSource) obj).isActive());
                case 1:
                    String str = (String) obj;
                    Unit unit = Unit.INSTANCE;
                    return unit;
                case 2:
                    // A missing or non-numeric "id" throws JSONException, which is passed on
                    // unwrapped.
                    return Long.valueOf(((JSONObject) obj).getLong("id"));
                case 3:
                    rf1 scope = (rf1) obj;
                    Unit unit2 = Unit.INSTANCE;
                    return unit2;
                case 4:
                    Long l = (Long) obj;
                    l.longValue();
                    return l;
                case 5:
                    FontCleaner fontCleaner = (FontCleaner) obj;
                    Unit unit4 = Unit.INSTANCE;
                    // getClass() only forces a NullPointerException on null input; its result is
                    // unused.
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
                case 16:
                    LayoutHost layoutHost = (LayoutHost) obj;
                    Unit unit12 = Unit.INSTANCE;
                    // Calls refresh() only while attached; either way the result is Unit.INSTANCE.
                    if (layoutHost.isAttachedToWindow()) {
                        layoutHost.refresh();
                        return unit12;
                    }
                    return unit12;
                case 17:
                    SemanticsPropertyReceiver paintSink5 = (SemanticsPropertyReceiver) obj;
                    Unit unit13 = Unit.INSTANCE;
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
                    KProperty[] colorPickerHolderArr = Keys.properties;
                    Unit unit14 = Unit.INSTANCE;
                    paintSink = (SemanticsPropertyReceiver) obj;
                    paintSink.set(nv1.h, unit14);
                    return unit14;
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
                    return Unit.INSTANCE;
                case 26:
                    SemanticsPropertyReceiver paintSink6 = (SemanticsPropertyReceiver) obj;
                    Unit unit18 = Unit.INSTANCE;
                    Keys.setRangeInfo(paintSink6, nj1.c);
                    return unit18;
                case 27:
                    long longValue = ((Long) obj).longValue();
                    // Both queries use the same handle. A reply that is not a JSON object throws
                    // JSONException.
                    return new Pair(new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "proof_copy")), longValue)), new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "proof_status")), longValue)));
                case 28:
                    long longValue2 = ((Long) obj).longValue();
                    JSONObject jSONObject = new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "proof_form")), longValue2));
                    // A missing "identity" array throws. The array is kept as its JSON text.
                    return new fa2(jSONObject, new JSONObject(CanvasHelpers2.queryNative(JsonBuilder.build(new Pair("type", "proof_status")), longValue2)), jSONObject.getJSONArray("identity").toString());
                // Also covers every kind above 28.
                default:
                    paintSink = (SemanticsPropertyReceiver) obj;
                    Unit unit19 = Unit.INSTANCE;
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
