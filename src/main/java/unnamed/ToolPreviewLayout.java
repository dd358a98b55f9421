/*
 * Measure policy for a tool preview. It works out the width left after an inset on both sides and
 * asks the host, through AppDispatchers.request, for a tool_preview layout in units divided by
 * scale. It then measures each child at exactly that width and at the height that the reply's
 * bounds give for the child's index. The layout takes the full max width and a height from the
 * reply's heights array, and PositionCalculator places the children.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

public final class ToolPreviewLayout implements MeasurePolicy2 {
		public final Float density;
		public final float scale;
		public final CanvasHost host;

		public ToolPreviewLayout(final Float density, final float scale, final CanvasHost host) {
			this.density = density;
			this.scale = scale;
			this.host = host;
		}

		@Override
		public final Placeable measure(final LayoutScope2 layoutScope2, final List list, long j) {
			try {
				list.getClass();
				// density is a boxed Float, so a null value throws here; density 8 and scale 2.5
				// give an inset of 20, which leaves 960 of a max width of 1000.
				float inset = density * scale;
				int i = ScopeUtils.roundToInt(inset);
				int width2No = ConstraintValues.maxWidth(j) - (i*2);
				int size0 = 0;
				if (width2No < 0) {
					width2No = 0;
				}

				// Requires at least two children; child 1's intrinsic width at the available width
				// is sent as the caption width.
				float maxIntrinsicTextWidth = ((IntrinsicMeasurable)list.get(1)
						).intrinsicWidth(width2No) / scale;
				String property = this.host.hostId();
				Float dvd = width2No / scale;
				JSONObject resource = AppDispatchers.request(property, JsonBuilder.build(new JsonPair("type", "tool_preview"), new JsonPair("width", dvd), new JsonPair("caption", maxIntrinsicTextWidth)));
				ArrayList list0 = JsonBuilder.toList(JsonBuilder.field("bounds", resource));
				ArrayList list1 = new ArrayList(IterableUtils.copySize(list));
				for (Object next : list) {
					int i2 = size0 + 1;
					if (size0 < 0) {
						CollectionUtils.throwIndexOverflow();
						throw null;
					}
					IntrinsicMeasurable intrinsicMeasureScope2 = (IntrinsicMeasurable)next;
					// bounds must hold at least one entry per child, matched by index.
					JSONObject optJSONObject = (JSONObject)list0.get(size0);
					float f = JsonBuilder.getInt("height", optJSONObject);
					int i4 = ScopeUtils.roundToInt(f * scale);
					// True when either dimension is negative.
					if ((~width2No & ~i4) >= 0) {
						Preconditions.require("width and height must be >= 0");
					}
					LayoutBox measure = intrinsicMeasureScope2.measure(ConstraintFactory.exact(width2No, width2No, i4, i4));
					list1.add(measure);
					size0 = i2;
				}
				int i5 = ConstraintValues.maxWidth(j);
				JSONArray heights = JsonBuilder.field("heights", resource);
				// The height comes from element 1 of heights, scaled and floored.
				double d = heights.getDouble(1);
				int i6 = ScopeUtils.floorToInt(d * scale);

				PositionCalculator positionsProvider0 = new PositionCalculator(list1, list0, i, scale, (byte)1);
				return layoutScope2.layout(i5, i6, EmptyAlignments.DEFAULT, positionsProvider0);
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		// Rethrows checked JSON exceptions without declaring them.
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
