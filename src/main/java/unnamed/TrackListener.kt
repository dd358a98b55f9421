package unnamed

/** PaletteSessionRunner names the swatch grid geometry it hands to its AnimatedTrack TrackListener. */
typealias TrackListener = TrackConfig
