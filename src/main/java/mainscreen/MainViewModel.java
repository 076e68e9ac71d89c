/*
 * ViewModel with two LiveData fields that start with no value, so observers hear nothing until one
 * is set.
 */
package mainscreen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State the activity shares with its screens: whether ads are shown, and the welcome page. */
public final class MainViewModel extends ViewModel {
    public final MutableLiveData<Boolean> adState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pageState = new MutableLiveData<>();
}
