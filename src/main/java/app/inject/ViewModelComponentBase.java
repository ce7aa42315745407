/*
 * Base type joining the generated-component marker with the interface ViewModelCImpl fulfils.
 */
package app.inject;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements cg.c_2.b_2, GeneratedComponent {
}
