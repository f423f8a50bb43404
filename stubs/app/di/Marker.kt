// Dagger's Factory under the name the app's merged WebRTC providers implement (app/rtc): the same
// interface as provider.Marker, so this is only its other name.
package app.di

typealias Marker = provider.Marker
