package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ButtonColors;

/**
 * MenuItemContent's kinds that no file builds (built: 8, the toolbar prompt's confirm and cancel, and 11, its
 * body, by Toolbars.toolbarPrompt), moved here unchanged: 0-7 (a menu item, a colour profile card, the more
 * icon, a share card, the preparing text, body panels), 9 and 10 (a confirm and a dismiss button), 12 and the
 * default (the main and alternate toolbars). They call composables no file defines and stay out of the build;
 * MenuItemContent throws for them.
 */
final class MenuItemContentUncalled {
    public final int kind = 0;
    public final JSONObject json = null;
    public final CanvasHost host = null;

    public final Object invoke(Object obj, Object obj2) {
        // Every throwable, including a JSONException from getString or getBoolean, is rethrown
        // unchanged rather than wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Bit 0 of changed, and whether its low two bits differ from 2, decide between
                    // emitting and skipping the whole group.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        LayoutKt.MenuItemContent(this.host, this.json, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    PanelFlags.ColorProfileCard(this.host, this.json, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                case 2: {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        SwitcherComposables.showIconText("menu", ComposerHelper.buildKeys(this.host, "native_copy", "header", "more_items"),
                                SizeModifiers.sized(Modifier.Companion, JsonBuilder.optFloat("icon", this.json)), 0L, composer, 6, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ModifierUtils.ShareCard(this.host, this.json, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                case 4: {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        JSONObject strings = this.host.getConfig();
                        // optBoolean treats a missing "canvas_ready" as false. getString throws if
                        // the chosen key is missing from the host strings.
                        String text = strings.getString(this.json.optBoolean("canvas_ready") ? "preparing_brush" : "preparing_canvas");
                        BasicText.text(text, ModifierUtils.paddingHV(Modifier.Companion, 16.0f, 8.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 48, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        ModifierUtils.showBody(this.host, this.json, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ModifierUtils.showBody(this.host, this.json, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                case 7: {
                    ModifierUtils.showBody(this.host, this.json, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                case 9: {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean hostChanged = composer.changed(this.host);
                        Object remembered = composer.rememberedValue();
                        if (hostChanged || remembered == EmptyValue.INSTANCE) {
                            remembered = new ActionDispatcher(this.host, 25);
                            composer.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;
                        // getBoolean throws if "can_confirm" or "destructive" is missing or not a
                        // boolean.
                        boolean canConfirm = this.json.getBoolean("can_confirm");
                        ButtonColors buttonColors;
                        if (this.json.getBoolean("destructive")) {
                            // The two branches use distinct group keys, so switching "destructive"
                            // replaces the group instead of mixing its slots.
                            composer.startReplaceableGroup(-310707495);
                            buttonColors = ButtonStyles.destructiveColors(((ThemeColors) composer.consume(ThemeTokens.LOCAL)).primary,
                                    ((ThemeColors) composer.consume(ThemeTokens.LOCAL)).secondary, composer, 12);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-310702077);
                            buttonColors = ButtonStyles.neutralColors((ThemeColors) composer.consume(ThemeTokens.LOCAL));
                            composer.endReplaceGroup();
                        }
                        ScaffoldCallback.showSheet(action, null, canConfirm, null, buttonColors, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(1631179397, true, new ItemLambda(28, this.json), composer, 54), composer, 805306368, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean hostChanged = composer.changed(this.host);
                        Object remembered = composer.rememberedValue();
                        if (hostChanged || remembered == EmptyValue.INSTANCE) {
                            remembered = new ActionDispatcher(this.host, 24);
                            composer.updateRememberedValue(remembered);
                        }
                        ScaffoldCallback.showScaffold((Action) remembered, null, false, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(767141652, true, new ItemLambda(26, this.json), composer, 54), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    ToolbarContent.renderMain(this.host, this.json, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                default: {
                    ToolbarContent.renderAlternate(this.host, this.json, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
