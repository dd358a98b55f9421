package unnamed;

/**
 * The app's type scale as the text composables read it from ThemeLocal: the Typography styles,
 * by letter in declaration order where a caller reads one so (l bodySmall), title and titleStyle
 * the style of a title (titleMedium).
 */
public class Theme extends TypographyHolder {
    public final TextStyle l = bodySmall;
    public final TextStyle title = titleMedium;
    public final TextStyle titleStyle = titleMedium;

    /** The theme colours local (PanelComposables.localMetrics holds the ThemeColors). */
    public static final NullableStateCreator localThemeColors = PanelComposables.localMetrics;

    /**
     * The toolbar's edit (ToolbarComponent.edit, as CanvasBarEditAction kind 1 names it): sends the
     * action as a toolbar_edit in its context, as ToolbarEditHandler mode 1 does.
     */
    public static final void edit(art.capycanvas.CanvasHost host, org.json.JSONObject context, org.json.JSONObject action) {
        new ToolbarEditHandler((byte) 1, host, context).transform(action);
    }

    /** edit under the name the slider-bookmark toggle calls (NativeInputTask; as CanvasActionTask2 sends it). */
    public static final void sendControlEvent(art.capycanvas.CanvasHost host, org.json.JSONObject context, org.json.JSONObject action) {
        edit(host, context, action);
    }

    /** A collection's elements as an array (Kotlin's toArray of a collection view, as the map views call it). */
    public static final Object[] collectionToArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    /** A collection's elements in the given array, or a new one of its type when it is too small. */
    public static final Object[] collectionToTypedArray(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /**
     * The dialogs' buttons (DialogScreens.showActionButton): label, test tag, whether it is the
     * selected (main) action, whether it is enabled, and its action, a Function0 where the caller
     * holds one. Bits 4 and 8 of defaultMask leave selected and enabled to their defaults; the
     * modifier, multiline and primary are always the defaults.
     */
    public static final void button(String label, String tag, boolean selected, boolean enabled, Object onClick,
            androidx.compose.runtime.Composer composer, int changedFlags, int defaultMask) {
        Action action = onClick instanceof Action ? (Action) onClick : new Action() {
            @Override
            public Object invoke() {
                return ((kotlin.jvm.functions.Function0) onClick).invoke();
            }
        };
        DialogScreens.showActionButton(label, tag, selected, enabled, null, false, false, action, composer, changedFlags,
                defaultMask | 0x70);
    }

    public static final void textButton(String label, String tag, boolean selected, boolean enabled, Object onClick,
            androidx.compose.runtime.Composer composer, int changedFlags, int defaultMask) {
        button(label, tag, selected, enabled, onClick, composer, changedFlags, defaultMask);
    }

    public static final void actionButton(String label, String tag, boolean selected, boolean enabled, Object onClick,
            androidx.compose.runtime.Composer composer, int changedFlags, int defaultMask) {
        button(label, tag, selected, enabled, onClick, composer, changedFlags, defaultMask);
    }

    /**
     * Compose's AnimatedVisibility, as the new-drawing drawer shows itself (DrawingSaveContent kind 1), with
     * the app's enter and exit transitions as Compose's (SlideTransitions.enter and exit; that caller sets
     * slides). The flags are the caller's, for the same parameters.
     */
    public static final void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, InteractionSource enter,
            ModifierKey exit, String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, SlideTransitions.enter(enter), SlideTransitions.exit(exit),
                label, content, composer, changed, defaults);
    }

    /** The drag handle of a panel group (PanelComposables.renderDragHandle) under the name the drawer header draws its grip by. */
    public static void gripHandle(String description, boolean expanded, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PanelComposables.renderDragHandle(description, expanded, composer, changed, defaults);
    }
}
