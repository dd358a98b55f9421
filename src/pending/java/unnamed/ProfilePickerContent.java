/*
 * Emits one scrolling column node and fills it in a fixed order: an optional current-profile
 * section, a "saved" heading with the visible saved profiles, a "standard" heading with the
 * bundled profiles, the add-profile prompt, and a final button. Each button's action is stored in
 * the composer's remembered slots and rebuilt only when its inputs change. Profile data comes from
 * the printSettings JSON and the profileListState list, and labels come from the strings JSON. The
 * state holders are passed unchanged into those actions. JSON errors escape unchecked through
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;

/**
 * Profile picker column: the current profile, the visible saved profiles, the standard profiles
 * and the add-profile dialog.
 */
public final class ProfilePickerContent implements BinaryFunction {

    /**
     * May be null. Its "print_settings"/"profile" object drives the first section, and its
     * "profiles" array drives the standard list.
     */
    public final JSONObject printSettings;
    /**
     * Must contain "saved" and "standard", which are read with getString. A missing key throws.
     */
    public final JSONObject strings;
    public final PrintSession selectedProfile;
    public final CanvasHost navigator;
    public final CoroutineScope actions;
    public final Context context;
    public final MutableState profileState;
    public final MutableState copyState;
    /**
     * Expected to hold a List of JSONObject profiles. Each element is cast without a check.
     */
    public final MutableState profileListState;
    public final MutableState addProfileState;
    public final MutableState dialogVisibleState;

