package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import org.json.JSONArray;

/**
 * JsonBuilder under the short name some callers use, with the two helpers they call beside it.
 */
public class rf extends JsonBuilder {

    /** A JSON object of key-value pairs, in the way of {@link #build}. */
    public static org.json.JSONObject h0(kotlin.Pair<?, ?>... pairs) {
        return build(pairs);
    }

    /** The elements of a JSON array as they are, in order. */
    public static ArrayList<Object> u0(JSONArray array) {
        return toList(array);
    }

    /**
     * Closes a stream at the end of its use: with no cause a failure to close is thrown; with a
     * cause it is added to that cause as suppressed, so the cause is what the caller rethrows.
     */
    public static void L(Closeable stream, Throwable cause) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            if (cause == null) {
                throw new UncheckedIOException(e);
            }
            cause.addSuppressed(e);
        } catch (RuntimeException e) {
            if (cause == null) {
                throw e;
            }
            cause.addSuppressed(e);
        }
    }
}
