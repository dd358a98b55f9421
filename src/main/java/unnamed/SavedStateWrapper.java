/*
 * Holds one NoOpCallback supplied at construction and declares no methods of its own.
 */
package unnamed;

public final class SavedStateWrapper implements FlowCollector2 {
    public final NoOpCallback source;


    public SavedStateWrapper(NoOpCallback noOpCallback) {
        this.source = noOpCallback;
    }
}
