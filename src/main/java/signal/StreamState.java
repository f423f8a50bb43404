package signal;

/**
 * A subscribed track's stream state in the signalling protocol: ACTIVE, PAUSED, or UNRECOGNIZED
 * for a number not known here (the three cases SwitchMapHolder maps, in this order).
 */
public enum StreamState {
  ACTIVE,
  PAUSED,
  UNRECOGNIZED
}
