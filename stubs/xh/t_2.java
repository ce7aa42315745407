package xh;

import retrofit2.Converter;

/**
 * Stand-in for retrofit2.OptionalConverterFactory (package-private in Retrofit). It converts
 * nothing itself: Retrofit.Builder adds the real one, which does the work.
 */
public final class t_2 extends Converter.Factory {
    public static final Converter.Factory a = new t_2();
}
