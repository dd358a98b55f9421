/*
 * Function reference to BufferedChannelKt.createSegment used as a BinaryFunction: apply2 takes a
 * numeric id and the previous Segment and returns a new Segment linked to it that shares its
 * queue.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannelKt;

public final class SegmentFactory extends FunctionReferenceImpl implements BinaryFunction {
   public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   @Override
   public final Object apply2(Object index, Object previous) {
      long id = ((Number)index).longValue();
      Segment prev = (Segment)previous;
      Segment nullSegment = ChannelSegmentHelper.NULL_SEGMENT;
      // previous must be non-null and have a non-null queue, or this throws NullPointerException;
      // the id may be any Number and is read as a long.
      return new Segment(id, prev, Objects.requireNonNull(prev.queue), 0);
   }

   public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
