// The audio switch's output device under the name ActionDispatcher's bonded-device lookup uses
// (app.audio.AudioEndpoint, the same device).
package app.endpoints

typealias Endpoint = app.audio.AudioEndpoint
