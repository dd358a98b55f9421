package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import androidx.compose.ui.Alignment;

/**
 * The BoxMeasurePolicy2 kinds that no file builds (ContentColorsKt builds kind 0 only), moved here
 * unchanged (first-commit text): 1 (one child at full size placed by a PlacementSpec), 2 (a notice's
 * text and actions side by side or stacked, as the host's notice_layout answers) and the others (a
 * box shown while a VisibilityState is visible). They name types no file defines; BoxMeasurePolicy2
 * throws for them.
 */
final class BoxMeasurePolicy2Uncalled {
   public final byte kind;
   public final Object alignment;
   public final boolean propagateMinConstraints;

   BoxMeasurePolicy2Uncalled(byte kind, Object alignment, boolean propagateMinConstraints) {
      this.kind = kind;
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
   }

   public final Placeable measure(MeasureScope scope, List measurables, long constraints) {
         EmptyAlignments alignmentLines = EmptyAlignments.INSTANCE;
         boolean flag = this.propagateMinConstraints;
         byte kind = this.kind;
         if (kind != 0) {
            Object target = this.alignment;
            if (kind != 1) {
               if (kind != 2) {
                  VisibilityState state = (VisibilityState)target;
                  Object placeables;
                  if (state.isVisible()) {
                     long childConstraints = ConstraintValues.copy(constraints, 0, 0, 0, 0, 10);
                     ArrayList measured = new ArrayList<>(CollectionUtils.sizeOrDefault(measurables));
                     placeables = measured;
                     Iterator iterator = measurables.iterator();
                     while (iterator.hasNext()) {
                        measured.add(((LayoutChild)iterator.next()).measure(childConstraints));
                     }
                  } else {
                     placeables = EmptyItemList.INSTANCE;
                  }

                  // A hidden state reports a 0 by 0 size and places nothing. A visible one fills
                  // the maximum constraints.
                  return scope.layout(
                     state.isVisible() ? ConstraintValues.maxWidth(constraints) : 0,
                     state.isVisible() ? ConstraintValues.maxHeight(constraints) : 0,
                     alignmentLines,
                     new PlacementAction((byte)9, placeables, flag)
                  );
               }

               // Expects at least two children, text first and actions second. With fewer, get
               // throws.
               LayoutChild text = (LayoutChild)measurables.get(0);
               LayoutChild actions = (LayoutChild)measurables.get(1);
               int gap;
               // The 6 dp gap applies only when the flag is set; otherwise the two parts touch.
               if (flag) {
                  gap = scope.roundToPx(6.0F);
               } else {
                  gap = 0;
               }

               KeyValue[] params = new KeyValue[6];
               // Intrinsic widths are queried with unbounded height, so the host sees each part's
               // single-line width.
               int textWidth = text.intrinsicWidth(Integer.MAX_VALUE);
               int actionsWidth = actions.intrinsicWidth(Integer.MAX_VALUE);
               String channelName = ((CanvasHost)target).getChannelName();
               params[0] = new KeyValue("type", "notice_layout");
               params[1] = new KeyValue("text", textWidth);
               params[2] = new KeyValue("content", ConstraintValues.maxWidth(constraints));
               params[3] = new KeyValue("actions", actionsWidth);
               params[4] = new KeyValue("gap", gap);
               params[5] = new KeyValue("min_text_width", ConstraintValues.maxWidth(constraints));
               // The host decides whether the actions sit beside the text or below it
               boolean beside = HostBridge.call(channelName, MapUtils.mapOf(params)).getBoolean("beside");
               // Actions get at most their intrinsic width, capped by the available width.
               LayoutBox actionsBox = actions.measure(
                  ConstraintsFactory.createWithDefaults(0, Math.min(actionsWidth, ConstraintValues.maxWidth(constraints)), 0, 0, 13)
               );
               int maxWidth = ConstraintValues.maxWidth(constraints);
               int reserved;
               // Text loses width only when actions sit beside it and are non-empty. For example,
               // maxWidth 300, actions 80 and gap 16 leave 204 for the text.
               if (beside && actionsBox.width > 0) {
                  reserved = actionsBox.width + gap;
               } else {
                  reserved = 0;
               }

               int textMaxWidth = maxWidth - reserved;
               // Clamped at 0 so wide actions never produce negative constraints.
               LayoutBox textBox = text.measure(ConstraintsFactory.createWithDefaults(0, textMaxWidth < 0 ? 0 : textMaxWidth, 0, 0, 13));
               // centerY is used as the measured height throughout this layout.
               int textHeight = textBox.centerY;
               int actionsHeight = actionsBox.centerY;
               int contentHeight;
               // For example, text 40 and actions 32 with gap 16 give 40 beside and 88 stacked.
               if (beside) {
                  contentHeight = Math.max(textHeight, actionsHeight);
               } else {
                  contentHeight = textHeight + gap + actionsHeight;
               }

               // Width always fills the maximum. Height grows past the minimum only when the
               // content needs it.
               int height = ConstraintValues.minHeight(constraints);
               if (contentHeight >= height) {
                  height = contentHeight;
               }

               return scope.layout(
                  ConstraintValues.maxWidth(constraints), height, alignmentLines, new NoticePlacement(textBox, beside, height, actionsBox, constraints, gap)
               );
            }

            // The first child gets the incoming constraints unchanged, and the box takes the full
            // maximum size.
            LayoutBox placeable = ((LayoutChild)ListUtils.first(measurables)).measure(constraints);
            int width = ConstraintValues.maxWidth(constraints);
            int height = ConstraintValues.maxHeight(constraints);
            PlacementSpec spec = (PlacementSpec)target;
            return scope.layout(width, height, alignmentLines, new SinglePlacement((byte)4, placeable, spec, flag));
         }
         return null;
   }
}
