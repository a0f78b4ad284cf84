package com.ralnoro.android;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.AttachedFile;
import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.ticket.FullMessage;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.domain.loaders.FullMessageFetcher;
import com.ralnoro.android.domain.loaders.FullTicketLoader;
import com.ralnoro.android.domain.loaders.MacroListLoader;
import com.ralnoro.android.domain.loaders.MessageSendAction;
import com.ralnoro.android.domain.loaders.SnippetCategoryLoader;
import com.ralnoro.android.domain.loaders.SnippetLoader;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 16: reply to a ticket or add an agent note, with an attachment, a status, a macro, and the
 * snippets and languages the snippet picker offers.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyJobTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private AppGraph app;
    private MessageSendAction sender;

    @Before
    public void setUp() throws Exception {
        app = new AppGraph();
        app.signIn();
        sender = new MessageSendAction(app.io, app.main, app.tickets, app.attachments);
    }

    private FullMessage newestMessage(int ticketId) {
        return new FullMessageFetcher(app.io, app.main, app.tickets)
                .loadMessages(ticketId, 1, 15, 10, TimeUnit.SECONDS).blockingFirst().list().get(0);
    }

    private FullTicket fromServer(int ticketId) {
        return new FullTicketLoader(app.io, app.main, app.tickets, app.ticketPager)
                .load(DataSource.FROM_CLOUD, ticketId, null, 10, TimeUnit.SECONDS).blockingFirst();
    }

    /** A macro's content as text: its actions have no equals of their own. */
    private static List<String> describe(List<Macros> macros) {
        return macros.stream().map(m -> m.id() + " " + m.title() + " " + m.summary() + " "
                + m.actions().stream().map(a -> a.type + a.options).collect(Collectors.toList())).collect(Collectors.toList());
    }

    @Test
    public void repliesWithAnInlineImageAndSetsTheStatus() throws Exception {
        File image = folder.newFile("screenshot.png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        String html = "<p>Fixed, see <img src=\"" + image.getPath() + "\"></p>";

        sender.send(1, html, "awaiting_user", null, Message.Format.HTML, false,
                Collections.singletonList(AttachedFile.create(image, true)), 30, TimeUnit.SECONDS).blockingFirst();

        FullMessage reply = newestMessage(1);
        assertEquals("Ann Agent", reply.person().name());
        assertFalse(reply.message().isAgentNote());
        assertEquals(1, reply.message().attachments().size());
        assertTrue(reply.message().message().contains("<img src=\"" + app.helpdeskUrl + "/api/v2/blobs/"));
        assertFalse(reply.message().message().contains(image.getPath()));
        assertEquals("awaiting_user", fromServer(1).ticket().status());
    }

    @Test
    public void addsAnAgentNoteLeavingTheStatus() {
        sender.send(2, "Called the customer back", null, null, Message.Format.TEXT, true, null, 30, TimeUnit.SECONDS).blockingFirst();

        FullMessage note = newestMessage(2);
        assertTrue(note.message().isAgentNote());
        assertEquals("<p>Called the customer back</p>", note.message().message());
        assertEquals("awaiting_agent", fromServer(2).ticket().status());
    }

    @Test
    public void macrosAreCachedAndOneAppliedWithAReply() {
        MacroListLoader macros = new MacroListLoader(app.io, app.main, app.tickets, app.ticketSettings);
        List<List<Macros>> loads = macros.load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 10, TimeUnit.SECONDS).toList().blockingGet();
        assertEquals(Collections.emptyList(), loads.get(0));
        List<Macros> fromCloud = loads.get(1);
        assertEquals(Arrays.asList("Resolve and thank", "Escalate to hardware"), fromCloud.stream().map(Macros::title).collect(Collectors.toList()));
        assertEquals(describe(fromCloud), describe(macros.load(DataSource.FROM_DISK, 10, TimeUnit.SECONDS).blockingFirst()));

        sender.send(2, "<p>Passing this on to hardware.</p>", null, fromCloud.get(1).id(), Message.Format.HTML, false, null,
                30, TimeUnit.SECONDS).blockingFirst();

        FullTicket escalated = fromServer(2);
        assertEquals(Integer.valueOf(3), escalated.ticket().department());
        assertEquals(Integer.valueOf(8), escalated.ticket().urgency());
        assertEquals(Arrays.asList("billing", "printer"), escalated.ticket().labels());
    }

    @Test
    public void snippetsComeWithTheirTextInTheAgentsLanguages() {
        List<SnippetCategory> categories = new SnippetCategoryLoader(app.io, app.main, app.tickets, app.ticketSettings)
                .load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(Arrays.asList("Greetings", "Printer"), categories.stream().map(SnippetCategory::title).collect(Collectors.toList()));
        assertEquals(categories, app.ticketSettings.getSnippetCategories());

        SnippetLoader snippetLoader = new SnippetLoader(app.io, app.main, app.tickets, app.ticketSettings);
        List<FullSnippet> snippets = snippetLoader
                .loadSnippets(DataSource.FROM_DISK_THEN_FROM_CLOUD, categories.get(0).id(), 10, TimeUnit.SECONDS).blockingLast();
        assertEquals(snippets, snippetLoader.loadSnippets(DataSource.FROM_DISK, categories.get(0).id(), 10, TimeUnit.SECONDS).blockingFirst());

        List<Language> languages = new LoadLanguagesUseCase(app.io, app.main, app.helpdesk, app.settings)
                .load(DataSource.FROM_DISK_IF_EXISTS, 10, TimeUnit.SECONDS).blockingFirst();
        assertEquals(Arrays.asList("English", "Deutsch"), languages.stream().map(Language::title).collect(Collectors.toList()));

        FullSnippet hello = snippets.get(0);
        assertEquals("Hello", hello.snippet().title());
        assertEquals("<p>Hello, thanks for writing to us.</p>", hello.languageMap().get(languages.get(0).locale()).content());
        assertEquals("Hallo", hello.languageMap().get(languages.get(1).locale()).title());
    }
}
