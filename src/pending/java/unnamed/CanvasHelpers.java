package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.json.JSONArray;

/**
 * The first name of the holder that CanvasHelpers2 continues (its statics are reachable under
 * both), and the base of the small classes that carry a kind byte. Holds the composable-lambda
 * helpers that the composables call with a group key and a block.
 */
public abstract class CanvasHelpers extends CanvasHelpers2 {
    public final byte kind;

    public CanvasHelpers(byte kind) {
        this.kind = kind;
    }

    /** The block as a composable lambda remembered in the caller's group under the key. */
    public static ComposableLambda rememberKeyedContent(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ComposableLambda rememberComposable(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    public static ComposableLambda X(int key, Object block, Composer composer) {
        return rememberKeyedContent(key, block, composer);
    }

    /**
     * Channel(capacity) that suspends senders when full; bit 1 of defaults takes the default
     * capacity (rendezvous).
     */
    public static Channel createChannel(int capacity, int unused, int defaults) {
        return ChannelKt.Channel((defaults & 1) != 0 ? 0 : capacity, BufferOverflow.SUSPEND, null);
    }

    public static Channel channel(int capacity, int unused, int defaults) {
        return createChannel(capacity, unused, defaults);
    }

    /** Copies the whole input to the output; neither is closed. */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** A packed offset (x in the high 32 bits, y in the low) as [x, y]. */
    public static JSONArray toJsonArray(long packed) {
        return new JSONArray(Arrays.asList(Float.intBitsToFloat((int) (packed >> 32)),
                Float.intBitsToFloat((int) (packed & 0xffffffffL))));
    }
}
