package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

// The context that session startup loads and retries the held session in: blocking file work.
val SessionWorkContext: CoroutineContext = Dispatchers.IO
