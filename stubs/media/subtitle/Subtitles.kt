// Stand in for the component PlatformHelpers' Firebase factory builds under re-homed names: the
// dependency it reads from the container (AttachmentInfo) and the instance built on it
// (SubtitleAdapter); nothing else of either is called.
package media.subtitle

class AttachmentInfo

class SubtitleAdapter(@JvmField val info: AttachmentInfo?)
