package app.chat

import java.io.File

/** A recorded audio file together with its waveform. */
class RecordedWaveform(val file: File, val duration: Int, val waveform: String)
