// Stand-in for a media library internal under the name CoroutineTask case 2 reads (a suspend block
// that runs its session); no served library has a class of this form. Engine-internal: runSession
// does nothing here, and nothing in the app creates one.
package d1

class AudioSession private constructor() {
    suspend fun runSession() {
    }
}
