// Stand-in for androidx.navigationevent's NavigationEventState (not served here) under the name
// app.backhandler2.Idle extends: the state of a back gesture, idle or in progress.
package common;

public abstract class BackState {}
