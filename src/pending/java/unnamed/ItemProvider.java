package unnamed;

import java.util.List;

public interface ItemProvider extends oy0 {
    /**
     * Implementations return a list for newSection and plainText.
     */
    List select(wf0 newSection, Object plainText);
}
