package unnamed

// The session code's name for the open drawings' client (sync on close_ready, close, preserve).
typealias DrawingSession = ApiClient
