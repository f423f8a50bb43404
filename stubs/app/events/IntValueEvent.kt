// A media3 player event carrying one int (the listener event BoundTask kind 5 sends), re-homed.
package app.events

class IntValueEvent(@JvmField val value: Int)
