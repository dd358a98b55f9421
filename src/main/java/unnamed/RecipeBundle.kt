package unnamed

/**
 * The profile menu's loaded state: CanvasStateHolder's kind 10 (entries, captions, standard
 * profiles, picker sections), as the menu reads it.
 */
typealias RecipeBundle = CanvasStateHolder
