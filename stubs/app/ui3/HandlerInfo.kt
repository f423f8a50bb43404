// Stand-in for the navigation-event info a back handler registers under (androidx.navigationevent's
// NavigationEventInfo, newer than the activity library served here): the base class only; the
// merged handler (CryptoDecoderFactory) takes it as its status source.
package app.ui3

abstract class HandlerInfo : common.StatusSource
