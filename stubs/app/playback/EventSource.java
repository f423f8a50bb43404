// Stand-in for compose foundation's InteractionSource (alias, build/aliases/compose-runner.txt):
// events is getInteractions.
package app.playback;

public interface EventSource {
    kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction> events();
}
