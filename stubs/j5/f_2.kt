// The call's audio endpoint (androidx core-telecom's CallEndpointCompat, not served) under its R8
// name, as the endpoint collectors (app.flow.CollectorAdapter) cast it: endpoint.Endpoint, the
// existing stand-in.
package j5

typealias f_2 = endpoint.Endpoint
