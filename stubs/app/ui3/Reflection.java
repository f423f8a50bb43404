// Stand-in for lifecycle-viewmodel's JvmViewModelProviders under the readable name ViewModelFactory
// uses: createViewModel(modelClass) hands on to the library's own (the class's no-argument
// constructor, the library's errors when it has none).
package app.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

public final class Reflection {
    private Reflection() {
    }

    public static <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}
