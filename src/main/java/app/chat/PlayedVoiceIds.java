package app.chat;

import app.res.StringResources;
import cc.solulu.wallet.SoluluApplication;

import java.util.Set;

public abstract class PlayedVoiceIds {
  public static Set playedIds;
  public static final c2.q1_2 defaultValue;
  /** defaultValue under the name VoicePlayer counts the played voices by. */
  public static final androidx.compose.runtime.MutableState<Integer> playedCount;

  static {
    defaultValue = c2.b0_2.o(0);
    playedCount = (androidx.compose.runtime.MutableState<Integer>) (Object) defaultValue;
  }

  /** loadPlayedIds under the name VoicePlayer calls it by. */
  @SuppressWarnings("unchecked")
  public static Set<String> playedIds() {
    return (Set<String>) loadPlayedIds();
  }

  // Loaded lazily from preferences on first access, then cached.
  public static Set loadPlayedIds() {
    Set ids = playedIds;
    if (ids == null) {
      SoluluApplication app = SoluluApplication.instance;
      Set empty = pj.z_2.e;
      // Mode 0 is private; a missing key returns the empty default.
      ids = StringResources.getContext().getSharedPreferences("solulu_voice_played", 0).getStringSet("ids", empty);
      // The null check guarantees that playedIds is set to a non-null value.
      ids = pj.q_2.o0((Iterable)(ids != null ? ids : empty));
      playedIds = ids;
    }

    return ids;
  }
}
