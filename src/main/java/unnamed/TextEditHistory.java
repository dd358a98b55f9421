/*
 * Keeps a history of text field values as a chain starting at head, clears tail whenever a value
 * with new text is recorded, and limits the history by the total length of recorded text.
 */
package unnamed;

public final class TextEditHistory {
    public HistoryEntry head;
    public HistoryEntry tail;
    public int totalLength;
    public Long pendingTimestamp;
    public boolean dirty;

    public final void append(TextFieldValue selection) {
        String str;
        // dirty is cleared on every call, even when nothing is recorded.
        this.dirty = false;
        HistoryEntry entry = this.head;
        if (Equality.areEqual(selection, entry != null ? (TextFieldValue) entry.value : null)) {
            return;
        }
        String str2 = selection.content.text;
        HistoryEntry entry3 = this.head;
        TextFieldValue previous = null;
        if (entry3 != null) {
            previous = (TextFieldValue) entry3.value;
        }
        if (previous != null) {
            str = previous.content.text;
        } else {
            str = null;
        }
        // A change that keeps the same text, such as a moved selection, replaces the head's value
        // in place instead of adding an entry.
        if (Equality.areEqual(str2, str)) {
            if (entry3 != null) {
                entry3.value = selection;
                return;
            }
            return;
        }
        this.head = new HistoryEntry(2, entry3, selection);
        this.tail = null;
        int i = this.totalLength;
        int length = selection.content.text.length();
        this.totalLength = i + length;
        // totalLength adds up the length of each recorded text. Once it is above 100000 (e.g.
        // 60000 already stored plus a new 50000-character text gives 110000), one oldest entry is
        // cut per call, and only when head has a successor.
        if (this.totalLength > 100000) {
            HistoryEntry entry4 = this.head;
            if ((entry4 != null ? (HistoryEntry) entry4.next : null) != null) {
                // Walk to the second-to-last entry and drop the oldest one.
                while (true) {
                    HistoryEntry next;
                    if ((entry4 == null || (next = (HistoryEntry) entry4.next) == null) ? false : (HistoryEntry) next.next != null) {
                        entry4 = (HistoryEntry) entry4.next;
                    } else {
                        if (entry4 != null) {
                            entry4.next = null;
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }
}
