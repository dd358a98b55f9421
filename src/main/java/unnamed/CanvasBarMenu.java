/*
 * Renders one canvas-bar item as a composable lambda and then attaches its dropdown menu. The
 * modifier chain tags the item with its id, clips it to a selected or normal shape and dims it
 * when disabled. It then either anchors the menu (enabled) or makes the item clickable, with two
 * actions built on state (disabled). Selected items place an icon and a badge in a box; unselected
 * items place an icon, the label and a chevron in a row. Every run ends by handing menu to
 * MenuWidgets.dropdownMenu with the host read from HostLocals.host.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class CanvasBarMenu implements Function2 {
    public final String id;
    public final boolean selected;
    public final boolean enabled;
    public final JsonHolder menu;
    public final String label;
    public final Function1 onClick;
    public final String placeholder;
    public final StepSelector state;
    public final String title;

    public CanvasBarMenu(
            String id,
            boolean selected,
            boolean enabled,
            JsonHolder menu,
            String label,
            Function1 onClick,
            String placeholder,
            StepSelector state,
            String title
    ) {
        this.id = id;
        this.selected = selected;
        this.enabled = enabled;
        this.menu = menu;
        this.label = label;
        this.onClick = onClick;
        this.placeholder = placeholder;
        this.state = state;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int val = (Integer) o2;

        // The body is skipped exactly when val & 3 equals 2 and the previous output is kept. For
        // example, val 6 skips, while val 0 or 3 runs.
        if (composer.shouldExecute((val & 3) != 2, val & 1)) {
            // The tag is the fixed prefix plus id, so id "a" gives "canvas-bar-menu-a".
            Modifier base = EmptyValueArray.withTag(SizeModifiers.fill, "canvas-bar-menu-".concat(this.id));
            Modifier border = Modifiers.clip(base, this.selected ? RoundRectPaths.selected : RoundRectPaths.normal);
            // Disabled items are drawn at 0.4 alpha but still receive a click modifier below.
            Modifier alpha = Composables.alpha(border, this.enabled ? 1.0F : 0.4F);

            // This is the first remembered slot and is read on every run, so it must stay ahead of
            // the branch below. The same ThemeColor instance is reused across recompositions.
            Object locallyClick = composer.rememberedValue();
            if (locallyClick == ComposerStatics.EMPTY) {
                locallyClick = new ThemeColor((byte) 4);
                composer.updateRememberedValue(locallyClick);
            }
            Modifier del = Composables.withProperties(alpha, (Function1) locallyClick);
            Modifier up;
            // The enabled branch still opens and closes its own empty replace group, so the
            // branches sit in distinct groups. Without it, toggling enabled would line the
            // disabled branch's remembered values up with the wrong slots.
            if (this.enabled) {
                composer.startReplaceGroup(463292699);
                composer.endReplaceGroup();
                up = MenuWidgets.menuAnchor(Modifier.Companion, this.menu, this.label, this.onClick);
            } else {
                composer.startReplaceGroup(463299659);
                // The clickable's flag is true only when placeholder is non-null.
                boolean en = this.placeholder != null;

                ClickableParams hoverOption = new ClickableParams(0);

                Object start = composer.rememberedValue();
                if (start == ComposerStatics.EMPTY) {
                    // This action is created once per slot and is not keyed on state. Later
                    // recompositions keep the one built from the state seen first, even if
                    // this.state has since changed.
                    start = new ByteSelectedAction(this.state, (byte) 3);
                    composer.updateRememberedValue(start);
                }
                Action0 closeAlt = (Action0) start;

                Object ui1 = composer.rememberedValue();
                if (ui1 == ComposerStatics.EMPTY) {
                    ui1 = new ByteSelectedAction(this.state, (byte) 4);
                    composer.updateRememberedValue(ui1);
                }

                Modifier some = ClickableComposables.clickableWith(
                        Modifier.Companion, en, this.label, hoverOption, closeAlt, null, (Action0) ui1, 232
                );

                Object drag = composer.rememberedValue();
                if (drag == ComposerStatics.EMPTY) {
                    drag = new ThemeColor((byte) 5);
                    composer.updateRememberedValue(drag);
                }
                up = ClickableModifiers.semantics(some, false, (Function1) drag);
                composer.endReplaceGroup();
            }

            // The click or anchor modifier comes after the tag, clip, alpha and properties
            // modifiers in the chain.
            up = del.then(up);

            Function0 values = ComposerConstants.FACTORY;
            Function2 modifierUpdate = LayoutKeys.modifierUpdate;
            Function2 keyHashUpdate = LayoutKeys.keyHashUpdate;
            Function2 localsUpdate = LayoutKeys.localsUpdate;
            Function2 policyUpdate = LayoutKeys.policyUpdate;

            // Each layout uses its own replace-group key, so switching selected drops the other
            // layout's node instead of reusing it.
            if (this.selected) {
                composer.startReplaceGroup(463301355);
                MeasurePolicy align = AlignmentHelper.boxPolicy(LayoutKeys.boxAlignment, false);
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap parent = composer.getCurrentCompositionLocalMap();
                Modifier modifier = Modifiers.materialize(composer, up);
                // Node emission keeps the composer's order. Start the node, create it only while
                // inserting and otherwise reuse it, then apply policy, locals, key hash and
                // modifier. Emit the children, then endNode, which must match this start.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(values);
                } else {
                    composer.useNode();
                }
                MathUtil.apply(policyUpdate, composer, align);
                MathUtil.apply(localsUpdate, composer, parent);
                CompositeKeys.applyHash(hash, composer, keyHashUpdate, composer);
                MathUtil.apply(modifierUpdate, composer, modifier);
                LoadingGuard.icon(this.title, this.label, SizeModifiers.size(Modifier.Companion, 16.0F), 0L, composer, 384, 24);
                ColorValue2 align2 = new ColorValue2(1.0F, -1.0F, (byte) 2);
                MenuWidgets.variantBadge(AlignedScope.INSTANCE.align(Modifier.Companion, align2), composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(463307643);
                Modifier modifier = EmptyValueArray.padded(up, 10.0F, 0.0F, 2);

                SpacedArrangement measure = new SpacedArrangement(6.0F, new ActivityCallbackWrapper(DataElement.START, (byte) 1));
                MeasurePolicy placeable = Layout2.rowPolicy(measure, LayoutKeys.rowAlignment, composer, 54);

                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap parent = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = Modifiers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(values);
                } else {
                    composer.useNode();
                }
                MathUtil.apply(policyUpdate, composer, placeable);
                MathUtil.apply(localsUpdate, composer, parent);
                CompositeKeys.applyHash(hash, composer, keyHashUpdate, composer);
                MathUtil.apply(modifierUpdate, composer, modifier2);

                LoadingGuard.icon(this.title, null, SizeModifiers.size(Modifier.Companion, 16.0F), 0L, composer, 432, 24);
                ComposeWidgets.text(
                        this.label, null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 1, 0, null, composer, 0, 27648, 237566
                );
                LoadingGuard.icon("chevron-down", null, SizeModifiers.size(Modifier.Companion, 12.0F), 0L, composer, 438, 24);
                composer.endNode();
                composer.endReplaceGroup();
            }

            // This is emitted after the node's group has closed in both states, so the dropdown is
            // a sibling of the box or row, not a child of it.
            MenuWidgets.dropdownMenu((CanvasHost) composer.consume(HostLocals.host), this.menu, null, null, composer, 0, 12);
        } else {
            // The skip keeps every node and remembered slot from the last run, including the
            // dropdown.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
