// The result type HttpTransportBackend's apply casts to; nothing of it is read.
package outcomes

interface Outcome
