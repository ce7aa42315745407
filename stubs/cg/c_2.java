package cg;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for Hilt's HiltViewModelFactory under its renamed name; only its entry point is used.
 */
public final class c_2 {

    /** HiltViewModelFactory.ViewModelFactoriesEntryPoint, whose a() is getHiltViewModelMap(). */
    public interface b_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
        Map a();

        @Override
        default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return a();
        }
    }
}
