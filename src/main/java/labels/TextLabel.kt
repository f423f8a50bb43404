package labels

/** A label shown by its string resource (DispatchingLambda kind 16 draws [textRes] as a text). */
class TextLabel(val textRes: Int)
