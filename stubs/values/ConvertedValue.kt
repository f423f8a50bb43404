// The result type HttpTransportBackend's converter casts to; nothing of it is read.
package values

interface ConvertedValue
