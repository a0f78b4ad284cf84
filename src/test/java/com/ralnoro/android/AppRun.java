package com.ralnoro.android;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ralnoro.android.databinding.ActivityLoginBinding;
import com.ralnoro.android.databinding.LoginInputFieldsBinding;
import com.ralnoro.android.databinding.MainActivityBinding;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.login.SplashActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;


/**
 * The app as its user runs it, App from the manifest and its screens, against a fresh stand-in
 * helpdesk server (stubs/server) on a free local port. The server's address is the stored helpdesk
 * url, the setting that points the app at this machine. {@link #await()} idles the main looper until
 * the app's background work and requests have ended.
 */
public final class AppRun {
    public static final String AGENT_EMAIL = "ann@helpdesk.test";
    public static final String AGENT_PASSWORD = "ann-pass";

    /** The stand-in server's seed file. */
    public static final String SEED = "stubs/server/seed.json";

    public final String url;

    private final ThreadPoolExecutor io = (ThreadPoolExecutor) Executors.newCachedThreadPool();
    private final ThreadPoolExecutor computation = (ThreadPoolExecutor) Executors.newCachedThreadPool();
    /** Tasks handed to the pools and not yet ended: a task a busy machine has not started yet counts too. */
    private final AtomicInteger pending = new AtomicInteger();
    private String token;

    public AppRun() throws IOException {
        this(SEED);
    }

    /** The stand-in server seeded from another file. */
    public AppRun(String seed) throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        stubserver.Server.main(new String[]{String.valueOf(port), seed});
        url = "http://127.0.0.1:" + port;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("HELPDESK_URL", url).commit();

