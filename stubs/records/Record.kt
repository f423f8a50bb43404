// The result type HttpTransportBackend's shared function casts to; nothing of it is read.
package records

interface Record
