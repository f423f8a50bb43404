// Alias of androidx.compose.runtime.MutableState under the name RoomKeyEncryptor uses
// (build/aliases/compose-runtime.txt).
package app.callbacks;

public interface ValueState<T> extends androidx.compose.runtime.MutableState<T> {
}
