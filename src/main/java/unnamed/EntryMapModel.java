/*
 * View model whose only state is one insertion-ordered map, empty when created.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class EntryMapModel extends ViewModel {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
