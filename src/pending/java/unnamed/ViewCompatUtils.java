/*
 * Static helpers over platform view APIs. Three of them wrap EdgeEffect calls that may throw,
 * falling back to an older constructor or call, or to 0. Two bridge view translation:
 * sendTranslationRequests builds one request per virtual id from a node's text semantics, and
 * applyTranslationResponses hands each translated text back through the node's accessibility
 * action. Both look up nodes in host.getEntries() by the virtual id narrowed to int.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class ViewCompatUtils {
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            // The attribute set is null; if this two-argument constructor throws any Throwable,
            // the one-argument constructor is used instead.
            EdgeEffect effect = new EdgeEffect(context, null);
            return effect;
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static void applyTranslationResponses(TranslationHost host, LongSparseArray responses) {
        int i = 0;
        int size = responses.size();
        while (i < size) {
            long key = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
            if (response != null) {
                TranslationResponseValue translatedText = ViewUtils.getTranslatedText(response);
                if (translatedText != null) {
                    CharSequence text = translatedText.getText();
                    if (text != null) {
                        // The long key is narrowed to int for the lookup, so only its low 32 bits
                        // count; responses with no text or no matching entry are skipped.
                        TranslationEntry translationEntry = (TranslationEntry) host.getEntries().get((int) key);
                        if (translationEntry != null) {
                            iv1 node = translationEntry.info;
                            PropertyHolder props = node.props;
                            SemanticsPropertyKey propertyValue = cv1.l;
                            Object obj = props.values.get(propertyValue);
                            if (obj == null) {
                                obj = null;
                            }
                            AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
                            if (accessibilityAction != null) {
                                Transformer transformer = (Transformer) accessibilityAction.b;
                                if (transformer != null) {
                                    // The translated text is turned into a String, wrapped in ma
                                    // and passed to the transformer of the node's accessibility
                                    // action, when both exist.
                                    Boolean bool = (Boolean) transformer.transform(new ma(text.toString()));
                                }
                            }
                        }
                    }
                }
            }
            i++;
        }
    }

    public static Path cutoutPath(DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }

    public static float getPullDistance(EdgeEffect e) {
        try {
            return e.getDistance();
        } catch (Throwable unused) {
            // A failing call reports 0, the same as no pull.
            return 0.0f;
        }
    }

    public static void sendTranslationRequests(TranslationHost host, long[] virtualIds, Consumer requestsCollector) {
        for (long j : virtualIds) {
            TranslationEntry translationEntry = (TranslationEntry) host.getEntries().get((int) j);
            if (translationEntry != null) {
                iv1 node = translationEntry.info;
                // Each request is keyed by the host view's autofill id and the node's virtual id.
                ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(host.view.getAutofillId(), node.virtualId);
                PropertyHolder props = node.props;
                SemanticsPropertyKey propertyValue = Headers.TEXT;
                Object obj = props.values.get(propertyValue);
                if (obj == null) {
                    obj = null;
                }
                List list = (List) obj;
                if (list != null) {
                    // The text list is joined with newlines, so ["Hello","World"] becomes
                    // "Hello\nWorld"; nodes without a text list send no request.
                    builder.setValue("android:text", TranslationRequestValue.forText(new ma(TextJoiner.join(list, "\n", null, 62))));
                    requestsCollector.accept(builder.build());
                }
            }
        }
    }

    public static float onPullDistanceCompat(EdgeEffect e, float deltaDistance, float displacement) {
        try {
            return e.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            // If onPullDistance throws, the older onPull gets the same arguments and 0 is
            // returned.
            e.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
