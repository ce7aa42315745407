package app.api;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The country lookup service (base URL https://api.ipify.org/), answered as plain text.
 */
public interface IpApi {
    @GET("/")
    Call<String> getCountry();
}
