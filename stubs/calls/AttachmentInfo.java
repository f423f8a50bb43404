// Retrofit's Callback (not served here) under the re-homed name PlayerBridge implements.
package calls;

public interface AttachmentInfo {
    void onResponse(AuthOutcome call, MicStateTask response);

    void onFailure(AuthOutcome call, Throwable failure);
}
