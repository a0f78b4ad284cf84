package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.entity.AuthorizationResult;
import com.ralnoro.android.domain.entity.DeviceRegistrationResult;
import com.ralnoro.android.domain.entity.DiscoverResult;
import com.ralnoro.android.domain.entity.OldVersionDiscoverResult;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Calls for helpdesk discovery, login, token refresh and push device registration.
 */
public interface AuthRepository {
    Observable<DiscoverResult> discover(String helpdeskUrl);
    Observable<AuthorizationResult> authorize(String username, String password);
    Observable<OldVersionDiscoverResult> discoverOldVersion(String username);
    /**
     * Takes a refresh token rather than credentials, to obtain a new authorization.
     */
    Observable<AuthorizationResult> refreshAuthorization(String refreshToken);
    Observable<DeviceRegistrationResult> registerDevice(String deviceToken);
    /**
     * Unregistering and requesting a magic link return only completion, with no result value.
     */
    Completable unregisterDevice(String deviceToken);
    /**
     * Takes the e-mail address the login link is sent to.
     */
    Completable requestMagicLinkEmail(String email);
}
