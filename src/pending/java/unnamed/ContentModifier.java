/*
 * A modifier element that carries one ContentFunction, fixed at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentModifier extends ModifierLayout implements ModifierElement {
	public final ContentFunction content;
	
	public ContentModifier(ContentFunction content) {
		super();
		this.content=content;
	}
	
}
