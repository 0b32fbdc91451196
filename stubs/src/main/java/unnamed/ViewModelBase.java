// Library name used by the first commit for androidx.lifecycle.ViewModel; it is that class.
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ViewModelBase extends ViewModel {
}
