package unnamed;

/**
 * DialogScreens under the name the text fields read it by: rememberDismissAction (the dialog's
 * dismiss action) and localHandler, the local that rememberDismissAction dismisses through
 * (DialogScreens.primaryStyle): a field has a dismiss handler when that local holds one.
 */
public abstract class ThemeHolder extends DialogScreens {
    public static final NullableStateCreator localHandler = primaryStyle;
}
