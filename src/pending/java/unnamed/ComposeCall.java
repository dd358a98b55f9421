/*
 * Holds two arguments and a flags word for one composable call, and replays that call when it is
 * invoked with a Composer and an integer. invoke switches on kind and casts first and second to
 * the types that branch's target needs. Every branch returns Unit. Most kinds forward the stored
 * flags after adding bit 0. Kind 5 instead checks the incoming integer to decide whether to skip,
 * and keeps a SaveHandler remembered across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Calls a composable again with its stored first and second arguments. The kind decides which
 * composable is called and how the arguments are cast.
 */
public final class ComposeCall implements Function2
{
    /**
     * Selects the branch in invoke. Values 0 to 11 each have their own target, and negative values
     * fall to the default branch just like values above 11.
     */
    public final int kind;
    /**
     * The expected type depends on kind: for example AnnotatedText for 0, Modifier for 1 and 9,
     * and JSONObject for the default branch. A wrong type throws ClassCastException only when
     * invoke runs, not when the object is built.
     */
    public final Object first;
    /**
     * For most kinds these flags are forwarded with bit 0 set. For kind 5 they are used as a key
     * for the remembered handler and are passed into the SaveHandler itself.
     */
    public final int flags;
    /**
     * Cast per kind like first. In kinds 3, 4 and 7 it is a ComposableBlock. In kind 1 it is a
     * Function1, and in kind 9 a Function2.
     */
    public final Object second;

    /**
     * This constructor always sets kind 5, the close-and-save button.
     */
    public ComposeCall(final int flags, final ImportController first, final JSONObject second) {
        this.kind = 5;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * The parameter order here (first, second, flags, kind) differs from the field order. Nothing
     * checks the types at this point, so callers must pair each kind with the types invoke casts
     * to.
     */
    public ComposeCall(final Object first, final Object second, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each branch unboxes o2, so a null or non-Integer value throws before any composable
        // runs, even in branches that never use the value.
        switch (this.kind) {
            case 0:
                ((Integer)o2).getClass();
                final AnnotatedText annotatedText = (AnnotatedText)this.first;
                final List list = (List)this.second;
                // In the restart cases the incoming integer is only unboxed. The stored flags,
                // with bit 0 set, are what gets passed on.
                AnnotatedTextComposableKt.show(annotatedText, list, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            case 1:
                ((Integer)o2).intValue();
                final Function1 content = (Function1)this.second;
                // This is the only restart branch whose second argument is a one-argument function
                // rather than a block or plain value.
                LayoutComposables.layout((Modifier)this.first, content, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            case 2:
                ((Integer)o2).getClass();
                final ComposableBlock block = (ComposableBlock)this.first;
                // Kind 2 is different: bit 0 is added after updateChangedFlags, not before it.
                block.invoke(this.second, (Composer)o, 0x1 | ResultUtils.updateChangedFlags(this.flags));
                return UnitValue.INSTANCE;
            case 3:
                ((Integer)o2).getClass();
                final ProvidedValue[] array = (ProvidedValue[])this.first;
                final ComposableBlock block2 = (ComposableBlock)this.second;
                // Kinds 3 and 4 both call CompositionLocalProvider. Kind 3 provides an array of
                // values, and kind 4 provides a single ProvidedValue.
                CompositionLocalKt.CompositionLocalProvider(array, block2, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            case 4:
                ((Integer)o2).getClass();
                final ProvidedValue localValue = (ProvidedValue)this.first;
                final ComposableBlock block3 = (ComposableBlock)this.second;
                CompositionLocalKt.CompositionLocalProvider(localValue, block3, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            case 5:
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o2;
                // Kind 5 is content rather than a restart. It honours the skip bits and draws the
                // save button itself.
                if (!composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // A skipped pass still returns Unit and leaves the remembered handler and the
                    // button from the last run in place.
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                final JSONObject jsonObject = (JSONObject)this.second;
                final ImportController imageLoader = (ImportController)this.first;
                final int flags = this.flags;
                // Both the loader and the flags key the remembered handler, so a change to either
                // one rebuilds it.
                final boolean changed = composer.changed(imageLoader) | composer.changed(flags);
                Object rememberedValue = composer.rememberedValue();
                // Example: on the first composition rememberedValue is EMPTY, so a handler is
                // built. On a later pass with the same loader and flags, changed is false and the
                // stored handler is reused.
                if (changed || rememberedValue == RememberSlots.EMPTY) {
                    rememberedValue = new SaveHandler(imageLoader, flags, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                final Modifier saveModifier = CoroutineScopeFactory.named(Spacing.INSTANCE, "document-close-save");
                // The JSON object goes to the icon content, not to the handler.
                MathUtils.iconButton((Action) rememberedValue, saveModifier, false, null, null, null, ComposableLambdas.composable(966089238, new ActionContent(12, jsonObject), composer), composer, 805306416, 508);
                return UnitValue.INSTANCE;
            case 6:
                ((Integer)o2).getClass();
                final PalettePanelState palettePanelState = (PalettePanelState)this.first;
                final String s8 = (String)this.second;
                PaletteComposablesKt.palettePanel(palettePanelState, s8, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            case 7:
                ((Integer)o2).getClass();
                final String s9 = (String)this.first;
                final ComposableBlock block4 = (ComposableBlock)this.second;
                Theme.titled(s9, block4, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            case 8:
                ((Integer)o2).getClass();
                final String s10 = (String)this.first;
                final Action action = (Action)this.second;
                SetDefaults.labeledAction(s10, action, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            case 9:
                ((Integer)o2).getClass();
                final Function2 inner = (Function2)this.second;
                final Modifier modifier = (Modifier)this.first;
                ComposeUiUtils.ColumnWithContent(modifier, inner, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            case 10:
                ((Integer)o2).getClass();
                final TextStyle textAppearance = (TextStyle)this.first;
                final ComposableBlock block5 = (ComposableBlock)this.second;
                BasicText.styled(textAppearance, block5, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            case 11:
                // Kind 11 calls renderState on the node held in first. It passes second through
                // uncast and forwards the flags with bit 0 set.
                final TransitionNode entity = (TransitionNode)this.first;
                ((Integer)o2).intValue();
                entity.renderState(this.second, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
            // Every kind above 11 binds the JSON object to the drag controller.
            default:
                ((Integer)o2).intValue();
                // In the default branch the pair is reversed compared with kind 5: the JSON object
                // sits in first and the controller in second.
                final JSONObject jsonObject2 = (JSONObject)this.first;
                final PanelDragController panelDragController = (PanelDragController)this.second;
                StateUtil.bindState(jsonObject2, panelDragController, (Composer)o, ResultUtils.updateChangedFlags(this.flags | 0x1));
                return UnitValue.INSTANCE;
        }
    }
}
