package xh;

import retrofit2.CallAdapter;

/**
 * Stand-in for retrofit2.CallAdapter; only its nested Factory is named.
 */
public interface c_2 {
    /** Stand-in for retrofit2.CallAdapter.Factory. */
    abstract class a_2 extends CallAdapter.Factory {
    }
}
