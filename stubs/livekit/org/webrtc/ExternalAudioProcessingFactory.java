// Stand-in for the WebRTC SDK's ExternalAudioProcessingFactory (not served; see
// PeerConnectionFactory): the capture and render processors LiveKit hands it, kept; with no audio
// engine none is ever run.
package livekit.org.webrtc;

public class ExternalAudioProcessingFactory implements AudioProcessingFactory {
    /** A processor (LiveKit's bridge implements it; the stand-in calls none of its members). */
    public interface AudioProcessing {
    }

    private AudioProcessing capturePost;
    private AudioProcessing renderPre;

    public void setCapturePostProcessing(AudioProcessing processing) {
        capturePost = processing;
    }

    public void setRenderPreProcessing(AudioProcessing processing) {
        renderPre = processing;
    }

    public void setBypassFlagForCapturePost(boolean bypass) {
    }

    public void setBypassFlagForRenderPre(boolean bypass) {
    }
}
