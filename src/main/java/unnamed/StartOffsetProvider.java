/*
 * Transformer with two roles chosen by kind. Kind 0 answers a DisposableEffect with a
 * ViewListenerCleanup for the query. Any other kind gives a horizontal offset for a Density.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

public final class StartOffsetProvider implements Transformer {
    public final byte kind;
    public final TimelineState source;
    public final String query;

    public StartOffsetProvider(TimelineState timelineState, String str, byte b) {
        this.kind = b;
        this.source = timelineState;
        this.query = str;
    }

    @Override
    public final Object transform(Object obj) {
        int i;
        byte b = this.kind;
        String matchingQuery = this.query;
        TimelineState timelineState = this.source;
        if (b != 0) {
            ((Density) obj).getClass();
            // Only the hovered entry that matches the query shifts. A scroll offset of 12.6 rounds
            // to 13, giving x -13 and y 0; any other entry gets offset 0.
            if (StringUtils.areEqual((String) timelineState.hover.getValue(), matchingQuery))
                i = -ScopeUtils.roundToInt(timelineState.scrollOffset.floatValue());
            else i = 0;

            // horizontal offset packed into the upper 32 bits
            Object offset = new PackedOffset(((long) i) << 32);
            return offset;
        } else {
            ((DisposableEffectScope) obj).getClass();
            return new ViewListenerCleanup(matchingQuery, timelineState, (byte) 3);
        }
    }
}
