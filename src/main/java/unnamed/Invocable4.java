package unnamed;

import kotlin.jvm.functions.Function4;

/** The app's four-argument function, a Kotlin Function4. */
public interface Invocable4 extends Function4 {
}
