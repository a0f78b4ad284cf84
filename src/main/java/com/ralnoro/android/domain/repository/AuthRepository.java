package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.entity.AuthorizationResult;
import com.ralnoro.android.domain.entity.DeviceRegistrationResult;
import com.ralnoro.android.domain.entity.DiscoverResult;
import com.ralnoro.android.domain.entity.OldVersionDiscoverResult;

import io.a.b_2;
import io.a.m;

/**
 * Calls for helpdesk discovery, login, token refresh and push device registration.
 */
public interface AuthRepository {
    m<DiscoverResult> discover(String helpdeskUrl);
    m<AuthorizationResult> authorize(String username, String password);
    m<OldVersionDiscoverResult> discoverOldVersion(String username);
    /**
     * Takes a refresh token rather than credentials, to obtain a new authorization.
     */
    m<AuthorizationResult> refreshAuthorization(String refreshToken);
    m<DeviceRegistrationResult> registerDevice(String deviceToken);
    /**
     * Unregistering and revoking return only completion, with no result value.
     */
    b_2 unregisterDevice(String deviceToken);
    /**
     * Revoking takes a device token, the same kind of argument as unregistering.
     */
    b_2 revokeAuthorization(String deviceToken);
}
