/*
 * Stores the arguments of one CanvasComposeUtils.renderContainer call and replays that call with
 * the given Composer on apply2. The arguments are an Action, three content slots, a Modifier, a
 * ShapeFactory, four longs and a Renderable. The flag argument comes from a fixed constant, so
 * every replay passes the same flags whatever the caller supplies.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RenderFunction implements BinaryFunction {
    public final Action action;
    public final ContentSlot first;
    public final Modifier second;
    public final ContentSlot third;
    public final ContentSlot fourth;
    public final ShapeFactory fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;
    public final long ninth;
    public final Renderable tenth;

    public RenderFunction(Action action, ContentSlot first, Modifier second, ContentSlot third, ContentSlot fourth, ShapeFactory fifth, long sixth, long seventh, long eighth, long ninth, Renderable tenth) {
        super();
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override
    public final Object apply2(final Object o, final Object o2) {
        final Composer composerImpl = (Composer) o;
        ((Integer)o2).getClass();
        final int updateChangedFlags = ResultKt.updateChangedFlags(1769521);
        final Action action = this.action;
        final ContentSlot first = this.first;
        final Modifier second = this.second;
        final ContentSlot third = this.third;
        final ContentSlot fourth = this.fourth;
        final ShapeFactory fifth = this.fifth;
        final long sixth = this.sixth;
        final long seventh = this.seventh;
        final long eighth = this.eighth;
        final long ninth = this.ninth;
        final Renderable tenth = this.tenth;
        // The fields go in the order they were given to the constructor, with the composer and the
        // flags last.
        CanvasComposeUtils.renderContainer(action, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
