/*
 * Static helpers for a Compose-based Android editor: pointer-change tests, point-in-shape hit
 * tests, filling text-style defaults, resolving selection handle offsets, grapheme boundaries,
 * finding a view's saved-state owner, tracing and sending pending intents, plus composables that
 * build labelled chip panels. The selection helpers work as a chain: buildSelectionHandles calls
 * resolveHandleOffset once per handle, and resolveSelection and moveToOffset produce RangeBound
 * values from the same SelectionBounds data. Both grapheme-boundary methods ask getEmojiCompat
 * first and fall back to java.text.BreakIterator. The composables follow the Compose restart-group
 * protocol: selector forwards to ProofPanel, which remembers a MutableState and hands a remembered
 * content lambda to TitledPanel. The only instance state is the kind byte, and subclasses may
 * override isAllowed and onLabelChanged.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Trace;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import art.capycanvas.editor.R;

import java.text.BreakIterator;
import java.util.ArrayList;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.DerivedState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Abstract base whose one field, kind, is fixed at construction; the instance hooks isAllowed and
 * onLabelChanged have permissive or empty defaults.
 */
public abstract class EditorUtils {
	/**
	 * Set once in the constructor and never reassigned here.
	 */
	public final byte kind;

	public EditorUtils(byte kind) {
		this.kind = kind;
	}