        // The app's schedulers run on pools whose work can be seen, so that await knows when it ends
        Scheduler ioScheduler = Schedulers.from(counted(io));
        Scheduler computationScheduler = Schedulers.from(counted(computation));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> ioScheduler);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computationScheduler);
    }

    /** Idles the main looper until no background work is left and nothing is due on the looper. */
    public void await() {
        long deadline = System.currentTimeMillis() + 20_000;
        int quiet = 0;
        while (quiet < 3) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pending.get() > 0
                    || !Shadows.shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("the app is still busy");
            sleep(10);
        }
    }

    /** Idles as await does until the condition holds, for what runs on timers. */
    public void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            await();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("the condition never held");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
    }

    /** Creates, starts and resumes the activity the intent names, and waits for its requests. */
    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        await();
        return activity;
    }

    /** Opens the activity of the given type that the given one started, as Android would. */
    public <T extends Activity> T next(Activity from, Class<T> type) {
        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) return launch(type, intent);
            started.add(intent.getComponent().getClassName());
        }
        throw new AssertionError(from + " started no " + type.getSimpleName() + ", but " + started);
    }

    /** The launcher's start: SplashActivity, then the screen it routes to. */
    public Activity start(Class<? extends Activity> expected) {
        SplashActivity splash = launch(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        return next(splash, expected);
    }

    /** Signs in as the user does: the helpdesk url, then email and password, to home. */
    public MainActivity signIn(String email, String password) {
        LoginActivity login = (LoginActivity) start(LoginActivity.class);
        LoginInputFieldsBinding fields = AppRun.<ActivityLoginBinding>binding(login).loginInputFields;
        fields.helpdeskUrlInput.setText(url);
        login.findViewById(R.id.proceedButton).performClick();
        await();
        fields.emailInput.setText(email);
        fields.passwordInput.setText(password);
        login.findViewById(R.id.proceedButton).performClick();
        await();
        return next(login, MainActivity.class);
    }

    public MainActivity signIn() {
        return signIn(AGENT_EMAIL, AGENT_PASSWORD);
    }

    /** Taps the drawer's item and returns the home screen's section then shown. */
    public Fragment drawer(MainActivity main, int item) {
        AppRun.<MainActivityBinding>binding(main).navigationView.getMenu().performIdentifierAction(item, 0);
        await();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().startsWith("MainScreen_") && !fragment.isHidden()) return fragment;
        }
        throw new AssertionError("no screen shown");
    }

    /** Hands the result the started activity set back to the activity that started it, as Android would. */
    public void result(Activity caller, Activity started) {
        deliver(caller, started);
        await();
    }

    private static void deliver(Activity caller, Activity started) {
        Shadows.shadowOf(caller).receiveResult(started.getIntent(), Shadows.shadowOf(started).getResultCode(),
                Shadows.shadowOf(started).getResultIntent());
    }

    /** Taps the opener, opens the picker it started, taps the row and hands the picker's result back; a picker of many closes by back. */
    public <T extends Activity> void pick(Activity caller, View opener, Class<T> type, String row) {
        opener.performClick();
        T picker = next(caller, type);
        click(picker.findViewById(R.id.list), row);
        if (!picker.isFinishing()) picker.onBackPressed();
        result(caller, picker);
    }

    /** Opens the screen the caller started; Android pauses and stops the caller meanwhile. */
    public <T extends Activity> T open(Activity caller, Class<T> type) {
        T started = next(caller, type);
        pause(caller);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(caller);
        return started;
    }

    /** The finished screen's result, if it was started for one, reaches its caller, which Android then restarts and resumes. */
    public void back(Activity caller, Activity finished, boolean forResult) {
        await(finished::isFinishing);
        if (forResult) deliver(caller, finished);
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        android.callActivityOnRestart(caller);
        android.callActivityOnStart(caller);
        resume(caller);
    }

    /** Android recreates the activity, as on rotation, and the new one is returned once its requests end. */
    public <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = ReflectionHelpers.getField(Shadows.shadowOf(activity), "controller");
        activity.recreate();
        await();
        return controller.get();
    }

    /** Android pauses the activity, as when another screen comes over it. */
    public void pause(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    }

    /** The activity comes back to the front: Android resumes it, and its requests are awaited. */
    public void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        await();
    }

    /** Closes the screen as the back button does, to its destruction. */
    public void close(Activity activity) {
        activity.onBackPressed();
        pause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    /** What the view shows once its window is laid out, as a frame would, 300 ms on. */
    public List<String> shown(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await();
        // Laid out after the app's work has ended, so that a list shows what its adapter got last
        laidOut(view.getRootView());
        await();
        return texts(view);
    }

    /** Lays a view out as a 1080x1920 screen has it, so that a list has its rows. */
    public static <T extends View> T laidOut(T view) {
        return laidOut(view, 1080, 1920);
    }

    /** Lays a view out at the given size in pixels. */
    public static <T extends View> T laidOut(T view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // The lists' item animations end at once, so that a list holds its adapter's rows only, in order
        if (endAnimations(view)) laidOut(view, width, height);
        return view;
    }

    private static boolean endAnimations(View view) {
        boolean ended = false;
        if (view instanceof RecyclerView) {
            RecyclerView.ItemAnimator animator = ((RecyclerView) view).getItemAnimator();
            if (animator != null && animator.isRunning()) {
                animator.endAnimations();
                ended = true;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ended |= endAnimations(((ViewGroup) view).getChildAt(i));
        }
        return ended;
    }

    /** The ticket numbers the main screen's list shows, in list order. */
    public List<String> listed(MainActivity main) {
        List<String> refs = new ArrayList<>();
        for (String text : shown(main.findViewById(R.id.list))) {
            if (text.startsWith("#")) refs.add(text);
        }
        return refs;
    }

    /** Once the text shows under the root, the nearest clickable view that holds it, such as its list row. */
    public View row(View root, String text) {
        try {
            await(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        View view = find(root, text);
        while (!view.isClickable() && !view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** Once the text shows under the root, taps it: its nearest clickable view gets the click. */
    public void click(View root, String text) {
        row(root, text).performClick();
        await();
    }

    /** The shown text view whose text is the given one, or starts with it and a space; lists are laid out first. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof RecyclerView) laidOut(view);
        if (view instanceof TextView && (((TextView) view).getText() + " ").startsWith(text + " ")) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The views of the type in the tree, in layout order. */
    public static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The data binding an activity set as its content. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Every text the shown views of the tree hold, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** What the server holds: a GET as the agent, outside the app. */
    public JsonElement server(String path) {
        return server("GET", path, null);
    }

    /** A request to the server as the agent, outside the app: its answer, or its error's body. */
    public JsonElement server(String method, String path, String body) {
        if (token == null) token = token(AGENT_EMAIL, AGENT_PASSWORD);
        return server(token, method, path, body);
    }

    /** A request to the server with the given session token, or none when null. */
    public JsonElement server(String token, String method, String path, String body) {
        try {
            return new JsonParser().parse(answer(connect(token, method, path, body)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The session token the server gives the user. */
    public String token(String email, String password) {
        return server(null, "POST", "/api/v2/api_tokens", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")
                .getAsJsonObject().get("data").getAsJsonObject().get("token").getAsString();
    }

    /** Sends a request to the server with the given session token, or none when null. */
    public HttpURLConnection connect(String token, String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "token " + token);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    /** The server's answer, or its error's body. */
    public static String answer(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private Executor counted(Executor pool) {
        return task -> {
            pending.incrementAndGet();
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            });
        };
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
