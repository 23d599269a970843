/* Stand-in for unnamed.BaseViewModel, a base class that sat in the APK's default package (decompiler artefact): the app's view models only extend it. */
package unnamed;

import androidx.lifecycle.ViewModel;

public class BaseViewModel<T> extends ViewModel {
}
