/*
 * Pseudo-class test for selectors. It matches an element that is the only child of its parent
 * (only-child), or the only sibling with a given tag name (only-of-type).
 */
package unnamed;

import java.util.List;

public final class OnlyChildMatcher implements PseudoClass {
    public final boolean ofType;
    public final String tagName;

    public OnlyChildMatcher(String tagName, boolean ofType) {
        this.ofType = ofType;
        this.tagName = tagName;
    }

    @Override
    public final boolean matches(HtmlElement element) {
        String localName = this.tagName;
        // only-of-type with no tag name compares against the element's own name. only-child keeps
        // localName null, so every sibling counts.
        if (this.ofType && localName == null) {
            localName = element.nodeName();
        }
        HtmlParent parent = element.parent;
        int matchingSiblings;
        if (parent != null) {
            matchingSiblings = 0;
            // The count includes the element itself, and each child is cast to HtmlElement.
            for (HtmlNode node : (List<HtmlNode>) parent.children()) {
                HtmlNode sibling = (HtmlElement) node;
                if (localName != null && !sibling.nodeName().equals(localName)) {
                    continue;
                }
                matchingSiblings++;
            }
        } else {
            // An element without a parent counts as alone, so it matches.
            matchingSiblings = 1;
        }
        // For a parent holding two p elements and one div, only-of-type on the div counts 1 and
        // matches. On a p it counts 2 and fails.
        return matchingSiblings == 1;
    }

    @Override
    public final String toString() {
        boolean ofType = this.ofType;
        String tagName = this.tagName;
        return ofType ? ComposerHelper.concat("only-of-type <", tagName, ">") : "only-child";
    }
}
