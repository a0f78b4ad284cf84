/*
 * Builds the HTTP stack and the API services that run on it. A Gson with AdaptersFactory feeds
 * both the error parser and Retrofit's JSON converter, and AppPreferences feeds both the auth
 * interceptor and the base URL. The interceptor goes into the OkHttpClient, which Retrofit uses
 * for its calls. Static methods then turn one Retrofit into each service interface, so their
 * callers need no module instance. The instance methods depend on each other in that order: Gson
 * and preferences first, then the interceptor, the client, the Retrofit and the services.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.api.error.AdaptersFactory;
import com.ralnoro.android.api.error.AuthInterceptor;
import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.api.service.AgentTeamsService;
import com.ralnoro.android.api.service.AlertsService;
import com.ralnoro.android.api.service.AuthService;
import com.ralnoro.android.api.service.BlobMassActionService;
import com.ralnoro.android.api.service.HelpdeskService;
import com.ralnoro.android.api.service.OrganizationsService;
import com.ralnoro.android.api.service.PeopleService;
import com.ralnoro.android.api.service.SearchService;
import com.ralnoro.android.api.service.TicketsService;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkModule {

    Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(AdaptersFactory.create())
                .create();
    }

    ErrorParser provideJsonMapper(Gson gson) {
        return new ErrorParser(gson);
    }

    AuthInterceptor provideSessionInterceptor(AppPreferences session) {
        return new AuthInterceptor(session);
    }

    Retrofit provideRetrofit(AppPreferences session, OkHttpClient client, Gson gson) {
        // The base URL is read once, when the Retrofit is built, so later changes to the stored
        // URL do not reach a Retrofit that already exists.
        String url = session.getHelpdeskUrl();
        if (url == null) {
            // Placeholder base URL while no helpdesk URL is set
            url = "http://www.stub.com";
        }
        // Retrofit rejects a base URL whose path does not end in a slash, so one is appended: a
        // stored URL ending in /api becomes /api/, and one that already ends in a slash is kept as
        // is.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // Converters are tried in the order they were added: scalars takes String and primitive
        // bodies first, and Gson, which accepts any type, handles the rest, so it must stay last.
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    OkHttpClient provideOkHttpClient(AuthInterceptor interceptor) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request and response lines only; bodies can hold credentials and tokens
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order they were added, so logging sees each request
        // before the auth interceptor handles it and each response after.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor).build();
    }

    static AuthService provideAuthApi(Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    static HelpdeskService provideUserApi(Retrofit retrofit) {
        return retrofit.create(HelpdeskService.class);
    }

    static BlobMassActionService provideTicketApi(Retrofit retrofit) {
        return retrofit.create(BlobMassActionService.class);
    }

    static SearchService provideArticleApi(Retrofit retrofit) {
        return retrofit.create(SearchService.class);
    }

    static PeopleService provideCommentApi(Retrofit retrofit) {
        return retrofit.create(PeopleService.class);
    }

    static OrganizationsService provideForumApi(Retrofit retrofit) {
        return retrofit.create(OrganizationsService.class);
    }

    static AlertsService provideFileApi(Retrofit retrofit) {
        return retrofit.create(AlertsService.class);
    }

    static TicketsService provideSearchApi(Retrofit retrofit) {
        return retrofit.create(TicketsService.class);
    }

    static AgentTeamsService provideAccountApi(Retrofit retrofit) {
        return retrofit.create(AgentTeamsService.class);
    }
}
