// The result type HttpTransportBackend's result handler casts to; nothing of it is read.
package responses

interface Response
