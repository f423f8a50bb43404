package signal;

/** Which message an Envelope carries; VALUE_NOT_SET when none. */
public enum ValueCase {
  USER,
  CHAT_MESSAGE,
  RPC_REQUEST,
  RPC_ACK,
  RPC_RESPONSE,
  STREAM_HEADER,
  STREAM_CHUNK,
  STREAM_TRAILER,
  VALUE_NOT_SET
}
