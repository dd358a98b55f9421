package unnamed

// SuspendTask2 names the colour-copy task (a capture range, its session and a mode, run on the
// host with the engine handle) ValueLoader: the same class as ColorCopyFunction.
typealias ValueLoader = ColorCopyFunction
