package app.repository;

import java.io.IOException;

import app.api.IpApi;

import retrofit2.Response;

/**
 * Looks up the user's country through IpApi.
 */
public final class IpRepository {
    public final IpApi api;

    public IpRepository(IpApi api) {
        this.api = api;
    }

    /**
     * Blocks until the service answers; returns null for an unsuccessful answer and throws on a
     * network failure.
     */
    public final String fetchCountry() throws IOException {
        Response<String> response = api.getCountry().execute();
        return response.isSuccessful() ? response.body() : null;
    }
}
