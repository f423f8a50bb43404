// firebase-encoders' EncodingException under the name HttpTransportBackend catches.
package encoding

class EncodingException(message: String?, cause: Throwable? = null) : Exception(message, cause)
