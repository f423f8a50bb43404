// The exception R8 merged from LiveKit's RoomException.ConnectException and the wallet send's error,
// under the name the files throw it by: (kind, message, cause) and (message, default-arguments mask).
package app.call

@Suppress("ClassName", "UNUSED_PARAMETER")
class o2_2 : Exception {
    constructor(kind: Int, message: String?, cause: Throwable?) : super(message, cause)
    constructor(message: String?, mask: Int) : super(message)
}
