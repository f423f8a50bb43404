// The system call (androidx core-telecom's CallControlScope, not served) and its audio endpoint
// (CallEndpointCompat) under the names the app.chat telecom tasks import: app.telecom.TelecomCall
// and endpoint.Endpoint, the existing stand-ins.
package app.call

typealias TelecomCall = app.telecom.TelecomCall

typealias Endpoint = endpoint.Endpoint
