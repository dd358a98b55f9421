package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending step that its continuation (StepRunnerContinuation) runs again when it resumes,
 * with the two step arguments and the continuation.
 */
public interface StepRunner {
    Object runStep(Object first, Object second, Continuation continuation);
}
