package unnamed

/** The names the text-run search gives the app's int progressions: Stepping for IntProgression, SteppingRange for IntRange. */
typealias Stepping = IntProgression

typealias SteppingRange = IntRange
