// Stands in for what media metrics' EventRunnable (kind 27) hands HttpTransportBackend with a
// TransportEvent (its app.call.DependencyHolder): nothing of it is read there.
package session

open class SessionController
