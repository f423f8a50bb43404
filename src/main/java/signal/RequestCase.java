package signal;

/** Which request a RequestEnvelope carries; REQUEST_NOT_SET when none. */
public enum RequestCase {
  TRICKLE,
  ADD_TRACK,
  MUTE,
  UPDATE_METADATA,
  UPDATE_AUDIO_TRACK,
  UPDATE_VIDEO_TRACK,
  PUBLISH_DATA_TRACK,
  UNPUBLISH_DATA_TRACK,
  REQUEST_NOT_SET
}
