/*
 * Exercises the message editor reached from a ticket's details: replies, agent notes, formatting,
 * status, macros, snippets, attachments and the editor's refusals. The editor is a WebView whose
 * page Robolectric does not run. The tests therefore drive the app's WebViewClient by hand:
 * onPageFinished marks the page as loaded, re-callback urls carry the typed HTML, and re-state
 * urls report formatting state. Dialog fragments are found by tag after their pending transactions
 * run, and file picks are answered with a registered content stream. After sending, the test goes
 * back to the details screen and reads the newest message from the server's message list.
 */
package com.ralnoro.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.section.tickets.message.CreateMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From a ticket's details, reply or add an agent note in the rich editor, with its
 * toolbar, a status, a macro, a snippet and an attached file.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyJobTest {
    /**
     * Requests the first page of up to 15 messages of ticket 2, newest first, so item 0 is always
     * the message sent last.
     */
    private static final String MESSAGES = "/api/v2/tickets/2/messages?page=1&count=15&order=date_created&order_dir=desc";

    private AppRun app;

    @Before
    public void setUp() throws Exception {
        // Sign-in is left to openTicket, so a test can swap in another AppRun before signing in.
        app = new AppRun();
    }

    @Test
    public void repliesWithStatusMacroSnippetAndFile() {
        TicketDetailsActivity details = openTicket("Invoice 2017-04 is wrong");
        CreateMessageActivity message = openEditor(details, R.id.addReply);
        assertEquals("Reply", message.getSupportActionBar().getTitle());
        WebView editor = message.findViewById(R.id.editor);

        type(editor, "<p>We refunded the second charge.</p>");
        View bold = ((RecyclerView) message.findViewById(R.id.formatActions)).getChildAt(0);
        bold.performClick();
        // The bold action only sends a script call to the editor. The button's look changes when
        // the page reports its state back.
        assertEquals("javascript:RE.setBold();", Shadows.shadowOf(editor).getLastEvaluatedJavascript());
        // Simulates the page reporting that bold is now active. The test then waits until the
        // button's background is the pressed drawable.
        Shadows.shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-state://bold");
        app.await(() -> Shadows.shadowOf(bold.getBackground()).getCreatedFromResId() == R.drawable.default_bg_dark_pressed);

        message.findViewById(R.id.statusButton).performClick();
        app.click(AppRun.popup(), "Resolved");
        message.findViewById(R.id.macrosButton).performClick();
        // dialog is called again for each click, so every lookup finds the dialog's current views
        // after the previous click.
        app.click(dialog(message, "MACROS_DIALOG"), "Escalate to hardware");
        app.click(dialog(message, "MACROS_DIALOG"), "Apply");
        message.findViewById(R.id.snippetsButton).performClick();
        app.click(dialog(message, "SNIPPET_DIALOG"), "Greetings");
        app.click(dialog(message, "SNIPPET_DIALOG"), "Hello");
        attach(message, "refund.pdf");
        // Each choice appears as a chip: the macro, the status and a count of attached files.
        assertEquals(Arrays.asList("Escalate to hardware", "Set status: Resolved", "Attached files: 1"),
                AppRun.texts(message.findViewById(R.id.chips)));

        message.onOptionsItemSelected(new RoboMenuItem(R.id.action_send_message));
        // Sending finishes the editor, and the test goes back to the details screen, which must
        // then show the sent HTML.
        app.back(details, message, true);
        // The snippet's paragraph is appended after the typed paragraph.
        String sent = "<p>We refunded the second charge.</p><p>Hello, thanks for writing to us.</p>";
        app.await(() -> shownMessages(details).contains(sent));

        JsonObject reply = newestMessage();
        assertEquals(sent, reply.get("message").getAsString());
        // A reply is sent as is_agent_note "0", while a note later in this file gives "1".
        assertEquals("0", reply.get("is_agent_note").getAsString());
        assertEquals(1, reply.getAsJsonArray("attachments").size());
        JsonObject ticket = app.server("/api/v2/tickets/2").getAsJsonObject().getAsJsonObject("data");
        // The status comes from the popup choice. Department, urgency and labels are checked as
        // the ticket stands after the send with the macro applied.
        assertEquals("resolved", ticket.get("status").getAsString());
        assertEquals(3, ticket.get("department").getAsInt());
        assertEquals(8, ticket.get("urgency").getAsInt());
        assertEquals("[\"billing\",\"printer\"]", ticket.get("labels").toString());
    }

    @Test
    public void addsANoteFromASnippetInAnotherLanguage() {
        TicketDetailsActivity details = openTicket("Invoice 2017-04 is wrong");
        CreateMessageActivity message = openEditor(details, R.id.addNote);
        assertEquals("Add note", message.getSupportActionBar().getTitle());

        message.findViewById(R.id.snippetsButton).performClick();
        View snippets = dialog(message, "SNIPPET_DIALOG");
        app.await(() -> AppRun.find(snippets, "Greetings") != null);
        // The language flag switches the snippet texts, and the dialog must keep working after the
        // switch.
        snippets.findViewById(R.id.languageFlag).performClick();
        app.click(AppRun.popup(), "Deutsch");
        app.click(snippets, "Greetings");
        app.click(snippets, "Hello");
        message.onOptionsItemSelected(new RoboMenuItem(R.id.action_send_message));
        app.back(details, message, true);

        JsonObject note = newestMessage();
        assertEquals("<p>Hallo, danke für Ihre Nachricht.</p>", note.get("message").getAsString());
        assertEquals("1", note.get("is_agent_note").getAsString());
        // A note with no status chosen leaves the ticket at awaiting_agent.
        assertEquals("awaiting_agent", app.server("/api/v2/tickets/2").getAsJsonObject()
                .getAsJsonObject("data").get("status").getAsString());
    }

    @Test
    public void repliesWithASnippetOfAHelpdeskWithOneLanguage() throws Exception {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(AppRun.SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Drops the second language from the seed and writes the result to a temporary file. The
        // new AppRun built from that file runs a helpdesk with a single language.
        seed.getAsJsonArray("languages").remove(1);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        app = new AppRun(file.toString());
        TicketDetailsActivity details = openTicket("Invoice 2017-04 is wrong");
        CreateMessageActivity message = openEditor(details, R.id.addReply);

        message.findViewById(R.id.snippetsButton).performClick();
        app.click(dialog(message, "SNIPPET_DIALOG"), "Greetings");
        app.click(dialog(message, "SNIPPET_DIALOG"), "Hello");
        message.onOptionsItemSelected(new RoboMenuItem(R.id.action_send_message));
        app.back(details, message, true);

        // With one language, the snippet inserts its text without any language being chosen.
        assertEquals("<p>Hello, thanks for writing to us.</p>", newestMessage().get("message").getAsString());
    }

    @Test
    public void macrosAndSnippetsFollowTheSearchAsItIsTypedAndCleared() {
        CreateMessageActivity message = openEditor(openTicket("Invoice 2017-04 is wrong"), R.id.addReply);
        message.findViewById(R.id.macrosButton).performClick();
        View macros = dialog(message, "MACROS_DIALOG");
        // The macros dialog is dismissed before the snippets one opens, so dialog() finds the
        // right fragment by tag.
        searchTypedAndCleared(macros, "Escalate to hardware");
        ((DialogFragment) message.getSupportFragmentManager().findFragmentByTag("MACROS_DIALOG")).dismiss();

        message.findViewById(R.id.snippetsButton).performClick();
        searchTypedAndCleared(dialog(message, "SNIPPET_DIALOG"), "Greetings");
    }

    private void searchTypedAndCleared(View dialog, String row) {
        // Waits for the row to load, then checks that one typed letter hides it and that clearing
        // the search shows it again. The tests rely on no row title containing an x.
        app.await(() -> AppRun.find(dialog, row) != null);
        EditText search = dialog.findViewById(R.id.searchInput);
        search.append("x");
        app.await(() -> AppRun.find(dialog, row) == null);
        search.getText().clear();
        app.await(() -> AppRun.find(dialog, row) != null);
    }

    @Test
    public void refusesAForbiddenFileAnEmptyLinkAndAnEmptyMessage() {
        CreateMessageActivity message = openEditor(openTicket("Invoice 2017-04 is wrong"), R.id.addReply);
        WebView editor = message.findViewById(R.id.editor);

        attach(message, "setup.exe");
        // A forbidden file type is refused with a toast, and no chip is added.
        assertEquals("Files of this type cannot be attached", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) message.findViewById(R.id.chips)).getChildCount());

        ((RecyclerView) message.findViewById(R.id.formatActions)).getChildAt(13).performClick();
        Dialog link = ShadowDialog.getLatestDialog();
        link.findViewById(R.id.okButton).performClick();
        assertEquals("Enter the link", ((TextInputLayout) link.findViewById(R.id.linkInputLayout)).getError().toString());
        assertTrue(link.isShowing());
        ((EditText) link.findViewById(R.id.link)).setText("https://status.acme.test");
        link.findViewById(R.id.okButton).performClick();
        assertFalse(link.isShowing());
        // The entered url is passed to the editor's script as both the link and its text.
        assertEquals("javascript:RE.insertLink('https://status.acme.test', 'https://status.acme.test');",
                Shadows.shadowOf(editor).getLastEvaluatedJavascript());

        // A paragraph holding only a line break counts as an empty message, so sending is refused
        // and the editor stays open.
        type(editor, "<p><br></p>");
        message.onOptionsItemSelected(new RoboMenuItem(R.id.action_send_message));
        app.await();
        assertEquals("Write a message first", ShadowToast.getTextOfLatestToast());
        assertFalse(message.isFinishing());
        // The ticket still has its single seeded message.
        assertEquals(1, app.server(MESSAGES).getAsJsonObject().getAsJsonArray("data").size());
    }

    /**
     * Signs in and taps the row showing the subject. Each call signs in again, on whichever AppRun
     * is current.
     */
    private TicketDetailsActivity openTicket(String subject) {
        MainActivity main = app.signIn();
        app.click(main.getWindow().getDecorView(), subject);
        return app.next(main, TicketDetailsActivity.class);
    }

    /** The add button's popup opens the editor, and the editor's page reports it has loaded. */
    private CreateMessageActivity openEditor(TicketDetailsActivity details, int action) {
        // The fab's popup holds both the reply and the note actions, and the id picks which one
        // opens the editor.
        details.findViewById(R.id.fab).performClick();
        AppRun.popup().findViewById(action).performClick();
        CreateMessageActivity message = app.open(details, CreateMessageActivity.class);
        WebView editor = message.findViewById(R.id.editor);
        // Robolectric never loads the asset page, so the finished-load callback is called by hand
        // to mark the editor as ready.
        Shadows.shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        // Lays out the toolbar so its action buttons exist as children before a test clicks one by
        // index.
        AppRun.laidOut(message.findViewById(R.id.formatActions));
        return message;
    }

    /** The file picker answers with a document under the given name. */
    private void attach(CreateMessageActivity message, String name) {
        message.findViewById(R.id.attachButton).performClick();
        // Checks that the attach button asked for a content pick, then answers that exact request.
        Intent pick = Shadows.shadowOf(message).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri file = Uri.parse("content://downloads/" + name);
        // Registers a small byte stream under the picked uri, so the app can open and read the
        // file.
        Shadows.shadowOf(message.getContentResolver()).registerInputStream(file, new ByteArrayInputStream("%PDF-1.4".getBytes()));
        Shadows.shadowOf(message).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        app.await();
    }

    /** The editor's script reports its content through the page's callback url, as it does on each input. */
    private static void type(WebView editor, String html) {
        // Uri.encode keeps the HTML inside one url segment, which the client decodes as the
        // editor's new content.
        Shadows.shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
    }

    private JsonObject newestMessage() {
        // Returns item 0 of MESSAGES, which is the message sent last.
        return app.server(MESSAGES).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The conversation's messages as their bubbles show them, newest first. */
    private static String shownMessages(TicketDetailsActivity details) {
        StringBuilder html = new StringBuilder();
        collectMessages(details.getWindow().getDecorView(), html);
        return html.toString();
    }

    private static void collectMessages(View view, StringBuilder html) {
        // RecyclerViews are laid out before their children are read, so rows that are bound but
        // not yet laid out are included.
        if (view instanceof RecyclerView) AppRun.laidOut(view);
        // Only message WebViews that have been given HTML contribute, and their HTML is appended
        // in view order.
        if (view.getId() == R.id.message && view instanceof WebView
                && Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            html.append(Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectMessages(((ViewGroup) view).getChildAt(i), html);
        }
    }

    private static View dialog(AppCompatActivity activity, String tag) {
        // Runs pending transactions so that a DialogFragment shown just now can be found by its
        // tag. The lookup then returns the root view of the dialog's window.
        activity.getSupportFragmentManager().executePendingTransactions();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
