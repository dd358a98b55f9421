package unnamed;

import java.util.Objects;

/**
 * One panel's measurement request: the measurement input (a JSON array of tab, body, width and tab
 * state), the request it came from and the tab state, each as JSON text.
 */
public final class TabLayoutResult {
    public final String measurement;
    public final String request;
    public final String tabState;

    public TabLayoutResult(String measurement, String request, String tabState) {
        this.measurement = measurement;
        this.request = request;
        this.tabState = tabState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabLayoutResult)) {
            return false;
        }
        TabLayoutResult result = (TabLayoutResult) other;
        return Objects.equals(this.measurement, result.measurement) && Objects.equals(this.request, result.request) && Objects.equals(this.tabState, result.tabState);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.measurement, this.request, this.tabState);
    }
}