    public ProfilePickerContent(JSONObject printSettings, JSONObject strings, PrintSession selectedProfile,
                                CanvasHost navigator, CoroutineScope actions, Context context,
                                MutableState profileState, MutableState copyState,
                                MutableState profileListState, MutableState addProfileState,
                                MutableState dialogVisibleState) {
        this.printSettings = printSettings;
        this.strings = strings;
        this.selectedProfile = selectedProfile;
        this.navigator = navigator;
        this.actions = actions;
        this.context = context;
        this.profileState = profileState;
        this.copyState = copyState;
        this.profileListState = profileListState;
        this.addProfileState = addProfileState;
        this.dialogVisibleState = dialogVisibleState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        try {
            Composer comp = (Composer) composer;
            int flags = (Integer) changed;
            // The body is skipped only when the low two bits of flags equal 2. For example, flags
            // 2 skips, while 0 or 3 composes.
            if (comp.shouldExecute((flags & 3) != 2, flags & 1)) {
                // Full width, height capped at 520, scrollable through a scroll state remembered
                // in the composer, and tagged for tests.
                Modifier modifier = ModifierUtils.testTag(
                        ModifierUtils.verticalScroll(
                                Sizes.heightIn(Sizes.fillMaxWidth(Spacing.root, 1.0f), 0.0f, 520.0f, 1),
                                ModifierUtils.rememberScrollState(comp),
                                true
                        ),
                        "proof-profile-picker"
                );
                MeasurePolicy painter = PainterFactory.columnMeasurePolicy(ScopeProvider.TOP, ModelConstants.start, comp, 0);
                // The composite key hash is captured before the node is created, and is then
                // written to the node with the other setters.
                int hashCode = Long.hashCode(comp.getCompositeKeyHashCode());
                CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
                Modifier materializedModifier = LayoutModifiers.materialize(comp, modifier);
                ComposeUiNode.Companion.getClass();
                // The node must be created (on first insertion) or reused before the setters run,
                // because they apply to the current node.
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    comp.useNode();
                }
                ESection.set(ModelConstants.setMeasurePolicy, comp, painter);
                ESection.set(ModelConstants.setCompositionLocalMap, comp, localMap);
                Integer keyHash = hashCode;
                ESection.set(ModelConstants.setCompositeKeyHash, comp, keyHash);
                ESection.applyKeyHash(comp);
                ESection.set(ModelConstants.setModifier, comp, materializedModifier);
                JSONObject settings = this.printSettings;
                ArrayList standardProfiles = null;
                JSONObject printSettings;
                JSONObject profileObject;
                // A missing settings object, a missing "print_settings" or a missing "profile"
                // each leave profileObject null and skip the section.
                if (settings != null && (printSettings = settings.optJSONObject("print_settings")) != null) {
                    profileObject = printSettings.optJSONObject("profile");
                } else {
                    profileObject = null;
                }
                JSONObject strings = this.strings;
                PrintSession selectedProfile = this.selectedProfile;
                CanvasHost navigator = this.navigator;
                MutableState profileState = this.profileState;
                MutableState copyState = this.copyState;
                Object empty = Composer.Companion.getEmpty();
                if (profileObject != null) {
                    BasicText.text(CanvasHelpers2.groupString(comp, 1801228540, strings, "document"), null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                    // The non-short-circuit | makes each changed call run, so the composer records
                    // both inputs every time.
                    boolean confirmCompose = comp.changed(selectedProfile) | comp.changed(profileObject);
                    Object buttonComposable = comp.rememberedValue();
                    // The callback is rebuilt when either input changed, or on first composition
                    // when the slot still holds the empty marker.
                    if (confirmCompose || buttonComposable == empty) {
                        ProfileCallback callback = new ProfileCallback(profileObject, selectedProfile, profileState,
                                copyState, 0);
                        comp.updateRememberedValue(callback);
                        buttonComposable = callback;
                    }
                    Buttons.textButton((Action) buttonComposable, null, false, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-833494860, true, new ShortcutPanelContent(navigator, profileObject, 1), comp, 54),
                            comp, 805306368, 510);
                } else {
                    comp.startReplaceGroup(1785606214);
                }
                comp.endReplaceGroup();
                String savedString = strings.getString("saved");
                savedString.getClass();
                BasicText.text(savedString, null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, comp, 0, 0, 262142);

                comp.startReplaceGroup(-357530525);
                // The list is read from state on each composition, so a new list value is filtered
                // afresh.
                Iterable collection = (List) this.profileListState.getValue();
                ArrayList visibleProfiles = new ArrayList<>();
                for (Object next : collection) {
                    JSONObject profile = (JSONObject) next;
                    // Profiles with an "issue" key, or with "visible" set to false, are dropped; a
                    // missing "visible" counts as true. So {} is shown, {"visible":false} is
                    // hidden, and {"issue":1} is hidden.
                    if (!profile.has("issue") && profile.optBoolean("visible", true)) {
                        visibleProfiles.add(next);
                    }
                }
                CoroutineScope actions = this.actions;
                Context context = this.context;
                int visibleCount = visibleProfiles.size();
                for (int i = 0; i < visibleCount; i++) {
                    JSONObject profile = (JSONObject) visibleProfiles.get(i);
                    // Each visible profile gets its own remembered ActionRunner, rebuilt when the
                    // scope, the selection, the context or that profile changes.
                    boolean runnerCompose = comp.changed(actions) | comp.changed(selectedProfile)
                            | comp.changed(context) | comp.changed(profile);
                    Object buttonComposable2 = comp.rememberedValue();
                    if (runnerCompose || buttonComposable2 == empty) {
                        ActionRunner runner = new ActionRunner(actions, context, profile, selectedProfile,
                                profileState, copyState);
                        comp.updateRememberedValue(runner);
                        buttonComposable2 = runner;
                    }
                    Buttons.textButton((Action) buttonComposable2, null, false, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-81865883, true, new ItemLambda(2, profile), comp, 54),
                            comp, 805306368, 510);
                }
                comp.endReplaceGroup();
                String standardString = strings.getString("standard");
                standardString.getClass();
                BasicText.text(standardString, null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, comp, 0, 0, 262142);

                // The bundled list is built only when settings is non-null. It is converted to
                // plain objects before iteration.
                if (settings != null) {
                    JSONArray profiles = settings.getJSONArray("profiles");
                    if (profiles != null) {
                        standardProfiles = JsonUtils.toObjectList(profiles);
                    }
                }
                // Distinct group keys for the empty and the populated case let the composer tell
                // the two layouts apart.
                if (standardProfiles == null) {
                    comp.startReplaceGroup(1801723175);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(1801723176);
                    int standardCount = standardProfiles.size();
                    for (int i2 = 0; i2 < standardCount; i2++) {
                        JSONObject fixedProfile = (JSONObject) standardProfiles.get(i2);
                        // Bundled profiles use ProfileCallback mode 1, and the current profile
                        // above uses mode 0.
                        boolean fixedProfileCompose = comp.changed(selectedProfile) | comp.changed(fixedProfile);
                        Object fixedProfileButton = comp.rememberedValue();
                        if (fixedProfileCompose || fixedProfileButton == empty) {
                            ProfileCallback callback = new ProfileCallback(fixedProfile, selectedProfile,
                                    profileState, copyState, 1);
                            comp.updateRememberedValue(callback);
                            fixedProfileButton = callback;
                        }
                        Buttons.textButton((Action) fixedProfileButton, null, false, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-352053338, true, new ItemLambda(3, fixedProfile), comp, 54),
                                comp, 805306368, 510);
                    }
                    comp.endReplaceGroup();
                }
                // The prompt text is read from the navigator's config under
                // "profile_copy"/"add_profile_dialog", and throws if either is missing.
                String saveSettingsPrompt = navigator.getConfig().getJSONObject("profile_copy")
                        .getString("add_profile_dialog");
                boolean profileSaveCompose = comp.changed(selectedProfile) | comp.changed(actions)
                        | comp.changed(context);
                Object saveDialog = comp.rememberedValue();
                // The dialog action also receives addProfileState and is rebuilt when the
                // selection, the scope or the context changes.
                if (profileSaveCompose || saveDialog == empty) {
                    DialogAction dialogAction = new DialogAction(actions, selectedProfile, profileState, copyState,
                            context, this.addProfileState, 5);
                    comp.updateRememberedValue(dialogAction);
                    saveDialog = dialogAction;
                }
                ResultUtils.promptDialog(navigator, saveSettingsPrompt, null, false, (Function1) saveDialog, comp, 0, 12);
                Object profileShortcutCompose = comp.rememberedValue();
                // This action has no inputs, so it is created once on first composition and then
                // reused.
                if (profileShortcutCompose == empty) {
                    profileShortcutCompose = new StatePairAction(profileState, this.dialogVisibleState, (byte) 1);
                    comp.updateRememberedValue(profileShortcutCompose);
                }
                Buttons.textButton((Action) profileShortcutCompose, null, false, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-609888615, true, new ItemLambda(4, strings), comp, 54),
                        comp, 805306374, 510);
                // Closes the column node that startReusableNode opened. Every emitted child above
                // belongs to it.
                comp.endNode();
            } else {
                comp.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON access) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
