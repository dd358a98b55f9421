package unnamed;

/**
 * CallbackAdapter.onBackInvoked's branch for any tag but 0 and 1 (a back press handed to a
 * DialogActionHandler), moved here unchanged (first-commit text): no file builds a CallbackAdapter of
 * another tag (MainActivity builds tag 1, the Callbacks constructor tag 0), and DialogActionHandler is
 * built only in DispatchLambda2Uncalled. This file stays out of the build.
 */
final class CallbackAdapterUncalled {
    final Object targetId = null;

    final void onBackInvoked() {
        if (true) {
        } else {
            ((DialogActionHandler) (targetId)).transform(this);
        }
    }
}
