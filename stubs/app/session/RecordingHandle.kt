// A marker interface of the R8-merged classes (its members are the ones the merged listeners
// already implement); the app's files only name it.
package app.session

interface RecordingHandle
