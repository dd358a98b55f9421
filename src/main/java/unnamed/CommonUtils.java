package unnamed;

import java.util.Collections;
import java.util.HashSet;

/**
 * The holder the files call CommonUtils: the library part (areEqual) comes from CommonUtilsLibrary in
 * stubs/, and the app's own autofill keys are made here.
 */
public class CommonUtils extends CommonUtilsLibrary {

    /** An autofill content type: the set holding the one autofill hint that it names. */
    public static SetWrapper createKey(String hint) {
        return new SetWrapper(new HashSet(Collections.singleton(hint)));
    }
}
