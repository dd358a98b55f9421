package unnamed;

/**
 * Whether a popup or dialog window is marked secure (no screenshots or non-secure displays), as
 * Compose's SecureFlagPolicy: as the parent window is, always, or never.
 */
public enum WindowSecurity {
    Inherit,
    SecureOn,
    SecureOff
}
