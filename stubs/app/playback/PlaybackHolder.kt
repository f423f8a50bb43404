// Stand-in for a media library internal under the name CoroutineTask case 4 hands to runPlayback;
// no served library has a class of this form. Nothing in the app creates one.
package app.playback

class PlaybackHolder private constructor()
