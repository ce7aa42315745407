package bg;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Stand-in for Hilt's ViewModelComponentBuilder under its renamed name.
 */
public interface a_2 extends ViewModelComponentBuilder {
}
