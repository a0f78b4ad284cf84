/*
 * OkHttp interceptor that points each outgoing request at the host stored in AppPreferences and,
 * when a token is stored, adds a JSON content type and a token Authorization header.
 * resolveRequest runs before the token check, so the host switch applies whether or not the call
 * is authenticated. Only the host is replaced; scheme, port, path and query stay as the request
 * had them.
 */
package com.ralnoro.android.api.error;

import android.text.TextUtils;

import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.presentation.core.AppPreferences;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {
  private final AppPreferences session;

  public AuthInterceptor(AppPreferences session) {
    this.session = session;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = resolveRequest(chain);

    String token = session.getToken();

    boolean isRequestWithoutToken = TextUtils.isEmpty(token);

    // TextUtils.isEmpty covers both null and "", so either sends the request without auth headers,
    // with only the host rewritten.
    if (isRequestWithoutToken) {
      return chain.proceed(request);
    }

    // header() replaces any existing value for the name instead of appending, so the stored token
    // overrides an Authorization header set earlier in the chain.
    Request authorizedRequest = request.newBuilder()
        .header("Content-Type", "application/json")
        .header("Authorization", String.format("token %s", token))
        .build();

    return chain.proceed(authorizedRequest);
  }

  // Points the request at the stored helpdesk host when it differs.
  private Request resolveRequest(Interceptor.Chain chain) {
    Request request;

    if (session.getHelpdeskUrl() == null) {
      request = chain.request();
    } else {
      HttpUrl helpdeskUrl = HttpUrl.parse(session.getHelpdeskUrl());
      // HttpUrl.parse returns null for a string it cannot read as an http or https URL; the
      // request then goes out unchanged instead of failing.
      if (helpdeskUrl == null) {
        request = chain.request();
      } else {
        String helpdeskHost = helpdeskUrl.host();

        request = chain.request();

        String requestUrlHost = request.url().host();

        // Only the host is compared, so a stored URL that differs from the request just in path or
        // scheme leaves the request untouched.
        if (!requestUrlHost.equals(helpdeskHost)) {
          Logger.info("Replaced old host: %s with helpdesk host: %s", requestUrlHost, helpdeskUrl);

          request = replaceHost(request, helpdeskHost);
        }
      }
    }

    return request;
  }

  private Request replaceHost(Request request, String helpdeskHost) {
    HttpUrl url = request.url()
        .newBuilder()
        .host(helpdeskHost)
        .build();

    return request.newBuilder()
        .url(url)
        .build();
  }
}
