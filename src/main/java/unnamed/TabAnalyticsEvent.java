/*
 * Deferred action that logs one analytics event through ScopeData, always with a single "index"
 * parameter set to the stored index; kind chooses the event name, and invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;

public final class TabAnalyticsEvent implements Action {
    public final byte kind;
    public final ScopeData analytics;
    public final int index;

    public TabAnalyticsEvent(ScopeData analytics, int index, byte kind) {
        this.kind = kind;
        this.analytics = analytics;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                ScopeData scopeData = this.analytics;
                Pair[] pairArr = new Pair[1];
                // index is autoboxed to Integer for the Pair.
                pairArr[0] = new Pair("index", this.index);
                scopeData.logEvent("tab", pairArr);
                break;
            }
            case 1: {
                ScopeData scopeData = this.analytics;
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair("index", this.index);
                scopeData.logEvent("pick_preset", pairArr);
                break;
            }
            // Every kind other than 0 and 1 logs remove_paper_color; e.g. kind 2 with index 3 logs
            // remove_paper_color with index=3.
            default: {
                ScopeData scopeData = this.analytics;
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair("index", this.index);
                scopeData.logEvent("remove_paper_color", pairArr);
                break;
            }
        }

        return unit;
    }
}