	/**
	 * Presence test only: an attribute in the android resource namespace counts even when its
	 * value is an empty string, and only a null lookup result gives false.
	 */
	public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
		return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
	}

	/**
	 * Despite its name, this only forwards the provider to Compose's invalidateSemantics.
	 */
	public static final void flushLayout(CloseListener provider) {
		androidx.compose.ui.node.SemanticsModifierNodeKt.invalidateSemantics(provider);
	}

	// Intersects the path with a tiny square around the point and checks whether anything is left.
	public static final boolean isPointInPath(float x, float y, PathHandle path) {
		float centerX = x;
		float centerY = y;
		// Half-width of the probe square, so the square is 0.01 wide; for the point (10, 20) the
		// probe spans 9.995..10.005 by 19.995..20.005.
		float offset = 0.005f;

		float left = centerX - offset;
		float top = centerY - offset;
		float right = centerX + offset;
		float bottom = centerY + offset;
		PathHandle probe = PathUtils.newPathWrapper();
		// A NaN x or y makes every edge NaN, so bad coordinates are rejected through
		// throwIllegalState before any rectangle is built.
		if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
			PathUtils.throwIllegalState("Invalid rectangle, make sure no value is NaN");
		}
		// Reuses the wrapper's RectF when one exists and stores a new one on it otherwise, so
		// probe.b is non-null from here on.
		RectF rect = probe.b;
		if (rect == null) {
			rect = new RectF();
			probe.b = rect;
		}
		rect.set(left, top, right, bottom);
		Path nativePath = probe.a;
		RectF wrapped = probe.b;
		wrapped.getClass();
		nativePath.addRect(wrapped, PathUtils.getDirection());

		PathHandle intersection = PathUtils.newPathWrapper();
		intersection.j(path, probe, 1);
		boolean hit = !intersection.a.isEmpty();
		// The emptiness result is read before k() is called on the intersection and then on the
		// probe, so the answer does not depend on either path after that call.
		intersection.k();

		probe.k();
		return hit;
	}

	// True when the position lies outside the bounds; for pointer kind 1 the bounds grow by contentSize.
	public static final boolean isOutOfBounds(PointerInputChange pointerEvent, long size, long contentSize) {
		// Acts as a 0/1 multiplier: only pointer type 1 widens the bounds by contentSize, and
		// every other type tests against the plain size.
		int direction = pointerEvent.type == 1 ? 1 : 0;
		long position = pointerEvent.position;
		// The position packs two float bit patterns, x in the high 32 bits and y in the low 32
		// bits; contentSize is unpacked the same way.
		float x = Float.intBitsToFloat((int) (position >> 32));
		float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
		float scaledW = Float.intBitsToFloat((int) (contentSize >> 32)) * (float) direction;
		float scaledH = Float.intBitsToFloat((int) (contentSize & 0xffffffffL)) * (float) direction;
		float left = -scaledW;
		float top = -scaledH;

		boolean belowLeft = x < left;
		// Unlike position and contentSize, size packs plain ints, so its halves are cast from int
		// rather than decoded as float bits; for size 100x50 and type 1 with contentSize 10x10, x
		// = -5 stays inside while x = 111 is out.
		boolean rightOfRight = x > (float) ((int) (size >> 32)) + scaledW;
		boolean aboveTop = y < top;
		boolean belowBottom = y > (float) ((int) (size & 0xffffffffL)) + scaledH;

		// Non-short-circuit ORs evaluate all four tests; the point is outside if any edge is
		// crossed.
		return belowLeft | rightOfRight | aboveTop | belowBottom;
	}

	public static boolean isPunctuationType(int codePoint) {
		// Character.getType codes 20 to 24, 29 and 30 are the dash, start, end, connector, other,
		// initial-quote and final-quote punctuation categories.
		int value = Character.getType(codePoint);
		return ((value == 20) | (value == 23) | (value == 22) | (value == 30) | (value == 29) | (value == 24)) || (value == 21);
	}

	/**
	 * Default admits every container; subclasses can narrow it.
	 */
	public boolean isAllowed(TextContainer viewPort) {
		return true;
	}

	/**
	 * Empty hook for subclasses.
	 */
	public void onLabelChanged(String label) {
	}

	/**
	 * Standard ellipse test: (dx/rx)^2 + (dy/ry)^2 <= 1, with both radii packed as float bits in
	 * one long. For radii (2, 1) and a point offset (1, 0.5) from the centre, 0.25 + 0.25 = 0.5,
	 * so the point is inside.
	 */
	public static final boolean isInsideEllipse(float x, float y, long radii, float centerX, float centerY) {
		float dx = x - centerX;
		float dy = y - centerY;
		float rx = Float.intBitsToFloat((int) (radii >> 32));
		float ry = Float.intBitsToFloat((int) (radii & 0xffffffffL));
		float left = dx * dx / (rx * rx);
		float right = ry * ry;
		return dy * dy / right + left <= 1.0f;
	}

	/**
	 * Returns the DistanceUtil.minus result for position and previousPosition. When fromEnd is
	 * false a consumed change yields 0L; when fromEnd is true the result is returned even if the
	 * change was consumed.
	 */
	public static final long resolveOffset(PointerInputChange pointerEvent, boolean fromEnd) {
		long previous = pointerEvent.previousPosition;
		long offset = DistanceUtil.minus(pointerEvent.position, previous);
		if (!fromEnd && pointerEvent.isConsumed()) {
			return 0L;
		}
		return offset;
	}

	/**
	 * Builds a new TextStyle in which every unset span and paragraph field is replaced by a
	 * default. The platform part is reused as is, and the method returns null when a
	 * layout-relative alignment meets a direction ordinal other than 0 or 1.
	 */
	public static final TextStyle resolveTextStyle(TextStyle style, LayoutDirection layoutDirection) {
		Object defaultSpan = TextStyle.d;
		Metrics spanStyle = style.a;
		Interpolation fontFamily = spanStyle.a;
		fontFamily = fontFamily.equals(EmptyMarker.o) ? SpanDefaults.d : fontFamily;
		long fontSize = spanStyle.b;
		PackedValue[] packedValues = TextUnit.b;
		// A packed value whose bits 32 to 39 are all zero counts as unset and takes the default;
		// letterSpacing and lineHeight use the same test.
		if ((fontSize & 0xff00000000L) == 0L) {
			fontSize = SpanDefaults.a;
		}
		FontWeight fontWeight = spanStyle.c;
		fontWeight = fontWeight == null ? FontWeight.g : fontWeight;

		FontWeightSpec fontWeightSpec = spanStyle.d;
		// A missing weight spec becomes 0 and a missing style spec becomes 65535, and each value
		// is rewrapped with its own kind byte (4 for weight, 5 for style).
		int fontWeightValue = fontWeightSpec != null ? fontWeightSpec.f : 0;
		FontWeightSpec resolvedFontWeight = new FontWeightSpec(fontWeightValue, (byte) 4);

		FontWeightSpec fontStyle = spanStyle.e;
		int fontStyleValue = fontStyle != null ? fontStyle.f : 65535;
		FontWeightSpec resolvedFontStyle = new FontWeightSpec(fontStyleValue, (byte) 5);

		TextStyleSpec textStyleSpec = spanStyle.f;
		textStyleSpec = textStyleSpec == null ? TextStyleSpec.b : textStyleSpec;

		String language = spanStyle.g;
		language = language == null ? "" : language;

		long letterSpacing = spanStyle.h;
		if ((letterSpacing & 0xff00000000L) == 0L) {
			letterSpacing = SpanDefaults.b;
		}

		BiasAlignment shadow = spanStyle.i;
		float blurRadius = shadow != null ? shadow.bias : 0.0f;
		// A NaN bias is treated like a missing shadow, so the rebuilt value carries 0.
		if (Float.isNaN(blurRadius)) {
			blurRadius = 0.0f;
		}
		BiasAlignment resolvedShadow = new BiasAlignment(blurRadius, (byte) 0);

		ColorValue2 textDecoration = spanStyle.j;
		textDecoration = textDecoration == null ? ColorValue2.d : textDecoration;

		ListValue backgroundColor = spanStyle.k;
		backgroundColor = backgroundColor == null ? ProviderHolder.a.b() : backgroundColor;

		long drawStyle = spanStyle.l;
		// The exact value 16 marks an unset draw style and is swapped for the default; every other
		// value is kept.
		drawStyle = (drawStyle == 16L) ? SpanDefaults.c : drawStyle;

		FontWeightSpec fontFeatureSettings = spanStyle.m;
		fontFeatureSettings = fontFeatureSettings == null ? FontWeightSpec.g : fontFeatureSettings;

		DateValue textGeometricTransform = spanStyle.n;
		textGeometricTransform = textGeometricTransform == null ? DateValue.d : textGeometricTransform;

		DrawMode localeList = spanStyle.o;
		localeList = localeList == null ? UnitHolder.a : localeList;

		Metrics resolvedSpanStyle = new Metrics(
				fontFamily,
				fontSize,
				fontWeight,
				resolvedFontWeight,
				resolvedFontStyle,
				textStyleSpec,
				language,
				letterSpacing,
				resolvedShadow,
				textDecoration,
				backgroundColor,
				drawStyle,
				fontFeatureSettings,
				textGeometricTransform,
				localeList
		);

		ParagraphStyle paragraphStyle = style.b;
		boolean useIsoReferenceMetrics = TextDefaults.$assertionsOff;
		int textDirection = paragraphStyle.a;
		// 0 means unset and becomes 5.
		textDirection = textDirection == 0 ? 5 : textDirection;

		int textAlign = paragraphStyle.b;
		// Alignments 3 and 0 are resolved against the layout direction: ordinal 0 (Ltr) maps 3 to
		// 4 and 0 to 1, and ordinal 1 (Rtl) maps 3 to 5 and 0 to 2. All other alignments pass
		// through.
		if (textAlign == 3) {
			switch (layoutDirection.ordinal()) {
				case 0:
					textAlign = 4;
					break;
				case 1:
					textAlign = 5;
					break;
				// Any other direction ordinal logs through Logger.p() and aborts the whole style
				// with null.
				default:
					Logger.p();
					return null;
			}
		} else if (textAlign == 0) {
			switch (layoutDirection.ordinal()) {
				case 0:
					textAlign = 1;
					break;
				case 1:
					textAlign = 2;
					break;
				default:
					Logger.p();
					return null;
			}
		}

		long lineHeight = paragraphStyle.c;
		lineHeight = (lineHeight & 0xff00000000L) == 0L ? TextDefaults.a : lineHeight;

		TextIndent textIndent = paragraphStyle.d;
		textIndent = textIndent == null ? TextIndent.c : textIndent;

		// platformStyle and lineHeightStyle are copied without defaults, so nulls survive into the
		// result.
		MotionParagraphStyle platformStyle = paragraphStyle.e;

		PairValue lineHeightStyle = paragraphStyle.f;

		int lineBreak = paragraphStyle.g;
		lineBreak = lineBreak == 0 ? FontWeightSpec.j : lineBreak;

		int hyphens = paragraphStyle.h;
		// 0 means unset and becomes 1.
		hyphens = hyphens == 0 ? 1 : hyphens;

		MotionParagraphStyle paragraphTextDirection = paragraphStyle.i;
		paragraphTextDirection = paragraphTextDirection == null ? MotionParagraphStyle.d : paragraphTextDirection;

		ParagraphStyle resolvedParagraphStyle = new ParagraphStyle(
				textDirection,
				textAlign,
				lineHeight,
				textIndent,
				platformStyle,
				lineHeightStyle,
				lineBreak,
				hyphens,
				paragraphTextDirection
		);

		PlatformHolder platformStyleResolved = style.c;
		return new TextStyle(resolvedSpanStyle, resolvedParagraphStyle, platformStyleResolved);
	}

	/**
	 * On API 34 and above the intent is sent with ActivityOptions adjusted by one helper on API
	 * 36+ and by the other below that. Older versions use the plain send().
	 */
	public static void sendPendingIntent(PendingIntent pendingIntent) {
		try {
			if (Build.VERSION.SDK_INT >= 34) {
				try {
					ActivityOptions options = ActivityOptions.makeBasic();
					if (Build.VERSION.SDK_INT >= 36) {
						ActivityOptionsHelper.b(options);
					} else {
						ActivityOptionsHelper.d(options);
					}
					pendingIntent.send(options.toBundle());
				} catch (PendingIntent.CanceledException e) {
					Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
				}
			} else {
				// Here a CanceledException is not caught locally; it reaches the outer catch and
				// is rethrown unchanged.
				pendingIntent.send();
			}
		} catch (Throwable thrown) {
			// rethrow never returns, so this throw exists only to satisfy the compiler's flow
			// analysis.
			throw rethrow(thrown);
		}
	}

	/**
	 * Chooses the RangeBound for a dragged selection handle. When the drag end is not at rawStart,
	 * the bound is taken straight at the drag offset. Otherwise it decides between that bound, the
	 * incoming rangeBound and a word-snapped bound computed from two derived states.
	 */
	public static final RangeBound resolveSelection(SelectionModel selectionModel, SelectionBounds selectionBounds, RangeBound rangeBound) {
		int dragStart = selectionModel.a() ? selectionBounds.c : selectionBounds.d;
		int dragEnd = selectionModel.a() ? selectionModel.g() : selectionModel.j();
		int rawStart = selectionBounds.b;
		TextLayout textLayout = selectionBounds.f;
		int startWord = selectionBounds.e;
		RangeBound result = rangeBound;
		// The word-snapping logic below applies only when the current end offset equals
		// selectionBounds.b.
		if (dragEnd != rawStart) {
			return selectionBounds.a(dragStart);
		}
		// Both derived states are created up front, but their values are read only on the branches
		// that need them.
		DerivedState startWordBound = ComposeRuntime.R(new ComputeStart((byte) 0, dragStart, selectionBounds));
		int rawEnd = selectionModel.a() ? selectionBounds.d : selectionBounds.c;
		DerivedState endWordBound = ComposeRuntime.R(new ComputeEnd(selectionBounds, dragStart, rawEnd, selectionModel, startWordBound));
		// A differing anchor selects the word-snapped bound. If the anchor matches and dragStart
		// equals startWord, the incoming rangeBound is returned unchanged.
		if (selectionBounds.a != rangeBound.c) {
			result = (RangeBound) endWordBound.getValue();
		} else if (dragStart != startWord) {
			// If the derived start differs from the layout's value for startWord, the word-snapped
			// bound wins.
			int wordStart = textLayout.b.d(startWord);
			if (((Number) startWordBound.getValue()).intValue() != wordStart) {
				result = (RangeBound) endWordBound.getValue();
			} else {
				int offset = rangeBound.b;
				long wordRange = textLayout.j(offset);
				boolean wordDir = selectionModel.a();
				// With startWord set (not -1), a drag that moved with the handle's orientation
				// (the XOR of selectionModel.a() and selectionBounds.b() == 1 picks >= or <=)
				// keeps the exact offset.
				if (startWord != -1 && (dragStart == startWord || ((wordDir ^ (selectionBounds.b() == 1)) ? dragStart >= startWord : dragStart <= startWord))) {
					result = selectionBounds.a(dragStart);
				} else {
					boolean negated = SelectionKey.$assertionsOff;
					// An offset inside the packed range (equal to neither the high nor the low
					// half) also keeps the exact drag offset; an offset sitting on either end
					// snaps to the word bound.
					if (offset != (int) (wordRange >> 32) && offset != (int) (wordRange & 0xffffffffL)) {
						result = selectionBounds.a(dragStart);
					} else {
						result = (RangeBound) endWordBound.getValue();
					}
				}
			}
		}
		return result;
	}

	/**
	 * Selectable chip row: a layout node holding a chip built by Defaults.d and the label text,
	 * which is dimmed when disabled. It can be skipped on recomposition.
	 */
	public static final void SectionLabel(String label, boolean selected, boolean enabled, Function1 onClick, Composer composer, int lambdaOffset) {
		composer.startRestartGroup(-1697074962);
		int forcedRenderingMode = lambdaOffset;
		// Each parameter owns a 3-bit slot in the change mask; a shifted 2 records "unchanged" (2,
		// 16, 128, 1024) and a doubled value records "changed".
		forcedRenderingMode |= 2 << (composer.changed(label) ? 1 : 0);
		forcedRenderingMode |= 16 << (composer.changed(selected) ? 1 : 0);
		forcedRenderingMode |= 128 << (composer.changed(enabled) ? 1 : 0);
		forcedRenderingMode |= 1024 << (composer.changedInstance(onClick) ? 1 : 0);
		// The mask 0x493 keeps bit 0 and the low bit of each slot, so the body is skipped only
		// when every slot reads unchanged (masked value 1170). If label changed, its slot holds 4,
		// which falls outside the mask, the masked value becomes 1168 and the body runs.
		if (!composer.shouldExecute((forcedRenderingMode & 0x493) != 1170, forcedRenderingMode & 1)) {
			composer.skipToGroupEnd();
		} else {
			Modifier contentAlignment = Modifier.Companion;
			float width = 1.0f;
			Modifier base = SizeModifiers.e(contentAlignment, width);
			Modifier adjusted = ColorSwatchesHelper.y(base, selected, enabled, new ColorHolder(1), onClick, 8);
			Alignment.Vertical alignment = LayoutKeys.p;
			float sectionSpacing = Defaults.q(composer).b;
			Measure measure = new Measure(sectionSpacing, new Logger((byte) 0));
			MeasurePolicy wrapped = Layout2.a(measure, alignment, composer, 48);
			int scopes = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap scopeHolder = composer.getCurrentCompositionLocalMap();
			Modifier sizeReset = Modifiers.J(composer, adjusted);
			Log2.c.getClass();
			// The node is created when the composer is inserting and reused otherwise; the slot
			// updates that follow must come between startReusableNode and endNode.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposerConstants.Y);
			} else {
				composer.useNode();
			}
			// Applies the measure policy, composition locals, key hash and modifier to the current
			// node through the LayoutKeys setters.
			MathUtil.M(LayoutKeys.B, composer, wrapped);
			MathUtil.M(LayoutKeys.A, composer, scopeHolder);
			MathUtil.M(LayoutKeys.C, composer, Integer.valueOf(scopes));
			MathUtil.C(composer);
			MathUtil.M(LayoutKeys.z, composer, sizeReset);
			// The ChipBuilder is created on the first composition only and then read back from the
			// remembered slot.
			Object resolvedLabel = composer.rememberedValue();
			if (resolvedLabel == ComposerStatics.EMPTY) {
				resolvedLabel = new ChipBuilder((byte) 29);
				composer.updateRememberedValue(resolvedLabel);
			}
			Modifier labelLayout = FormatUtils.a(contentAlignment, (Function1) resolvedLabel);
			int slotStride = forcedRenderingMode << 3;
			// Repacks this call's change bits into Defaults.d's parameter order: selected moves
			// down from 16/32 to 2/4, label moves up into 48, enabled into 3072 and onClick into
			// 24576, and the labelLayout slot is left empty.
			Defaults.d(selected, label, labelLayout, enabled, onClick, composer, (forcedRenderingMode >> 3 & 6) | (slotStride & 48) | (slotStride & 3072) | (slotStride & 24576), 0);
			// Text alpha is 0.5 when disabled and 1.0 (the width variable) otherwise, applied to
			// the theme's text colour.
			TextComposables.b(label, null, ColorValue.b(!enabled ? 0.5f : width, ((ThemeColors) composer.consume(Defaults.localMetrics)).text), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, forcedRenderingMode & 6, 0, 262138);
			composer.endNode();
		}
		// A non-null scope means this group can restart, so it is given a lambda that recomposes
		// with the same four arguments.
		ScopeUpdateScope lastComposable = composer.endRestartGroup();
		if (lastComposable != null) {
			lastComposable.updateScope(new DeleteButtonContent(label, selected, enabled, onClick, (byte) 0));
		}
	}

	/** The titled chip selector under the name the grouped content calls: see {@link #ProofPanel}. */
	public static final void selector(String label1, float spacing, ArrayList items, String label2, boolean isEnabled, Function1 onClick, Composer composer, int lambdaOffset) {
		ProofPanel(label1, spacing, items, label2, isEnabled, onClick, composer, lambdaOffset);
	}

	/**
	 * Remembers one MutableState and passes TitledPanel a remembered lambda that builds the
	 * choices from items, both labels, onClick, that state and isEnabled.
	 */
	public static final void ProofPanel(String label1, float spacing, ArrayList items, String label2, boolean isEnabled, Function1 onClick, Composer composer, int lambdaOffset) {
		composer.startRestartGroup(-1474652748);
		int forcedRenderingMode = lambdaOffset | (2 << (composer.changed(label1) ? 1 : 0));
		forcedRenderingMode |= 16 << (composer.changed(spacing) ? 1 : 0);
		forcedRenderingMode |= 128 << (composer.changedInstance(items) ? 1 : 0);
		forcedRenderingMode |= 1024 << (composer.changed(label2) ? 1 : 0);
		forcedRenderingMode |= 8192 << (composer.changed(isEnabled) ? 1 : 0);
		forcedRenderingMode |= 65536 << (composer.changedInstance(onClick) ? 1 : 0);
		// Same skip rule as in SectionLabel, widened to six slots: 0x12493 against 74898
		// (0x12492).
		if (composer.shouldExecute((forcedRenderingMode & 0x12493) != 74898, forcedRenderingMode & 1)) {
			// The state is created from MathUtil.z(false) once per call site and survives
			// recomposition through the remembered slot.
			Object state = composer.rememberedValue();
			if (state == ComposerStatics.EMPTY) {
				state = MathUtil.z(false);
				composer.updateRememberedValue(state);
			}
			MutableState selectedState = (MutableState) state;
			// The lambda is remembered under a fixed key and tracked, so its captured values can
			// update without a new lambda instance.
			ComposableLambda panelContent = ComposableLambdaKt.rememberComposableLambda(-1694648444, true, new ChoiceSectionContent((byte) 3, items, label1, label2, onClick, selectedState, isEnabled), composer, 54);
			// Forwards the title and spacing change bits in their own slots and sets 384 for the
			// content slot.
			TitledPanel(label1, spacing, panelContent, composer, (forcedRenderingMode & 6) | 384 | (forcedRenderingMode & 48));
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope lastComposable = composer.endRestartGroup();
		if (lastComposable != null) {
			lastComposable.updateScope(new BookmarkSliderLambda(label1, spacing, items, label2, isEnabled, onClick, lambdaOffset));
		}
	}

	/**
	 * Two nested layout nodes: the outer one holds the title text sized by spacing, and the inner
	 * one, with its own measure policy and modifier, hosts the content lambda.
	 */
	public static final void TitledPanel(String title, float spacing, ComposableLambda content, Composer composer, int lambdaOffset) {
		composer.startRestartGroup(230240111);
		int forcedRenderingMode = lambdaOffset;
		// A slot the caller already filled is trusted; changed() is queried only when its bits are
		// zero.
		if ((lambdaOffset & 6) == 0) {
			forcedRenderingMode |= 2 << (composer.changed(title) ? 1 : 0);
		}
		if ((lambdaOffset & 0x30) == 0) {
			forcedRenderingMode |= 16 << (composer.changed(spacing) ? 1 : 0);
		}
		// Only the title and spacing slots plus bit 0 decide skipping: mask 0x13, skip value 18.
		if (!composer.shouldExecute((forcedRenderingMode & 0x13) != 18, forcedRenderingMode & 1)) {
			composer.skipToGroupEnd();
		} else {
			Modifier contentAlignment = Modifier.Companion;
			Modifier base = SizeModifiers.e(contentAlignment, 1.0f);
			Alignment.Vertical alignment = LayoutKeys.p;
			float outerPadding = Defaults.q(composer).b;
			Measure measure = new Measure(outerPadding, new Logger((byte) 0));
			MeasurePolicy wrapped = Layout2.a(measure, alignment, composer, 48);
			int scopes = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap scopeHolder = composer.getCurrentCompositionLocalMap();
			Modifier sizeReset = Modifiers.J(composer, base);
			Log2.c.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposerConstants.Y);
			} else {
				composer.useNode();
			}
			Function2 measureSlot = LayoutKeys.B;
			MathUtil.M(measureSlot, composer, wrapped);
			Function2 scopeSlot = LayoutKeys.A;
			MathUtil.M(scopeSlot, composer, scopeHolder);
			Function2 scopeNode = LayoutKeys.C;
			MathUtil.M(scopeNode, composer, Integer.valueOf(scopes));
			MathUtil.C(composer);
			Function2 modifierSlot = LayoutKeys.z;
			MathUtil.M(modifierSlot, composer, sizeReset);
			// spacing sizes the title, not the gap between rows.
			Modifier labelLayout = SizeModifiers.q(contentAlignment, spacing);
			TextComposables.b(title, labelLayout, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(ColorTokens.a)).k, composer, forcedRenderingMode & 6, 0, 131068);
			// Inner node: it gets its own key hash and locals map, and ComposeHelpers.p sets its
			// key slot.
			RowSpacing rowSpacing = new RowSpacing(1.0f, true);
			MeasurePolicy buttonRow = AlignmentHelper.c(LayoutKeys.f, false);
			int buttonScopes = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap buttonScope = composer.getCurrentCompositionLocalMap();
			Modifier rowModifiers = Modifiers.J(composer, rowSpacing);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposerConstants.Y);
			} else {
				composer.useNode();
			}
			MathUtil.M(measureSlot, composer, buttonRow);
			MathUtil.M(scopeSlot, composer, buttonScope);
			ComposeHelpers.p(buttonScopes, composer, scopeNode, composer);
			MathUtil.M(modifierSlot, composer, rowModifiers);
			// Content is composed inside the inner node, so its children belong to that node.
			content.invoke(composer, 6);
			// The first endNode closes the inner node and the second closes the outer one; the
			// order mirrors the two startReusableNode calls.
			composer.endNode();
			composer.endNode();
		}
		ScopeUpdateScope lastComposable = composer.endRestartGroup();
		if (lastComposable != null) {
			lastComposable.updateScope(new LabelContent(title, spacing, (ContentSlot) content, lambdaOffset));
		}
	}

	/**
	 * ProfileChip under the name its restart lambda (ActionLambda 9/10) calls. ProfileChip stands in
	 * EditorUtilsUncalled: nothing but its own restart calls it, so nothing reaches this.
	 */
	public static final void renderEditorActions(CanvasHost host, JSONObject details, Composer composer, int changed) {
		throw new IllegalStateException("ProfileChip is out of the build (EditorUtilsUncalled): nothing calls it");
	}

	/**
	 * selecting is true when selectionModel.l() returns 1; the start handle pairs f() with g() and
	 * the end handle pairs k() with j().
	 */
	public static final RangeSpan buildSelectionHandles(SelectionModel selectionModel, EmptyMarker data) {
		boolean selecting = selectionModel.l() == 1;
		RangeBound startHandle = resolveHandleOffset(selectionModel.f(), selecting, true, selectionModel.g(), data);
		RangeBound endHandle = resolveHandleOffset(selectionModel.k(), selecting, false, selectionModel.j(), data);
		return new RangeSpan(startHandle, endHandle, selecting);
	}

	/**
	 * When lastOffset differs from selectableInfo.b, the bound is taken at the handle's own offset
	 * (c for the start handle, d for the end). Otherwise the offset is snapped to one end of a
	 * packed range.
	 */
	public static final RangeBound resolveHandleOffset(SelectionBounds selectableInfo, boolean selectionActive, boolean isStart, int lastOffset, EmptyMarker data) {
		int currentOffset = isStart ? selectableInfo.c : selectableInfo.d;
		if (lastOffset != selectableInfo.b) {
			return selectableInfo.a(currentOffset);
		}
		// A non-zero data.kind takes the range from the layout's j(); kind 0 builds it from the
		// two ResultUtil lookups.
		long wordRange = data.kind != 0
				? selectableInfo.f.j(currentOffset)
				: TextRangeUtils.g(ResultUtil.r(selectableInfo.f.a.a.f, currentOffset), ResultUtil.q(selectableInfo.f.a.a.f, currentOffset));
		// XOR decides which half is used: for selecting true and the start handle, interactive is
		// false and the low 32 bits are taken; for the end handle the high 32 bits are taken.
		boolean interactive = selectionActive ^ isStart;
		boolean isRtlInteraction = SelectionKey.$assertionsOff;
		return selectableInfo.a((int) (interactive ? (wordRange >> 32) : (wordRange & 0xffffffffL)));
	}

	// Area of the triangle given by the first three points.
	public static float polygonArea(float[] pts) {
		// Uses only the first six values and returns 0 for fewer. For (0,0), (4,0), (0,3): area2 =
		// 4*3 = 12, so the area is 6.
		int length = pts.length;
		float area = 0.0f;
		if (length >= 6) {
			float x1 = pts[0];
			float y1 = pts[1];
			float x2 = pts[2];
			float y2 = pts[3];
			float x3 = pts[4];
			float y3 = pts[5];
			float area2 = x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3;
			area = 0.5f * area2;
			// area2 is twice the signed area and its sign follows winding order; negating gives
			// the absolute area.
			if (area2 < 0.0f) {
				area = -area;
			}
		}
		return area;
	}

	/**
	 * Android's Trace.beginSection accepts at most 127 characters, so longer titles are cut: a
	 * 200-character title keeps its first 127. Pair each call with Trace.endSection on the same
	 * thread.
	 */
	public static void beginTrace(String title) {
		String safeTitle = title;
		if (title.length() > 127) {
			safeTitle = title.substring(0, 127);
		}
		Trace.beginSection(safeTitle);
	}

	/**
	 * Stores the layout-adjusted offset from f.a and the raw offset side by side, keeping the
	 * handle's anchor.
	 */
	public static final RangeBound moveToOffset(RangeBound handle, SelectionBounds selectableInfo, int offset) {
		int clampedOffset = selectableInfo.f.a(offset);
		long anchor = handle.c;
		return new RangeBound(clampedOffset, offset, anchor);
	}

	/**
	 * A fresh press that no handler consumed.
	 */
	public static final boolean changedToDown(PointerInputChange pointerEvent) {
		return !pointerEvent.isConsumed() && !pointerEvent.previousPressed && pointerEvent.pressed;
	}

	/**
	 * Same press test, but consumption is ignored.
	 */
	public static final boolean changedToDownIgnoreConsumed(PointerInputChange pointerEvent) {
		return !pointerEvent.previousPressed && pointerEvent.pressed;
	}

	/**
	 * A release that no handler consumed.
	 */
	public static final boolean changedToUp(PointerInputChange pointerEvent) {
		return !pointerEvent.isConsumed() && pointerEvent.previousPressed && !pointerEvent.pressed;
	}

	/**
	 * Same release test, but consumption is ignored.
	 */
	public static final boolean changedToUpIgnoreConsumed(PointerInputChange pointerEvent) {
		return pointerEvent.previousPressed && !pointerEvent.pressed;
	}

	/**
	 * Float.MAX_VALUE stands for an unbounded size.
	 */
	public static final FloatState createUnboundedSize() {
		return new FloatState(Float.MAX_VALUE);
	}

	// Prefers the emoji-aware boundary and falls back to the platform's character iterator.
	public static final int nextGraphemeBoundary(String text, int index) {
		// The helper is used only when getEmojiCompat returns an initialized instance.
		TextBreaker emojiCompat = getEmojiCompat();
		Integer cluster = null;
		if (emojiCompat != null) {
			int state = emojiCompat.c();
			boolean isInitialized = state == 1;
			// If the state is not 1 here, the method logs and returns 0 without falling back.
			if (!isInitialized) {
				Logger.s("Not initialized yet");
				return 0;
			}
			ResultUtil.k("charSequence cannot be null", text);
			SharedState b = emojiCompat.e.b;
			b.getClass();
			int breakIndex = -1;
			if (index >= 0 && index < text.length()) {
				TextSizeSpan[] spans = null;
				Spanned spanned = null;
				if ((Object) text instanceof Spanned) {
					spanned = (Spanned) (Object) text;
					spans = spanned.getSpans(index, index + 1, TextSizeSpan.class);
				}
				if (spans != null && spans.length > 0) {
					breakIndex = spanned.getSpanEnd(spans[0]);
				} else {
					// The emoji scan covers at most 16 characters on each side of index, clamped
					// to the text bounds.
					int start = Math.max(0, index - 16);
					int end = Math.min(text.length(), index + 16);
					IndexRangeMatcher matcher = new IndexRangeMatcher(index);
					IndexRangeMatcher result = (IndexRangeMatcher) b.forEachEmojiRun(text, start, end, Integer.MAX_VALUE, true, matcher);
					breakIndex = result.c;
				}
			}
			// -1 means no emoji run was found (or index was out of range), so the platform
			// iterator decides.
			if (breakIndex != -1) {
				cluster = breakIndex;
			}
		}
		if (cluster != null) {
			return cluster;
		}
		// following returns BreakIterator.DONE when no boundary lies after index.
		BreakIterator iterator = BreakIterator.getCharacterInstance();
		iterator.setText(text);
		return iterator.following(index);
	}

	/**
	 * Mirrors nextGraphemeBoundary: it asks the emoji helper at index - 1 (floored at 0) and falls
	 * back to BreakIterator.preceding, which returns DONE at the start.
	 */
	public static final int previousGraphemeBoundary(String text, int index) {
		TextBreaker emojiCompat = getEmojiCompat();
		Integer candidate = null;
		if (emojiCompat != null) {
			int safeIndex = Math.max(0, index - 1);
			Integer result = emojiCompat.b(text, safeIndex);
			candidate = result.intValue() != -1 ? result : null;
		}
		if (candidate != null) {
			return candidate;
		}
		BreakIterator iterator = BreakIterator.getCharacterInstance();
		iterator.setText(text);
		return iterator.preceding(index);
	}

	/**
	 * Walks from the view toward the root and returns the first SavedStateRegistryOwner found in
	 * the view_tree_saved_state_registry_owner tag; tags of other types are skipped.
	 */
	public static final SavedStateRegistryOwner findSavedStateOwner(View view) {
		while (view != null) {
			Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
			SavedStateRegistryOwner owner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
			if (owner != null) {
				return owner;
			}
			// The walk stops with null once a parent is not a View, for example the root's parent.
			ViewParent parent = TextRangeUtils.u(view);
			view = parent instanceof View ? (View) parent : null;
		}
		return null;
	}

	/**
	 * Returns null both when the helper is unavailable and when its state is not 1, so callers
	 * only see a ready instance.
	 */
	public static final TextBreaker getEmojiCompat() {
		if (TextBreaker.d()) {
			TextBreaker breaker = TextBreaker.a();
			int state = breaker.c();
			boolean isInitialized = state == 1;
			return isInitialized ? breaker : null;
		} else {
			return null;
		}
	}

	/**
	 * Type erasure turns the cast into a no-op, so a checked exception is thrown without being
	 * declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/** Whether the pointer went up in this change, consumed or not (Compose's changedToUpIgnoreConsumed). */
	public static boolean isEndOnly(PointerInputChange change) {
		return change.previousPressed && !change.pressed;
	}

	/** Whether the pointer went down in this change, consumed or not (Compose's changedToDownIgnoreConsumed). */
	public static boolean isEndHandle(PointerInputChange change) {
		return !change.previousPressed && change.pressed;
	}
	/**
	 * The screen part of the canvas info row: the engine's screen entry (Native.screenInfo: label,
	 * landscape, fullscreen) shown by its label; nothing when the engine has none or no label.
	 */
	public static void renderScreen(CanvasHost host, JSONObject screen, Composer composer, int changed) {
		// A null screen or a missing label yields "" and takes the empty branch.
		String label = screen != null ? screen.optString("label", "") : "";
		if (label.length() > 0) {
			// Each branch opens a replace group with its own key, so switching between a label and
			// no label replaces the group's content instead of reusing it.
			composer.startReplaceGroup(-1170334201);
			ComposeWidgets.drawLabel(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
		} else {
			composer.startReplaceGroup(-1170300442);
		}
		composer.endReplaceGroup();
	}
}
