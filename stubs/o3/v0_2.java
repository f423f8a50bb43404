// Alias of androidx.compose.ui.platform.UriHandler (build/aliases/compose-ui.txt); a is openUri.
package o3;

public interface v0_2 extends androidx.compose.ui.platform.UriHandler {
    void a(String uri);
}
