/*
 * Holds one step of a selector chain (a combinator, an optional tag name, and optional attribute
 * and pseudo-class lists) and renders it back as selector text. The attribute list is created by
 * the first addAttribute call. toString treats a null list the same as an empty one.
 */
package unnamed;

import java.util.ArrayList;

public final class Selector {
	public int combinator = 0;
	public String tagName = null;
	public ArrayList attributes = null;
	public ArrayList pseudoClasses = null;

	public Selector(String tagName, int combinator) {
		// A combinator of 0 is stored as 1. toString writes a prefix only for 2 and 3, so 0 and 1
		// print the same.
		this.combinator = combinator == 0 ? 1 : combinator;
		this.tagName = tagName;
	}

	public final void addAttribute(int attCompare, String attName, String attValue) {
		if (this.attributes == null) {
			this.attributes = new ArrayList();
		}

		// Each attribute is kept as a CanvasBarGeometry with the name in payload and the value in
		// extra, and toString reads it back through those fields.
		this.attributes.add(new CanvasBarGeometry(attName, attValue, attCompare, (byte) 1));
	}

	@Override
	public final String toString() {
		StringBuilder b = new StringBuilder();
		if (this.combinator == 2) {
			b.append("> ");
		} else if (this.combinator == 3) {
			b.append("+ ");
		}

		// A null tag prints as *, so a combinator-2 step with no tag and no attributes renders as
		// "> *".
		b.append(this.tagName == null ? "*" : this.tagName);
		if (this.attributes != null) {
			int count = this.attributes.size();
			for (int idx = 0; idx < count; idx++) {
				CanvasBarGeometry cc = (CanvasBarGeometry) this.attributes.get(idx);
				b.append('[');
				String n = (String) cc.payload;
				String v = (String) cc.extra;
				b.append(n);
				// The operator comes from CanvasHelpers2.previousIndex of the stored count: 1
				// prints =value, 2 prints ~=value, 3 prints |=value, and any other result prints
				// only the name, e.g. [href] rather than [href=x].
				switch (CanvasHelpers2.previousIndex(cc.count)) {
					case 1:
						b.append('=');
						b.append(v);
						break;
					case 2:
						b.append("~=");
						b.append(v);
						break;
					case 3:
						b.append("|=");
						b.append(v);
				}

				b.append(']');
			}
		}

		if (this.pseudoClasses != null) {
			int count = this.pseudoClasses.size();
			for (int idx = 0; idx < count; idx++) {
				PseudoClass pc = (PseudoClass) this.pseudoClasses.get(idx);
				b.append(':');
				b.append(pc);
			}
		}

		return b.toString();
	}
}
