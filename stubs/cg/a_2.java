/*
 * Hands Hilt's activity view-model factory work to the real DefaultViewModelFactories; a_3's a()
 * supplies the b_2 whose view-model names and builder make the internal factory.
 */
package cg;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

/**
 * Stand-in for Hilt's DefaultViewModelFactories under its renamed name; the work is done by the
 * real class.
 */
public final class a_2 {

    /** DefaultViewModelFactories.ActivityEntryPoint, whose a() is getHiltInternalFactoryFactory(). */
    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
        b_2 a();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            b_2 factory = a();
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(factory.keySet, factory.builder);
        }
    }

    /** DefaultViewModelFactories.InternalFactoryFactory: the view-model names and their builder. */
    public static final class b_2 {
        public final Set<String> keySet;
        public final ViewModelComponentBuilder builder;

        public b_2(Set<String> keySet, ViewModelComponentBuilder builder) {
            this.keySet = keySet;
            this.builder = builder;
        }
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }
}
