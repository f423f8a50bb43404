package app.audio

/** The audio recording options handed to the audio device module (R8-merged, selected by kind). */
class PrefHolder(@JvmField val kind: Int)
