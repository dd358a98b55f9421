package unnamed;

import android.view.textclassifier.TextClassification;
import java.util.ArrayList;

/**
 * TextClassificationResult under the name the selection menu and classifier code use, with its
 * selection range and classification also read as range and classification.
 */
public final class ClassificationResult extends TextClassificationResult {
    public final long range;
    public final TextClassification classification;

    public ClassificationResult(CharSequence text, long range, TextClassification classification, ArrayList icons) {
        super(text, range, classification, icons);
        this.range = range;
        this.classification = classification;
    }
}
