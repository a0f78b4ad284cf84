package com.ralnoro.android;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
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
import com.ralnoro.android.data.AgentAlertRepositoryFactory;
import com.ralnoro.android.data.AgentAlertPagerImpl;
import com.ralnoro.android.data.AttachmentRepositoryFactory;
import com.ralnoro.android.data.AuthServiceProvider;
import com.ralnoro.android.data.DataRepositoryFactory;
import com.ralnoro.android.data.DetailsCacheProvider;
import com.ralnoro.android.data.HelpdeskRepositoryProvider;
import com.ralnoro.android.data.LabelRepositoryFactory;
import com.ralnoro.android.data.OrganizationListStoreFactory;
import com.ralnoro.android.data.PersonPagedRepositoryProvider;
import com.ralnoro.android.data.RealmDataStoreFactory;
import com.ralnoro.android.data.RealmPersonStoreProvider;
import com.ralnoro.android.data.RemoteRepositoryFactory;
import com.ralnoro.android.data.SearchRepositoryProvider;
import com.ralnoro.android.data.SessionFactory;
import com.ralnoro.android.data.SqliteSettingsStoreFactory;
import com.ralnoro.android.data.TicketApiRepositoryFactory;
import com.ralnoro.android.data.TicketCacheProvider;
import com.ralnoro.android.data.executor.ItemStoreImpl;
import com.ralnoro.android.data.executor.UserStoreImpl;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.f.onboarding.SignInLoader;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.repository.AgentAlertRepository;
import com.ralnoro.android.domain.repository.AgentTeamPager;
import com.ralnoro.android.domain.repository.AgentTeamRepository;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.repository.AuthRepository;
import com.ralnoro.android.domain.repository.HelpdeskRepository;
import com.ralnoro.android.domain.repository.LabelRepository;
import com.ralnoro.android.domain.repository.OrganizationPager;
import com.ralnoro.android.domain.repository.OrganizationRepository;
import com.ralnoro.android.domain.repository.PersonPager;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.domain.repository.SearchRepository;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.core.MainThreadSchedulerProviderFactory;
import com.ralnoro.android.presentation.core.di.AccountApiProvider;
import com.ralnoro.android.presentation.core.di.AppModule;
import com.ralnoro.android.presentation.core.di.ApplicationProvider;
import com.ralnoro.android.presentation.core.di.ArticleApiProvider;
import com.ralnoro.android.presentation.core.di.AuthApiProvider;
import com.ralnoro.android.presentation.core.di.CommentApiProvider;
import com.ralnoro.android.presentation.core.di.DatabaseHelperProvider;
import com.ralnoro.android.presentation.core.di.DatabaseModule;
import com.ralnoro.android.presentation.core.di.DomainServiceProvider;
import com.ralnoro.android.presentation.core.di.FileApiProvider;
import com.ralnoro.android.presentation.core.di.ForumApiProvider;
import com.ralnoro.android.presentation.core.di.GsonProvider;
import com.ralnoro.android.presentation.core.di.ItemStoreProvider;
import com.ralnoro.android.presentation.core.di.JsonMapperProvider;
import com.ralnoro.android.presentation.core.di.LocalDataSourceProvider;
import com.ralnoro.android.presentation.core.di.NetworkModule;
import com.ralnoro.android.presentation.core.di.OkHttpClientProvider;
import com.ralnoro.android.presentation.core.di.RepositoryBindingModule;
import com.ralnoro.android.presentation.core.di.RetrofitProvider;
import com.ralnoro.android.presentation.core.di.SearchApiProvider;
import com.ralnoro.android.presentation.core.di.SessionInterceptorProvider;
import com.ralnoro.android.presentation.core.di.SessionProvider;
import com.ralnoro.android.presentation.core.di.TicketApiProvider;
import com.ralnoro.android.presentation.core.di.UserApiProvider;
import com.ralnoro.android.presentation.core.di.UserStoreProvider;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import dagger.internal.DoubleCheck;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's objects built through its own modules and provider classes, the way its component
 * wires them, against the stand-in helpdesk server (stubs/server) started with its seed on a free
 * local port. A graph is meant for one test: the server's state and the stores start afresh.
 */
public final class AppGraph {
    public static final String AGENT_EMAIL = "ann@helpdesk.test";
    public static final String AGENT_PASSWORD = "ann-pass";

    public final String helpdeskUrl;

    private final AppModule appModule;
    private final NetworkModule networkModule = new NetworkModule();
    private final RepositoryBindingModule bindingModule = new RepositoryBindingModule();

    public final Provider<Application> application;
    public final Provider<AppPreferences> preferences;
    public final Provider<KeyValueStore> requestQueue;
    public final Provider<Gson> gson;
    public final Provider<ErrorParser> errorParser;
    private final Provider<Retrofit> retrofit;

    public final Syncer io;
    public final Loader main;
    public final Refresher refresher;

