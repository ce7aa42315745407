package xh;

import retrofit2.Converter;

/**
 * Stand-in for retrofit2.BuiltInConverters (package-private in Retrofit). It converts nothing
 * itself: Retrofit.Builder puts the real one first, which does the work.
 */
public final class a_2 extends Converter.Factory {
}
