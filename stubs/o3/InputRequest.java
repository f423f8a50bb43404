// Alias of Compose UI's PlatformTextInputMethodRequest (build/aliases/compose-cursor.txt), the type
// o3.q0_2.a takes. This declaration never runs.
package o3;

public interface InputRequest {
}
