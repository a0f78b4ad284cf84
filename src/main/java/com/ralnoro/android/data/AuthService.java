/*
 * Adapts the remote auth API to the AuthRepository interface: each call forwards to the api
 * service and, for the Observable methods, unwraps the response envelope with getData() so callers
 * see only the domain result. Login, device registration and magic-link requests build their Gson
 * JSON bodies here, while discover, token refresh and device removal pass their argument straight
 * through. The class holds no state beyond the api reference, so its methods can be called in any
 * order.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.domain.entity.AuthorizationResult;
import com.ralnoro.android.domain.entity.DeviceRegistrationResult;
import com.ralnoro.android.domain.entity.DiscoverResult;
import com.ralnoro.android.domain.entity.OldVersionDiscoverResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Completable;

public class AuthService
        implements AuthRepository {

    private final com.ralnoro.android.api.service.AuthService api;

    /**
     * Package-private, so code outside this package gets instances through AuthServiceProvider.
     */
    AuthService(final com.ralnoro.android.api.service.AuthService api) {
        this.api = api;
    }

    @SuppressWarnings("Convert2MethodRef")
    @Override
    public Observable<DiscoverResult> discover(final String helpdeskUrl) {
        return api.getDiscover(helpdeskUrl)
                  .map(response -> response.getData());
    }

    @SuppressWarnings("Convert2MethodRef")
    @Override
    public Observable<OldVersionDiscoverResult> discoverOldVersion(final String helpdeskUrl) {
        return api.getOldVersionDiscover(helpdeskUrl)
                .map(response -> response.getData());
    }

    @SuppressWarnings("Convert2MethodRef")
    @Override
    public Observable<AuthorizationResult> authorize(final String username, final String password) {
        final JsonObject requestData = new JsonObject();
        // The login body sends the username under the "email" key, next to the password.
        requestData.addProperty("email", username);
        requestData.addProperty("password", password);

        return api.createApiToken(requestData)
                  .map(response -> response.getData());
    }

    @SuppressWarnings("Convert2MethodRef")
    @Override
    public Observable<AuthorizationResult> refreshAuthorization(final String refreshToken) {
        return api.fetchAuthorization(refreshToken)
                  .map(response -> response.getData());
    }

    @SuppressWarnings("Convert2MethodRef")
    @Override
    public Observable<DeviceRegistrationResult> registerDevice(final String deviceToken) {
        final JsonObject extras = new JsonObject();
        // Only the device type goes into the body; the device token is passed to the api as its
        // own argument.
        extras.addProperty("device_type", "android.phone");

        return api.registerDevice(deviceToken, extras)
                  .map(response -> response.getData());
    }

    @Override
    public Completable unregisterDevice(final String agentId) {
        // The api Completable is returned unchanged, since there is no response data to unwrap.
        return api.deleteDevice(agentId);
    }

    @Override
    public Completable requestMagicLinkEmail(final String email) {
        final JsonObject extras = new JsonObject();
        extras.addProperty("email", email);
        // The body pairs the email with a fixed target value; the api returns a Completable with
        // no data.
        extras.addProperty("target", "AndroidSupportApp://");

        return api.requestMagicLinkEmail(extras);
    }

}
