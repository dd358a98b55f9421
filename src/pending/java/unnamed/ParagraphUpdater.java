/*
 * Callback over a paragraph host whose kind picks one of three jobs. Kind 0 builds a text layout
 * from the current paragraph and appends it to the list p0. Kind 1 installs or updates
 * substitution text from the string value p0. Any other kind switches whether the substitution is
 * shown. Kind 0 returns whether it added a layout, kind 1 always returns true, and the toggle
 * returns false only when no substitution exists. Kinds 1 and up then flush layout, invalidate
 * measurements and request a remeasure.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ParagraphUpdater implements Transformer {
    public final byte kind;
    public final ParagraphHost paragraphState;

    public ParagraphUpdater(ParagraphHost rememberParagraph, byte b) {
        this.kind = b;
        this.paragraphState = rememberParagraph;
    }

    @Override
    public final Object invoke(Object p0) {
        ParagraphHost rememberParagraph = this.paragraphState;
        byte b = this.kind;
        boolean z;
        if (b == 0) {
            List list = (List) p0;
            ParagraphState paragraph = rememberParagraph.currentParagraph();
            TextStyle mergeWith = h62.f(rememberParagraph.style, fn.h, 0L, null, 0L, 0, 0L, 16777214);
            LayoutDirection layoutDirection = paragraph.layoutDirection;
            TextLayout textLayout = null;
            TextLayout text;
            // No layout is built unless layoutDirection, measureScope, intrinsics and lineLayout
            // are all set; a missing one leaves the list unchanged and yields false.
            if (layoutDirection == null) {
                text = null;
            } else {
                oy0 measureScope = paragraph.measureScope;
                if (measureScope == null) {
                    text = null;
                } else {
                    ma annotatedString = new ma(paragraph.text);
                    if (paragraph.intrinsics == null || paragraph.lineLayout == null) {
                        text = null;
                    } else {
                        // Clears bits 2 through 32 of the packed constraints and keeps the rest.
                        // For example, 0x300000005 becomes 0x200000001.
                        long j = paragraph.packedConstraints & ~0x1fffffffcL;
                        int i = paragraph.overflow;
                        boolean z2 = paragraph.softWrap;
                        int i2 = paragraph.minLines;
                        oe0 fontResolver = paragraph.fontResolver;
                        q80 emptyList = q80.e;
                        // The intrinsics and the line layout are built from the same annotated
                        // string, merged style, empty list, measure scope and font resolver, so
                        // they measure the same text.
                        TextIntrinsics textIntrinsics = new TextIntrinsics(annotatedString, mergeWith, emptyList, i, z2, i2, measureScope, layoutDirection, fontResolver, j);
                        LineSource lineSource = new LineSource(annotatedString, mergeWith, emptyList, measureScope, fontResolver);
                        LineLayoutParams lineLayoutParams = new LineLayoutParams(lineSource, j, paragraph.overflow, paragraph.minLines);
                        text = new TextLayout(textIntrinsics, lineLayoutParams, paragraph.blendFlags);
                    }
                }
            }
            if (text != null) {
                list.add(text);
                textLayout = text;
            }
            z = textLayout != null;
        } else if (b != 1) {
            // Only an existing substitution can be toggled; nothing is flushed or remeasured when
            // there is none.
            boolean booleanValue = (Boolean) p0;
            TextSubstitutionInfo textSubstitutionInfo = rememberParagraph.textSubstitution;
            if (textSubstitutionInfo == null) {
                z = false;
            } else {
                textSubstitutionInfo.showingSubstitution = booleanValue;
                EditorUtils.flushLayout(rememberParagraph);
                CollectionUtils.invalidateMeasurements(rememberParagraph);
                CollectionUtils.requestRemeasureIfAttached(rememberParagraph);
                z = true;
            }
        } else {
            String str = ((ma) p0).f;
            TextSubstitutionInfo textSubstitutionInfo = rememberParagraph.textSubstitution;
            if (textSubstitutionInfo == null) {
                // The first substitution gets its own ParagraphState, built from the host's style,
                // fonts and line settings and holding the substituted string.
                textSubstitutionInfo = new TextSubstitutionInfo(str, rememberParagraph.originalText, (byte) 2);
                TextStyle style = rememberParagraph.style;
                oe0 fontResolver2 = rememberParagraph.fontResolver;
                int i4 = rememberParagraph.minLines;
                boolean z2 = rememberParagraph.softWrap;
                int i5 = rememberParagraph.overflow;
                int i6 = rememberParagraph.maxLines;
                ParagraphState paragraphState = new ParagraphState(str, style, fontResolver2, i4, z2, i5, i6);
                // The new state reuses the measure scope of the current paragraph.
                paragraphState.setMeasureScope(rememberParagraph.currentParagraph().measureScope);
                textSubstitutionInfo.layoutCache = paragraphState;
                rememberParagraph.textSubstitution = textSubstitutionInfo;
            } else if (!Objects2.equals(str, (String) textSubstitutionInfo.substitution)) {
                textSubstitutionInfo.substitution = str;
                ParagraphState paragraphState2 = (ParagraphState) textSubstitutionInfo.layoutCache;
                if (paragraphState2 != null) {
                    TextStyle style2 = rememberParagraph.style;
                    oe0 fontResolver3 = rememberParagraph.fontResolver;
                    int i7 = rememberParagraph.minLines;
                    boolean z3 = rememberParagraph.softWrap;
                    int i8 = rememberParagraph.overflow;
                    int i9 = rememberParagraph.maxLines;
                    paragraphState2.text = str;
                    paragraphState2.style = style2;
                    paragraphState2.fontResolver = fontResolver3;
                    paragraphState2.minLines = i7;
                    paragraphState2.softWrap = z3;
                    paragraphState2.overflow = i8;
                    paragraphState2.maxLines = i9;
                    // Shifts the old flags two places left and sets bit 1. Flags of 1 become (1 <<
                    // 2) | 2 = 6.
                    paragraphState2.flags = (paragraphState2.flags << 2) | 2L;
                    paragraphState2.invalidate();
                }
            }
            // These three calls run on both paths, so the host is remeasured after creating or
            // updating a substitution.
            EditorUtils.flushLayout(rememberParagraph);
            CollectionUtils.invalidateMeasurements(rememberParagraph);
            CollectionUtils.requestRemeasureIfAttached(rememberParagraph);
            z = true;
        }
        return z;
    }
}
