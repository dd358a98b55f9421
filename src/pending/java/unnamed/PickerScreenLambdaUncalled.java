package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

/**
 * PickerScreenLambda's kinds that no file builds (built: 9, the tool picker's surface, by
 * SettingsScreens.picker, and 13, its body, by kind 9), moved here unchanged: 0-8 and 10-12 (a host panel, the host error's dismiss, a
 * drawing uri panel, theme headers, panels, summaries and details) and 14 on (switcher rows, row content, settings
 * sections and the rest). They call composables no file defines and stay out of the build; PickerScreenLambda
 * throws for them.
 */
final class PickerScreenLambdaUncalled {
    public final int kind = 0;
    public final CanvasHost host = null;
    public final JSONObject payload = null;

    public final Object invoke(Object p0, Object p1) {
        // Any Throwable, including a JSONException from a required getString or getBoolean, leaves
        // this method unchanged and unwrapped.
        try {
            int kind = this.kind;
            Modifier spacing = Spacing.base;
            Object emptySlot = Composer.Companion.getEmpty();
            CanvasHost actionHost = this.host;
            Unit unit = Unit.INSTANCE;
            JSONObject context = this.payload;
            switch (kind) {
                case 0:
                    {
                        Composer composer = (Composer) p0;
                        MathUtils.hostPanel(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 1:
                    {
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        // When shouldRender is false the group is skipped with skipToGroupEnd
                        // instead of being emitted again.
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            boolean changed = composer.changed(actionHost);
                            Object remembered = composer.rememberedValue();
                            // The callback is rebuilt only when the host changed or the slot is
                            // still empty. Otherwise the same instance is reused, so textButton
                            // sees a stable argument across passes.
                            if (changed || remembered == emptySlot) {
                                MethodReference reference = new MethodReference(0, actionHost, CanvasHost.class,
                                        "dismissHostError", "dismissHostError$app()V", 0, 7);
                                composer.updateRememberedValue(reference);
                                remembered = reference;
                            }
                            MathUtils.textButton((Action) (KFunction) remembered, null, false, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-1406411959, true, new ActionContent(13, context), composer, 54),
                                    composer, 805306368, 510);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 2:
                    {
                        Composer composer = (Composer) p0;
                        DrawingUriHelper.uriPanel(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 3:
                case 4:
                    {
                        Composer composer = (Composer) p0;
                        ThemeDefaults.themeHeader(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 5:
                case 6:
                case 7:
                case 8:
                    {
                        Composer composer = (Composer) p0;
                        ThemeDefaults.themePanel(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 10:
                    {
                        Composer composer = (Composer) p0;
                        ThemeDefaults.themeSummary(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 11:
                case 12:
                    {
                        Composer composer = (Composer) p0;
                        ThemeDefaults.themeDetail(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 14:
                    {
                        Composer composer = (Composer) p0;
                        Styles.switcherRow(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 15:
                case 16:
                    {
                        Composer composer = (Composer) p0;
                        ResultUtils.rowContent(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 17:
                    {
                        Composer composer = (Composer) p0;
                        SetDefaults.settingsSection(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 18:
                // Kinds 18 and 20 render the same section and pass 0 as its flags, unlike kind 26,
                // which passes changedFlags(1).
                case 20:
                    {
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            SetDefaults.itemSection(actionHost, context, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 19:
                    {
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            String id = context.getString("id");
                            String label = context.getString("label");
                            String tag = "trigger-" + id;
                            // A missing "detail" gives an empty string, not null. "id" and "label"
                            // are required.
                            String detail = context.optString("detail");
                            // The callback is keyed on both host and id, so rows for different ids
                            // never share an action.
                            boolean changed = composer.changed(actionHost) | composer.changed(id);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptySlot) {
                                remembered = new IdAction(actionHost, id, 6);
                                composer.updateRememberedValue(remembered);
                            }
                            SetDefaults.listItem(label, tag, detail, (Action) remembered, 0L,
                                    ComposableLambdaKt.rememberComposableLambda(1544703498, true, new TriggerContent(context, id, 0), composer, 54),
                                    composer, 196608, 16);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 21:
                case 25:
                    {
                        Composer composer = (Composer) p0;
                        SetDefaults.optionSection(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 22:
                    {
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            SetDefaults.groupSection(actionHost, context, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 23:
                    {
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            SetDefaults.settingsSection(actionHost, context, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 24:
                    {
                        Composer composer = (Composer) p0;
                        SetDefaults.groupSection(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 26:
                    {
                        Composer composer = (Composer) p0;
                        SetDefaults.itemSection(actionHost, context, composer, ResultUtils.changedFlags(1));
                        return unit;
                    }
                case 27:
                    {
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            String id = context.getString("id");
                            String label = context.getString("label");
                            // The test tag is "shortcut-category-" followed by the id. No detail
                            // line is shown.
                            String tag = "shortcut-category-" + id;
                            boolean changed = composer.changed(actionHost) | composer.changed(id);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptySlot) {
                                remembered = new IdAction(actionHost, id, 7);
                                composer.updateRememberedValue(remembered);
                            }
                            SetDefaults.listItem(label, tag, null, (Action) remembered, 0L,
                                    ComposableLambdaKt.rememberComposableLambda(567502017, true, new ItemLambda(7, context), composer, 54), composer,
                                    196608, 20);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 28:
                    {
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            boolean changed = composer.changed(actionHost);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptySlot) {
                                remembered = new ActionCallback(actionHost, 27);
                                composer.updateRememberedValue(remembered);
                            }
                            MathUtils.textButton((Action) remembered,
                                    CoroutineScopeFactory.testTag(spacing, "keymap-confirm-import"), false, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(1926614598, true, new ItemLambda(10, context), composer, 54),
                                    composer, 805306416, 508);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                // Covers kind 29 and above, negative kinds, and any number not listed, not just
                // one reserved value.
                default:
                    {
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            boolean changed = composer.changed(actionHost);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptySlot) {
                                remembered = new ActionCallback(actionHost, 26);
                                composer.updateRememberedValue(remembered);
                            }
                            MathUtils.textButton((Action) remembered, null, false, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-2023524536, true, new ItemLambda(9, context), composer, 54),
                                    composer, 805306368, 510);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as is. The method
        // never returns, and the throw at its call site only lets that code compile.
        throw (T) thrown;
    }
}
