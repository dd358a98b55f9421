package unnamed;

import java.text.Normalizer;

/**
 * File names as the engine takes them: a name that a content provider gives (its display name) is
 * brought to one Unicode form, so that the same name always reaches the engine as the same text.
 */
public final class FileNames {

    private FileNames() {
    }

    /** The name in Unicode normal form C (composed), e.g. "e" followed by a combining accent becomes "é". */
    public static String normalize(String name) {
        return Normalizer.normalize(name, Normalizer.Form.NFC);
    }
}
