/*
 * Composes one profile's colour-choice group. invoke turns each JSON choice in the choices state
 * into an item through ContextUtils.renderChoice and reads the selected position from
 * profileConfig. It builds an import slot lambda only when importConfig allows it, and remembers a
 * ChoiceHandler as the callback. It then hands all of this to BufferFactory.renderChoiceGroup. The
 * accent, border and surface states are only passed on, to ChoiceLoader and ChoiceHandler. A JSON
 * read that fails escapes invoke unchecked.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ColorChoiceBlock implements Function2
{
    public final JSONObject profile;
    public final JSONObject profileConfig;
    public final JSONObject importConfig;
    public final CoroutineScope theme;
    public final CanvasHost canvas;
    public final int index;
    public final MutableState choices;
    public final MutableState accent;
    public final MutableState border;
    public final MutableState surface;
    
    public ColorChoiceBlock(final JSONObject profile, final JSONObject profileConfig, final JSONObject importConfig, final CoroutineScope theme, final CanvasHost canvas, final int index, final MutableState choices, final MutableState accent, final MutableState border, final MutableState surface) {
        this.profile = profile;
        this.profileConfig = profileConfig;
        this.importConfig = importConfig;
        this.theme = theme;
        this.canvas = canvas;
        this.index = index;
        this.choices = choices;
        this.accent = accent;
        this.border = border;
        this.surface = surface;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        try {
            final Composer composer = (Composer)o;
            final int flags = (Integer)o2;
            // The body runs unless the low two bits of flags equal 2 and the composer agrees to
            // skip. When it is skipped, skipToGroupEnd keeps the group's earlier output.
            if (composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                final String profileName = this.profile.getString("profile");
                // The group key is the profile name with a fixed prefix, so profile "Dark" gives
                // "color-choice-Dark".
                final String groupKey = "color-choice-" + this.profile.getString("profile");
                // The choice loop sits in its own replace group, so a change in the number of
                // choices does not shift the groups composed after it.
                composer.startReplaceGroup(2125196720);
                // The state's value must be a List whose elements are JSONObjects, or the casts in
                // the loop fail.
                final Iterable values = (List)this.choices.getValue();
                final ArrayList list = new ArrayList<>(an.X(values));
                final Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    list.add(ContextUtils.renderChoice(this.canvas, (JSONObject)iterator.next(), composer));
                }
                composer.endReplaceGroup();
                final int selected = this.profileConfig.getInt("profile");
                final ComposableLambda importContent;
                // Both branches open and close a group, each with its own key, so the composer can
                // tell which branch ran. Without import, importContent stays null.
                if (!this.importConfig.getBoolean("profile_import")) {
                    composer.startReplaceGroup(1456686345);
                    composer.endReplaceGroup();
                    importContent = null;
                }
                else {
                    composer.startReplaceGroup(2125200561);
                    importContent = ComposableLambdaKt.rememberComposableLambda(1827799334, true, new ChoiceLoader(this.canvas, this.theme, this.index, this.accent, this.border, this.surface, (byte)0), composer, 54);
                    composer.endReplaceGroup();
                }
                // The non-short-circuit | makes every changed check run, because each check reads
                // its own slot. Stopping early would leave later slots out of step.
                final boolean changed = composer.changedInstance(this.theme) | composer.changedInstance(this.canvas) | composer.changed(this.index);
                Object rememberedValue = composer.rememberedValue();
                // A new ChoiceHandler is built and stored only when theme, canvas or index
                // changed, or when the slot still holds ut.a. Otherwise the remembered handler is
                // reused.
                if (changed || rememberedValue == ut.a) {
                    final ChoiceHandler choiceHandler = new ChoiceHandler(this.choices, this.theme, this.canvas, this.index, this.accent, this.border, (byte)0);
                    composer.updateRememberedValue(choiceHandler);
                    rememberedValue = choiceHandler;
                }
                // The remembered value is passed as the Function1 argument, next to the composed
                // items and the selected position.
                BufferFactory.renderChoiceGroup(profileName, groupKey, list, selected, false, null, importContent, (Function1)rememberedValue, composer, 0, 48);
            }
            else {
                composer.skipToGroupEnd();
            }
            return rb2.a;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    // Rethrows checked exceptions (JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
