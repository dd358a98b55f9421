/*
 * Composable that shows a sheet overlay: it records which arguments changed since the last
 * composition, fills in defaults for the ones the caller omitted, and hands the resolved values to
 * Modifiers.overlayContent. When the flags show nothing changed and skipping is allowed, it skips
 * the group instead. After closing its restart group it registers an OverlayComposable that
 * carries the same arguments and the caller's original flags, so the runtime can rerun this call
 * on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DialogContainer {
    static {
        new SheetProperties(true);
    }

    /**
     * The bits of $default mark omitted arguments: 4 modifier, 8 wheelAlignment, 0x10 header, 0x20
     * popupOffset, 0x40 contentColor, 0x80 status.
     */
    public static final void ShowSheetOverlay(ComposableLambda content, Action onDismiss, Modifier modifier, ComposableLambda wheelAlignment, ComposableLambda header, boolean popupOffset, ItemColors contentColor, ElementKey status, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-532959117);
        // Each argument owns a 3-bit slot in the flags. The onDismiss slot gets 16 when unchanged
        // and 32 when changed. content is not compared, so its slot keeps whatever bits the caller
        // passed.
        int $changed2 = $changed | 16 << ($composer.changedInstance(onDismiss) ? 1 : 0);
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted argument gets its whole slot set, here 0x180, without a comparison,
            // because its value is only known after the defaults run.
            $changed2 |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $changed2 |= 128 << ($composer.changed(modifier) ? 1 : 0);
        } else {
            modifier2 = modifier;
        }
        int wheelDefault = $default & 8;
        ComposableLambda wheelAlignment2;
        if (wheelDefault != 0) {
            $changed2 |= 0xc00;
            wheelAlignment2 = wheelAlignment;
        } else if (($changed & 0xc00) == 0) {
            wheelAlignment2 = wheelAlignment;
            $changed2 |= 1024 << ($composer.changedInstance(wheelAlignment) ? 1 : 0);
        } else {
            wheelAlignment2 = wheelAlignment;
        }
        int headerDefault = $default & 0x10;
        ComposableLambda header2;
        if (headerDefault != 0) {
            $changed2 |= 0x6000;
            header2 = header;
        } else if (($changed & 0x6000) == 0) {
            header2 = header;
            $changed2 |= 8192 << ($composer.changedInstance(header) ? 1 : 0);
        } else {
            header2 = header;
        }
        int offsetDefault = $default & 0x20;
        int $changed3;
        if (offsetDefault != 0) {
            $changed3 = $changed2 | 0x30000;
        } else {
            $changed3 = $changed2 | 65536 << ($composer.changed(popupOffset) ? 1 : 0);
        }
        int colorBits;
        ItemColors contentColor2;
        if (($default & 0x40) == 0) {
            contentColor2 = contentColor;
            if ($composer.changed(contentColor)) {
                colorBits = 1048576;
            } else {
                colorBits = 524288;
            }
        } else {
            contentColor2 = contentColor;
            colorBits = 524288;
        }
        // colorBits is 0x80000 or 0x100000. The constant 0x6c00000 is OR'd in with no comparison,
        // so status is never compared.
        int $dirty = $changed3 | colorBits | 0x6c00000;
        ElementKey status2;
        if ($composer.shouldExecute((0x92491 & $dirty) != 599184, $dirty & 1)) {
            $composer.startDefaults();
            // On a recomposition whose defaults are still valid, the defaults group is skipped and
            // the passed arguments are used unchanged.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x40) != 0) {
                    // Clears the bits that colorBits set, because a defaulted colour was not
                    // compared.
                    $dirty &= 0x6c36db7;
                }
                status2 = status;
            } else {
                // Defaults applied here: Modifier.Companion as the modifier, null wheelAlignment
                // and header, popupOffset true, and colours taken from the current colour scheme.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (wheelDefault != 0) {
                    wheelAlignment2 = null;
                }
                if (headerDefault != 0) {
                    header2 = null;
                }
                if (offsetDefault != 0) {
                    popupOffset = true;
                }
                if (($default & 0x40) != 0) {
                    ElementKey borderColor = SheetDefaults.DEFAULT_KEY;
                    // Reading the colour scheme local makes a scheme change recompose this call
                    // and recompute the default colours.
                    contentColor2 = SheetDefaults.itemColors((CompositionLocalValue) $composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME));
                    $dirty &= 0x6c36db7;
                }
                // Whenever defaults are evaluated, status keeps the caller's value unless its
                // default bit 0x80 is set.
                status2 = ($default & 0x80) != 0 ? SheetDefaults.DEFAULT_KEY : status;
            }
            $composer.endDefaults();
            // The mask 0x6db6db6 keeps the two low bits of each slot and drops bit 0 and every
            // slot's top bit.
            Modifiers.overlayContent(content, onDismiss, modifier2, wheelAlignment2, header2, popupOffset, contentColor2, status2, $composer, 0x6db6db6 & $dirty);
        } else {
            $composer.skipToGroupEnd();
            status2 = status;
        }
        // Null means nothing in the group can trigger a restart. Otherwise the lambda reruns this
        // method with the resolved values but the original $changed and $default.
        ScopeUpdateScope asVoid = $composer.endRestartGroup();
        if (asVoid != null) {
            asVoid.updateScope(new OverlayComposable(content, onDismiss, modifier2, wheelAlignment2, header2, popupOffset, contentColor2, status2, $changed, $default));
        }
    }

}
