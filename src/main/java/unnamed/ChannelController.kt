package unnamed

// DrawingSyncTask and DrawingLoader name the session manager ChannelController (each with its own
// names for the manager's members, kept at the end of each file).
typealias ChannelController = art.capycanvas.CanvasSessionManager
