// Alias of ActivityResultContracts.PickVisualMedia.ImageAndVideo (build/aliases/compose-ui.txt); a is its
// INSTANCE. Which of the media types each short name is follows R8's order of the library's classes
// (ImageAndVideo, ImageOnly, ...): d_2 the chat attachment picker's, e_2 the image pickers'. This
// declaration never runs.
package l;

import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 implements ActivityResultContracts.PickVisualMedia.VisualMediaType {
    public static final d_2 a = null;

    private d_2() {
    }
}
