// Aliases (build/aliases/livekit-join.txt) of LiveKit's Either.Left and Either.Right, the outcome
// of a transport's step such as applying a remote session description, as the copied answer
// handling (app.call.SessionAnswerCoroutine kind 0) tells them apart: Failure's message is
// Either.Right's value. These declarations never run.
package coroutine.util

class Success private constructor()

class Failure(val message: Any?)
