package unnamed;

/** The dialogs' helpers (DialogScreens: showActionButton) under the name the presets browser calls them by. */
public abstract class PreferenceItemsKt extends DialogScreens {
}
