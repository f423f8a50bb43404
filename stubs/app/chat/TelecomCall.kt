// The call's audio endpoint (androidx core-telecom's CallEndpointCompat, not served) under the name
// SyncHandle lists the endpoints by: endpoint.Endpoint, the existing stand-in.
package app.chat

typealias TelecomCall = endpoint.Endpoint
