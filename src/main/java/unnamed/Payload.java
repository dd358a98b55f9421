package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The command search's results as the host holds them: the revision they belong to, the query
 * they answer and their entries. publish() hands a copy to the snapshot state that the search
 * panel reads, so a change shows only once it is published.
 */
public final class Payload {
    public long revision;
    public String query = "";
    public final ArrayList entries = new ArrayList();
    public final MutableState published = SnapshotStateKt.mutableStateOf(new Published(0L, "", Collections.emptyList()),
            SnapshotStateKt.structuralEqualityPolicy());

    public final void publish() {
        this.published.setValue(new Published(this.revision, this.query, new ArrayList(this.entries)));
    }

    /** One published state of the search: revision, query and entries, as they stood at publish(). */
    public static final class Published {
        public final long revision;
        public final String query;
        public final List entries;

        public Published(long revision, String query, List entries) {
            this.revision = revision;
            this.query = query;
            this.entries = entries;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Published && ((Published) other).revision == this.revision
                    && ((Published) other).query.equals(this.query) && ((Published) other).entries.equals(this.entries);
        }

        @Override
        public int hashCode() {
            return (Long.hashCode(this.revision) * 31 + this.query.hashCode()) * 31 + this.entries.hashCode();
        }
    }
}