    public final AuthRepository auth;
    public final HelpdeskRepository helpdesk;
    public final PersonRepository people;
    public final PersonStore personStore;
    public final SettingsRepository settings;
    public final TicketRepository tickets;
    public final TicketSettingsStore ticketSettings;
    public final TicketPager ticketPager;
    public final AgentAlertRepository alerts;
    public final AgentAlertPager alertPager;
    public final AttachmentRepository attachments;
    public final OrganizationRepository organizations;
    public final OrganizationPager organizationPager;
    public final LabelRepository labels;
    public final PersonPager personPager;
    public final SearchRepository search;
    public final AgentTeamRepository agentTeams;
    public final AgentTeamPager agentTeamPager;

    /**
     * Starts a fresh stand-in server and builds the graph with its url stored as the helpdesk url,
     * as after an earlier login, so that Retrofit's base url carries the server's port.
     */
    public AppGraph() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stubserver.Server.main(new String[]{String.valueOf(port), "stubs/server/seed.json"});
        helpdeskUrl = "http://127.0.0.1:" + port;

        // The test thread is the main looper's thread: results are taken where they arrive
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());

        appModule = new AppModule(RuntimeEnvironment.getApplication());
        application = DoubleCheck.provider(ApplicationProvider.create(appModule));
        preferences = DoubleCheck.provider(SessionProvider.create(appModule, application));
        preferences.get().setHelpdeskUrl(helpdeskUrl);
        requestQueue = DoubleCheck.provider(DomainServiceProvider.create(appModule));

        gson = DoubleCheck.provider(GsonProvider.create(networkModule));
        errorParser = DoubleCheck.provider(JsonMapperProvider.create(networkModule, gson));
        Provider<OkHttpClient> client = DoubleCheck.provider(OkHttpClientProvider.create(networkModule,
                DoubleCheck.provider(SessionInterceptorProvider.create(networkModule, preferences))));
        retrofit = DoubleCheck.provider(RetrofitProvider.create(networkModule, preferences, client, gson));

        io = ItemStoreProvider.create(bindingModule, ItemStoreImpl::new).get();
        main = LocalDataSourceProvider.create(bindingModule, MainThreadSchedulerProviderFactory.create()).get();
        refresher = UserStoreProvider.create(bindingModule, UserStoreImpl::new).get();

        Provider<AuthService> authApi = AuthApiProvider.create(retrofit);
        Provider<HelpdeskService> helpdeskApi = UserApiProvider.create(retrofit);
        Provider<PeopleService> peopleApi = CommentApiProvider.create(retrofit);
        Provider<TicketsService> ticketsApi = SearchApiProvider.create(retrofit);
        Provider<AlertsService> alertsApi = FileApiProvider.create(retrofit);
        Provider<BlobMassActionService> blobApi = TicketApiProvider.create(retrofit);
        Provider<OrganizationsService> organizationsApi = ForumApiProvider.create(retrofit);
        Provider<SearchService> searchApi = ArticleApiProvider.create(retrofit);
        Provider<AgentTeamsService> agentTeamsApi = AccountApiProvider.create(retrofit);
        Provider<SQLiteOpenHelper> database = DoubleCheck.provider(
                DatabaseHelperProvider.create(new DatabaseModule(), application));

        auth = AuthServiceProvider.of(authApi).get();
        helpdesk = HelpdeskRepositoryProvider.of(helpdeskApi).get();
        people = RemoteRepositoryFactory.create(peopleApi).get();
        personStore = RealmPersonStoreProvider.getProvider().get();
        settings = SqliteSettingsStoreFactory.create(database).get();
        tickets = TicketApiRepositoryFactory.create(ticketsApi).get();
        ticketSettings = RealmDataStoreFactory.instance().get();
        ticketPager = TicketCacheProvider.of().get();
        alerts = AgentAlertRepositoryFactory.create(alertsApi).get();
        alertPager = (AgentAlertPagerImpl) AgentAlertRepositoryFactory.provider().get();
        attachments = AttachmentRepositoryFactory.create(blobApi).get();
        organizations = DataRepositoryFactory.of(organizationsApi).get();
        organizationPager = OrganizationListStoreFactory.provider().get();
        labels = LabelRepositoryFactory.provider().get();
        personPager = PersonPagedRepositoryProvider.getProvider().get();
        search = SearchRepositoryProvider.of(searchApi).get();
        agentTeams = SessionFactory.create(agentTeamsApi).get();
        agentTeamPager = DetailsCacheProvider.of().get();

        // The Realm stand-in lives as long as the process: start from the empty stores a new
        // install has, as logout leaves them
        personStore.refresh();
        ticketSettings.refresh();
        labels.refresh();
    }

    /** Signs in through the app's sign-in use case, as the login screen does. */
    public void signIn(String email, String password) {
        new SignInLoader(io, main, auth, preferences.get()).signIn(email, password, 10, TimeUnit.SECONDS).blockingAwait();
    }

    public void signIn() {
        signIn(AGENT_EMAIL, AGENT_PASSWORD);
    }
}
