/*
 * Transforms an input against a shared LayoutHost in one of three ways, picked by kind, and
 * returns a Boolean telling whether anything changed. Kind 0 appends a copy of the host's current
 * layout whose text style is rebuilt from the host's own style. Kind 1 installs or updates
 * substituted text together with its paragraph layout cache. Any other kind sets whether that
 * substitution is shown. Both substitution branches end the same way: they flush layout,
 * invalidate measurements and request a remeasure, in that order.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ResultDispatcher implements Transformer {
    public final byte kind;
    public final LayoutHost owner;

    public ResultDispatcher(LayoutHost forwarder, byte kind) {
        this.kind = kind;
        this.owner = forwarder;
    }

    @Override
    public final Object transform(Object obj) {
        LayoutHost host = owner;
        byte kind = this.kind;
        boolean modified;
        if (kind == 0) {
            // Adds the current layout, restyled, to the given list.
            List<LayoutState> states = (List<LayoutState>) obj;
            // When the host has no current layout, nothing is appended and the call returns false.
            LayoutState defaultState = host.getLayoutState().layout;
            LayoutState newState = null;
            if (defaultState != null) {
                LayoutParams style = defaultState.params;
                // Only the text style is replaced. Every other parameter is carried over from the
                // current params, and the content and size are reused as they are.
                LayoutParams newStyle = new LayoutParams(style.borderRadius, TextStyle.copyWithLayout(
                    host.textStyle, ColorValue.unset, 0L, null, 0L, 0, 0L, 0xFFFFFE), style.textMargin,
                        style.shadowRadius, style.letterSpacing, style.wordSpacing, style.padding, style.fontStyle,
                        style.direction, style.constraints);
                newState = new LayoutState(newStyle, defaultState.content, defaultState.size);
                states.add(newState);
            }
            modified = newState != null;
        } else if (kind != 1) {
            // Toggles whether the substitution is shown.
            boolean updated = ((Boolean) obj).booleanValue();
            TextSubstitutionInfo subst = (TextSubstitutionInfo) host.substitutionInfo;
            // With no existing substitution there is nothing to toggle, so the call returns false
            // without touching the layout.
            if (subst == null) {
                modified = false;
            } else {
                // The optional callback sees the substitution before its flag changes. The field
                // is read again afterwards, so the flag is set on whatever substitution the host
                // holds at that point, and is skipped if the field is now null.
                Transformer handler = host.onSubstitutionChanged;
                if (handler != null) {
                    handler.transform(subst);
                }
                TextSubstitutionInfo updatedSubst = host.substitutionInfo;
                if (updatedSubst != null) {
                    updatedSubst.isShowingSubstitution = updated;
                }
                EditorUtils.flushLayout(host);
                CollectionUtils.invalidateMeasurements(host);
                CollectionUtils.requestRemeasureIfAttached(host);
                modified = true;
            }
        } else {
            // Sets the substituted text, creating the substitution on first use.
            AnnotatedString text = (AnnotatedString) obj;
            TextSubstitutionInfo subst = (TextSubstitutionInfo) host.substitutionInfo;
            List emptyList = EmptyList.INSTANCE;
            TextSubstitutionInfo newSubst;
            if (subst != null) {
                // Equal text leaves the cache alone. Changed text is stored, and any existing
                // cache is updated with the host's current style, font resolver and line settings
                // plus an empty list.
                if (!StringUtils.areEqual(text, (AnnotatedString) subst.original)) {
                    subst.original = text;
                    MultiParagraphLayoutCache cache = (MultiParagraphLayoutCache) subst.layoutCache;
                    if (cache != null) {
                        cache.update(text, host.textStyle, host.fontFamilyResolver, host.maxLines, host.softWrap,
                            host.overflow, host.minLines, emptyList);
                    }
                }
            } else {
                // On first use the new text is recorded with the host's current text as the second
                // argument, and a fresh cache is built for it.
                newSubst = new TextSubstitutionInfo(text, host.text, (byte) 1);
                MultiParagraphLayoutCache cache = new MultiParagraphLayoutCache(text, host.textStyle, host.fontFamilyResolver,
                    host.maxLines, host.softWrap, host.overflow, host.minLines, emptyList);
                // The new cache is given the density of the host's layout state before it is
                // stored on the host.
                cache.setDensity(host.getLayoutState().density);
                newSubst.layoutCache = cache;
                host.substitutionInfo = newSubst;
            }
            // The update and creation paths both reach this refresh, so setting identical text
            // still returns true and still requests a remeasure.
            EditorUtils.flushLayout(host);
            CollectionUtils.invalidateMeasurements(host);
            CollectionUtils.requestRemeasureIfAttached(host);
            modified = true;
        }
        // Autoboxed to Boolean as the Transformer result.
        return modified;
    }
}
