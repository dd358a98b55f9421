package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context key under the app's name (Kotlin's CoroutineContext.Key). */
public interface CoroutineKey extends CoroutineContext.Key {
}
