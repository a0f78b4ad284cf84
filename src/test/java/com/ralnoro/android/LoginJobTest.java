/*
 * Drives the login screen under Robolectric against the server that AppRun answers, one sign-in
 * route per test, and checks each route from three sides: the screens started next, the texts and
 * field errors shown, and the session the server reports for the TOKEN saved in the default
 * preferences. Most tests first get past the helpdesk-url step through discovered(), then act on
 * the fields of the login binding. Clicks that reach the server are followed by app.await() before
 * any assertion, while errors found on the fields alone are asserted straight after the click.
 */
package com.ralnoro.android;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralnoro.android.databinding.ActivityLoginBinding;
import com.ralnoro.android.databinding.LoginInputFieldsBinding;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.login.QRCodeReadActivity;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.tutorial.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher to the login screen, and each way it signs in (email and password, a
 * sign-in source, the magic link, the scanned setup code) to home; forgot password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private AppRun app;

    /**
     * Runs before each test, so every test gets its own AppRun; the constructor's IOException is
     * passed on.
     */
    @Before
    public void setUp() throws IOException {
        app = new AppRun();
    }

    @Test
    public void launcherOpensLoginUntilSignedInThenHome() {
        // With nobody signed in, start is expected to end on the login screen, which is then
        // finished.
        app.start(LoginActivity.class).finish();
        app.signIn();
        // The same launch, after signIn, is expected to end on home instead.
        app.start(MainActivity.class);
    }

    @Test
    public void urlEmailAndPasswordSignInSyncsAndOpensHomeWithTheTutorial() throws IOException {
        LoginActivity login = discovered();
        List<String> shown = AppRun.texts(login.findViewById(android.R.id.content));
        // The screen after the url step shows the accepted url beside both sign-in buttons; when
        // one is missing, the message prints every text shown.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(app.url, "Log in", "Email me a login link")));
        fields(login).emailInput.setText(AppRun.AGENT_EMAIL);
        fields(login).passwordInput.setText(AppRun.AGENT_PASSWORD);
        // Proceed with a valid email and password sends the sign-in, and the await lets its reply
        // arrive.
        login.findViewById(R.id.proceedButton).performClick();
        app.await();

        // A first sign-in starts the tutorial, not home, as the class name in the started intent
        // shows.
        assertEquals(TutorialActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // From the login screen, next is expected to follow on to home.
        app.next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // The server's view of the saved token: signed in by password as person 1, with a
        // DEVICE_ID kept in the preferences.
        JsonObject session = appSession();
        assertEquals("password", session.get("auth_method").getAsString());
        assertEquals(1, session.get("person_id").getAsInt());
        assertNotNull(preference("DEVICE_ID"));
    }

    @Test
    public void emptyFieldsBadOrUnknownUrlAndWrongPasswordShowTheirErrors() {
        LoginActivity login = (LoginActivity) app.start(LoginActivity.class);
        // An unknown path answers 404; the retry, truncated to the host, goes to port 80, where no helpdesk answers here
        for (String url : new String[]{"", "not a url", app.url + "/no/helpdesk"}) {
            fields(login).helpdeskUrlInput.setText(url);
            login.findViewById(R.id.proceedButton).performClick();
            app.await();
            assertEquals(url, "Enter a valid helpdesk address", fields(login).helpdeskUrlLayout.getError());
            // After each failure the login state still has no helpdesk url.
            assertNull(AppRun.<ActivityLoginBinding>binding(login).getLoginState().helpdeskUrl());
        }

        fields(login).helpdeskUrlInput.setText(app.url);
        login.findViewById(R.id.proceedButton).performClick();
        app.await();
        // A good url clears the error left by the previous attempt.
        assertNull(fields(login).helpdeskUrlLayout.getError());
        login.findViewById(R.id.proceedButton).performClick();
        // An empty email fails the local check; no await is needed because nothing is sent.
        assertEquals("Enter a valid email address", fields(login).emailLayout.getError());
        fields(login).emailInput.setText(AppRun.AGENT_EMAIL);
        fields(login).passwordInput.setText("short");
        login.findViewById(R.id.proceedButton).performClick();
        // A password of the right email step that is only "short" is refused locally, with the
        // message for a missing password.
        assertEquals("Enter your password", fields(login).passwordLayout.getError());
        fields(login).passwordInput.setText("wrong-pass");
        login.findViewById(R.id.proceedButton).performClick();
        app.await();
        // A well-formed password that the server rejects shows a toast, starts no screen and saves
        // no TOKEN.
        assertEquals("The email address or password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(preference("TOKEN"));
    }

    @Test
    public void signInSourceOpensItsLoginUrlAndTheLinkBackSignsIn() throws IOException {
        LoginActivity login = discovered();
        login.findViewById(R.id.delegatedLoginButton).performClick();
        app.await();
        RecyclerView sources = login.findViewById(R.id.delegatedLoginList);
        // The RecyclerView is measured and laid out by hand to 1080 by 1920, since it creates no
        // row views until it is laid out and texts would then find none.
        sources.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sources.layout(0, 0, 1080, 1920);
        // The server offers one sign-in source, whose row shows only its label.
        assertEquals("[Log in with Google]", AppRun.texts(sources).toString());
        sources.getChildAt(0).performClick();
        // Clicking the row hands that source's login url to a browser through ACTION_VIEW.
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/login/google", browser.getDataString());

        // The helpdesk's sign-in ends with the app's link, carrying a session it made for Bob
        JsonObject bob = call("POST", "/api/v2/api_tokens", null, "{\"email\":\"bob@helpdesk.test\",\"password\":\"bob-pass\"}");
        // callActivityOnNewIntent delivers the app link to the login screen that is already
        // running; the query carries the token and person_id from the server's reply.
        new Instrumentation().callActivityOnNewIntent(login, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "androidsupportapp://?token=" + bob.get("token").getAsString() + "&person_id=" + bob.get("person_id"))));
        app.await();
        app.next(login, MainActivity.class);
        // The session now belongs to person 2, the person in the link's query.
        assertEquals(2, appSession().get("person_id").getAsInt());
    }

    @Test
    public void magicLinkIsRequestedAndItsLinkStartsLoginAfreshToHome() throws IOException {
        LoginActivity login = discovered();
        fields(login).emailInput.setText(AppRun.AGENT_EMAIL);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // What the server prints goes to System.out, so standard output is captured during the
        // click and its await, and restored in finally even when the click throws.
        System.setOut(new PrintStream(printed, true));
        try {
            login.findViewById(R.id.magicLinkButton).performClick();
            app.await();
        } finally {
            System.setOut(console);
        }
        // The confirmation names the address typed in the email field.
        assertTrue(AppRun.texts(login.findViewById(android.R.id.content)).contains("We sent a login link to ann@helpdesk.test."));

        // The mail the server sends: the stand-in prints it
        Matcher mail = Pattern.compile("magic link for ann@helpdesk.test: (\\S+)").matcher(printed.toString());
        // When no link line was printed, the failure message shows everything that was captured.
        assertTrue(printed.toString(), mail.find());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(mail.group(1)));
        // The link from the mail must resolve through the package manager to LoginActivity, which
        // checks the manifest's filter for that link.
        assertEquals(LoginActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // A fresh login screen started from the link must reach home with no typing at all.
        app.next(app.launch(LoginActivity.class, link), MainActivity.class);
        assertEquals("magic_link", appSession().get("auth_method").getAsString());
        // The helpdesk url is stored from the link as well.
        assertEquals(app.url, preference("HELPDESK_URL"));
    }

    @Test
    public void scannedSetupCodeSignsInThroughTheTokenUrl() throws IOException {
        LoginActivity login = discovered();
        login.findViewById(R.id.scanQRButton).performClick();
        Intent scan = shadowOf(login).getNextStartedActivity();
        // The scan button starts the QR reader activity.
        assertEquals(QRCodeReadActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult answers that start as the scanner would, with contents made of the setup
        // prefix followed by the token url on this server.
        shadowOf(login).receiveResult(scan, Activity.RESULT_OK,
                scanned("dp_device_setup:" + app.url + "/api/v2/api_tokens/device_setup/setup-ann"));
        app.await();

        app.next(login, MainActivity.class);
        assertEquals("device_setup", appSession().get("auth_method").getAsString());
        // After use, the server no longer knows the setup url and answers not_found.
        assertEquals("not_found", app.server("/api/v2/api_tokens/device_setup/setup-ann").getAsJsonObject().get("code").getAsString());
    }

    @Test
    public void refusedCodesAndLinksLeaveNobodySignedIn() {
        LoginActivity login = discovered();
        login.findViewById(R.id.scanQRButton).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK, scanned("setup-ann"));
        // Contents without the setup prefix are refused with a toast that is asserted at once,
        // with no await.
        assertEquals("This QR code is not a login code", ShadowToast.getTextOfLatestToast());

        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnNewIntent(login, new Intent(Intent.ACTION_VIEW, Uri.parse("androidsupportapp://?token=abc")));
        // A link with a token but no person_id is refused at once and saves no TOKEN.
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertNull(preference("TOKEN"));

        // A token the server does not know fails the device registration, which ends the session
        instrumentation.callActivityOnNewIntent(login, new Intent(Intent.ACTION_VIEW, Uri.parse("androidsupportapp://?token=abc&person_id=1")));
        app.await();
        // The toast reports the authorization failure, no screen starts, and a fresh launch still
        // ends on login.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Authorization"));
        assertNull(shadowOf(login).getNextStartedActivity());
        app.start(LoginActivity.class);
    }

    @Test
    public void forgotPasswordOpensTheHelpdesksResetPage() {
        LoginActivity login = (LoginActivity) app.start(LoginActivity.class);
        login.findViewById(R.id.forgotPasswordLabel).performClick();
        // Before a helpdesk url is known, the label starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());

        login = discovered();
        login.findViewById(R.id.forgotPasswordLabel).performClick();
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Once the url is accepted, the label opens the reset page under that url.
        assertEquals(app.url + "/tryLogin/reset-password", browser.getDataString());
    }

    /** The login screen from the launcher, past the helpdesk url. */
    private LoginActivity discovered() {
        LoginActivity login = (LoginActivity) app.start(LoginActivity.class);
        fields(login).helpdeskUrlInput.setText(app.url);
        login.findViewById(R.id.proceedButton).performClick();
        app.await();
        // The test fails here when the url step did not accept the url, so callers always receive
        // a screen past it.
        assertEquals(app.url, AppRun.<ActivityLoginBinding>binding(login).getLoginState().helpdeskUrl());
        return login;
    }

    private static LoginInputFieldsBinding fields(LoginActivity login) {
        // The input fields sit in an included binding inside the activity's binding.
        return AppRun.<ActivityLoginBinding>binding(login).loginInputFields;
    }

    /** What the scan activity returns (IntentIntegrator's result extras). */
    private static Intent scanned(String contents) {
        return new Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
    }

    private static String preference(String key) {
        // The default shared preferences the app writes to; the result is null when the key is
        // absent.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    /** The server's view of the session the app holds. */
    private JsonObject appSession() {
        // Uses the TOKEN the app saved, so a missing token sends the request with none.
        return call("GET", "/api/v2/me", preference("TOKEN"), null);
    }

    private JsonObject call(String method, String path, String token, String body) {
        // Unwraps the data member of the reply; a reply that is not a JSON object makes Gson throw
        // instead.
        return app.server(token, method, path, body).getAsJsonObject().getAsJsonObject("data");
    }
}
