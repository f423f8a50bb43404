package app.lab

/** The step SelectorFunction kind 9 takes and drops (a callback with nothing to do); no caller shows more of it. */
class AtomicWriteStep
