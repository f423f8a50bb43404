// Stand-in for the navigation-event info a back handler registers under (androidx.navigationevent's
// NavigationEventInfo, newer than the activity library served here): the base class only.
package app.ui3

abstract class HandlerInfo
