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
 * The ValueConverter bodies that nothing builds, moved here unchanged (first-commit text): the restore
 * halves of the text savers in g (variants 0, 2, 3, 6, 10, 11, 12, 19, 20, 22 and 27: locale lists, link
 * styles, line-height styles, annotation ranges, paragraph and span styles, selection holders), reached
 * only through a savers holder (Adapters) that no file defines and whose save halves the first commit
 * lacks, and the transform kinds 16 and 20. Built are variants 1 (ActionHandler4, ActionTask3), 4 (ViewportReporter), 15
 * (EdgeDefaults), 16 (Adapters' restore half), 18 and 19 (MenuSettingsContent), 21 (AnimationDriver), 24 (CaptureTarget),
 * 25 and 26 (SpinnerComposables); 13 stays in ValueConverter, built only by the waiting ToolbarContentLambda2.
 * ValueConverter throws for the bodies here.
 */
final class ValueConverterUncalled {
    public final byte variant;
    public final byte kind;

    ValueConverterUncalled(byte variant) {
        this.variant = variant;
        this.kind = variant;
    }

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
                BiasAlignment alignment;
                if (!Objects2.isEqualTo(ninth, false) && ninth != null) {
                    alignment = (BiasAlignment) ((Function1) Adapters.alignAdapter.decoder).invoke(ninth);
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
            case 19 -> {
                return ((ms1) object).b;
            }
            case 20 -> {
                return ((ms1) object).c.b();
            }
            case 22 -> {
                final SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) object;
                final KProperty[] bindings = TextBinder.bindings;
                target.set(Headers.EMPTY, rb2.a);
                return rb2.a;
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
            default -> {
                return null;
            }
        }
    }

    public final Object transform(Object obj) {
        SemanticsPropertyReceiver paintSink;
        switch (this.kind) {
                case 16:
                    LayoutHost layoutHost = (LayoutHost) obj;
                    Unit unit12 = Unit.INSTANCE;
                    // Calls refresh() only while attached; either way the result is Unit.INSTANCE.
                    if (layoutHost.isAttachedToWindow()) {
                        layoutHost.refresh();
                        return unit12;
                    }
                    return unit12;
                case 20:
                    KProperty[] colorPickerHolderArr = Keys.properties;
                    Unit unit14 = Unit.INSTANCE;
                    paintSink = (SemanticsPropertyReceiver) obj;
                    paintSink.set(nv1.h, unit14);
                    return unit14;
            default:
                return null;
        }
    }
}
