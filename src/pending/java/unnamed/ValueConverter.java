package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Converts between stored forms and runtime values. The byte variant, fixed at construction, picks
 * one branch of g. Each branch casts its input to the shape it expects, so input of any other type
 * fails with ClassCastException instead of being converted.
 */
public final class ValueConverter implements sf0 {
    public final byte variant;

    public ValueConverter(byte variant) {
        this.variant = variant;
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
                        text = (TextValue) ((sf0) Adapters.textAdapter.decoder).g(item);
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
                    quadValues = (QuadValues) ((sf0) Adapters.quadAdapter.decoder).g(values.get(1));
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
                        cd1 paragraph;
                        if (!Objects2.isEqualTo(item, false) && item != null) {
                            paragraph = (cd1) ((sf0) Adapters.paragraphAdapter.decoder).g(item);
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
                            metrics = (Metrics) ((sf0) Adapters.metricsAdapter.decoder).g(item);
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
                            url = (UrlValue) ((sf0) Adapters.urlAdapter.decoder).g(item);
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
                            uri = (UriValue) ((sf0) Adapters.uriAdapter.decoder).g(item);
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
                            resource = (ResourceValue) ((sf0) Adapters.resourceAdapter.decoder).g(item);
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
                            styles = (TaggedStyles) ((sf0) Adapters.tagAdapter.decoder).g(item);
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
                final UnitKind[] unitKinds = k62.b;
                Objects2.isEqualTo(third, false);
                final k62 unit = (third != null) ? (k62) Adapters.unitAdapter.action.g(third) : null;
                final long packedValue2 = unit.a;
                final Object fourth = values.get(3);
                final l52 defaultIndent = l52.c;
                final l52 indent = (!Objects2.isEqualTo(fourth, false) && fourth != null)
                        ? (l52) ((sf0) Adapters.indentAdapter.decoder).g(fourth)
                        : null;
                final Object fifth = values.get(4);
                MotionParagraphStyle motionParagraphStyle;
                if (!Objects2.isEqualTo(fifth, false) && fifth != null) {
                    motionParagraphStyle = (MotionParagraphStyle) ((sf0) ScopeProvider.motionKey.decoder).g(fifth);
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
                        ? (PairValue) ((sf0) Adapters.pairAdapter.decoder).g(sixth)
                        : null;
                final Object seventh = values.get(6);
                FontWeightSpec fontWeightSpec;
                if (!Objects2.isEqualTo(seventh, false) && seventh != null) {
                    fontWeightSpec = (FontWeightSpec) ((sf0) ScopeProvider.fontKey.decoder).g(seventh);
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
                    motionParagraphStyle2 = (MotionParagraphStyle) ((sf0) ScopeProvider.textMotionKey.decoder).g(ninth);
                    if (motionParagraphStyle2 != null) {
                        Checks.checkCode(motionParagraphStyle2.mode, 0);
                    }
                } else {
                    motionParagraphStyle2 = null;
                }
                return new cd1(intValue9, intValue10, packedValue2, indent, motionParagraphStyle, pairValue, intValue11, intValue12, motionParagraphStyle2);
            }
            case 11 -> {
                // Fourteen-element layout. Index 5 is never read, and Metrics gets null in that
                // position. Indices 0, 1, 7 and 11 are required.
                final var values = (List<Object>) object;
                final Object first = values.get(0);
                Objects2.isEqualTo(first, false);
                Color2 color;
                if (first != null) {
                    // For the color slots, false means UNSPECIFIED. Any other non-null value must
                    // be an Integer, which ColorPacking.packToUInt packs. A null slot leaves color
                    // null and fails when its value is read.
                    if (Objects2.isEqualTo(first, false)) {
                        color = new Color2(Color2.UNSPECIFIED);
                    } else {
                        color = new Color2(ColorPacking.packToUInt((Integer) first));
                    }
                } else {
                    color = null;
                }
                final long colorValue = color.value;
                final Object second = values.get(1);
                final UnitKind[] unitKinds = k62.b;
                // One unit decoder serves both unit slots, index 1 and index 7.
                final sf0 unitDecoder = Adapters.unitAdapter.action;
                Objects2.isEqualTo(second, false);
                final k62 firstUnit = (second != null) ? (k62) unitDecoder.g(second) : null;
                final long packedValue3 = firstUnit.a;
                final Object third = values.get(2);
                final cf0 defaultWeight = cf0.f;
                final cf0 fontWeight = (!Objects2.isEqualTo(third, false) && third != null)
                        ? (cf0) ((sf0) Adapters.weightAdapter.decoder).g(third)
                        : null;
                final Object fourth = values.get(3);
                FontWeightSpec fontWeightSpec2;
                if (!Objects2.isEqualTo(fourth, false) && fourth != null) {
                    fontWeightSpec2 = (FontWeightSpec) ((sf0) Adapters.lineAdapter.decoder).g(fourth);
                    if (fontWeightSpec2 != null) {
                        Checks.checkCode(fontWeightSpec2.kind, 4);
                    }
                } else {
                    fontWeightSpec2 = null;
                }
                final Object fifth = values.get(4);
                FontWeightSpec fontWeightSpec3;
                if (!Objects2.isEqualTo(fifth, false) && fifth != null) {
                    fontWeightSpec3 = (FontWeightSpec) ((sf0) Adapters.widthAdapter.decoder).g(fifth);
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
                final k62 secondUnit = (eighth != null) ? (k62) unitDecoder.g(eighth) : null;
                final long packedValue4 = secondUnit.a;
                final Object ninth = values.get(8);
                zc alignment;
                if (!Objects2.isEqualTo(ninth, false) && ninth != null) {
                    alignment = (zc) ((sf0) Adapters.alignAdapter.decoder).g(ninth);
                    if (alignment != null) {
                        Checks.checkCode(alignment.a, 0);
                    }
                } else {
                    alignment = null;
                }
                final Object tenth = values.get(9);
                ColorValue2 colorValue2;
                if (!Objects2.isEqualTo(tenth, false) && tenth != null) {
                    colorValue2 = (ColorValue2) ((sf0) Adapters.colorAdapter2.decoder).g(tenth);
                    if (colorValue2 != null) {
                        Checks.checkCode(colorValue2.value, 0);
                    }
                } else {
                    colorValue2 = null;
                }
                final Object eleventh = values.get(10);
                final ListValue defaultList = ListValue.DEFAULT;
                final ListValue listValue = (!Objects2.isEqualTo(eleventh, false) && eleventh != null)
                        ? (ListValue) ((sf0) Adapters.listAdapter.decoder).g(eleventh)
                        : null;
                final Object twelfth = values.get(11);
                Objects2.isEqualTo(twelfth, false);
                Color2 background;
                if (twelfth != null) {
                    if (Objects2.isEqualTo(twelfth, false)) {
                        background = new Color2(Color2.UNSPECIFIED);
                    } else {
                        background = new Color2(ColorPacking.packToUInt((Integer) twelfth));
                    }
                } else {
                    background = null;
                }
                final long backgroundValue = background.value;
                final Object thirteenth = values.get(12);
                FontWeightSpec fontWeightSpec4;
                if (!Objects2.isEqualTo(thirteenth, false) && thirteenth != null) {
                    fontWeightSpec4 = (FontWeightSpec) ((sf0) Adapters.indexAdapter.decoder).g(thirteenth);
                    if (fontWeightSpec4 != null) {
                        Checks.checkCode(fontWeightSpec4.kind, 0);
                    }
                } else {
                    fontWeightSpec4 = null;
                }
                final Object fourteenth = values.get(13);
                final DateValue defaultDate = DateValue.DEFAULT;
                final DateValue dateValue = (!Objects2.isEqualTo(fourteenth, false) && fourteenth != null)
                        ? (DateValue) ((sf0) Adapters.dateAdapter.decoder).g(fourteenth)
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
                    fontWeightSpec5 = (FontWeightSpec) ((sf0) ScopeProvider.paragraphKey.decoder).g(second);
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
                    alignSpec = (FontWeightSpec) ((sf0) ScopeProvider.alignKey.decoder).g(first);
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
                final qv1 target = (qv1) object;
                // The result is discarded. The call throws NullPointerException for a null target.
                target.getClass();

                return rb2.a;
            }
            case 18 -> {
                final sf0 callback = (sf0) object;
                // The callback always receives a fresh, empty JSONObject.
                callback.g(new JSONObject());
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
                final qv1 target = (qv1) object;
                final Binding[] bindings = TextBinder.bindings;
                target.a(Headers.EMPTY, rb2.a);
                return rb2.a;
            }
            case 23 -> {
                final long packedOffset = ((DistanceUtil) object).packedOffset;
                // When the masked bits equal the constant, Composables.Unspecified is returned in
                // place of a da. Any other value is split back into two floats, reversing variant
                // 24.
                if ((packedOffset & 9223372034707292159L) != 9205357640488583168L) {
                    // high 32 bits hold the first float, low 32 bits the second
                    return new da(
                            Float.intBitsToFloat((int) (packedOffset >> 32)),
                            Float.intBitsToFloat((int) (((DistanceUtil) object).packedOffset & 0xFFFFFFFFL))
                    );
                }
                return Composables.Unspecified;
            }
            case 24 -> {
                final float first = ((da) object).a;
                final float second = ((da) object).b;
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
                    final ma annotation = (ma) ((sf0) annotationAdapter.decoder).g(saved);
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
                    final SelectionBounds startBound = new SelectionBounds(
                            startDirectionCode,
                            startOffset,
                            startId
                    );
                    final SelectionBounds endBound = new SelectionBounds(
                            endDirectionCode,
                            endOffset,
                            endId
                    );
                    final ut1 selection = new ut1(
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
}
