package d;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stand-in for androidx.activity's OnContextAvailableListener under its renamed name.
 */
public interface b_2 extends OnContextAvailableListener {
}
