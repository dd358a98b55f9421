package unnamed;

/**
 * CanvasHelpers under the holder name part of the first commit calls its composable-lambda
 * helpers by (ComposableLambdas.rememberKeyedContent, rememberLambda, composable, and remember,
 * create, lambda below): the same remembered ContentSlot.
 */
public abstract class ComposableLambdas extends CanvasHelpers {
    private ComposableLambdas() {
        super((byte) 0);
    }

    public static ContentSlot remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ContentSlot create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ContentSlot lambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }
}
