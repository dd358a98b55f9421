package unnamed

// ImportImageTask names the user-facing import failure (a message and a code) MessageException: the
// same class as SettingsStateException, which CanvasActionCoroutine throws for the same failures.
typealias MessageException = SettingsStateException
