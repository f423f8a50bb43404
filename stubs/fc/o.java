// Stand-in for activity's PickVisualMediaRequestKt under its short name: a(mediaType) is
// PickVisualMediaRequest(mediaType), built by the library's own builder as that function builds it.
package fc;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class o {
    private o() {
    }

    public static k.i_2 a(ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        return (k.i_2) (Object) new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
    }
}
