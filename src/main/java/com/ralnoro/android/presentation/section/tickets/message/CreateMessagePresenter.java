/*
 * Keeps the reply form's state and drives sending. Each change to the macro, status, files or
 * sending flag calls updateView, which pushes a full snapshot to the view, and attachView pushes
 * one at once. saveState and restoreState carry the macro, status and files through a Bundle. send
 * checks for a send already running, empty text and connectivity, then subscribes to the send
 * action. Success closes the screen, and failure re-enables the form and reports an error.
 */
package com.ralnoro.android.presentation.section.tickets.message;

import android.os.Bundle;
import android.text.Html;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.AttachedFile;
import com.ralnoro.android.domain.entity.settings.AttachmentSettings;
import com.ralnoro.android.domain.entity.settings.CoreSettings;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.loaders.MessageSendAction;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.presentation.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * Holds what goes with a reply or an agent note besides its text: the macro to run, the status to
 * set and the attached files. Sending uploads the files first (MessageSendAction), then posts the
 * message to the ticket.
 */
public class CreateMessagePresenter extends BasePresenter<CreateMessagePresenter.CreateMessageView> {

    /**
     * saveState and restoreState must use the same keys, or a recreated screen loses its macro,
     * status and files.
     */
    private static final String SS_MACRO = "SS_MACRO";
    private static final String SS_STATUS = "SS_STATUS";
    private static final String SS_FILES = "SS_FILES";

    private final Availability availability;
    private final MessageSendAction sendAction;
    private final SettingsRepository settingsRepository;
    /**
     * This value is fixed for the presenter's life and passed to every send.
     */
    private final boolean isNote;

    private Macros macro;
    private Ticket.Status status;
    /**
     * The list is never null, because restoreState replaces it only with a non-null saved list.
     */
    private ArrayList<AttachedFile> files = new ArrayList<>();
    /**
     * The flag is set from subscription until a result arrives, blocks a second send and is shown
     * in the form.
     */
    private boolean sending;

    public CreateMessagePresenter(Availability availability,
                                  MessageSendAction sendAction,
                                  SettingsRepository settingsRepository,
                                  boolean isNote) {
        this.availability = availability;
        this.sendAction = sendAction;
        this.settingsRepository = settingsRepository;
        this.isNote = isNote;
    }

    @Override
    public void attachView(CreateMessageView view) {
        super.attachView(view);
        updateView();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // A null bundle means a first start, so the fields keep their defaults.
        if (savedInstanceState != null) {
            macro = savedInstanceState.getParcelable(SS_MACRO);
            status = (Ticket.Status) savedInstanceState.getSerializable(SS_STATUS);
            ArrayList<AttachedFile> saved = savedInstanceState.getParcelableArrayList(SS_FILES);
            if (saved != null) {
                files = saved;
            }
        }
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // A null macro or status is stored as null and read back as null.
        outState.putParcelable(SS_MACRO, macro);
        outState.putSerializable(SS_STATUS, status);
        outState.putParcelableArrayList(SS_FILES, files);
    }

    public Macros getMacro() {
        return macro;
    }

    public void setMacro(Macros macro) {
        this.macro = macro;
        updateView();
    }

    public void removeMacro() {
        setMacro(null);
    }

    public void setStatus(Ticket.Status status) {
        this.status = status;
        updateView();
    }

    /**
     * Files the helpdesk would refuse (larger than the agents' limit, or of a type its lists rule
     * out) are not attached; the view says why.
     */
    public void addAttachment(File file, boolean inline) {
        AttachmentSettings limits = agentAttachmentSettings();
        if (limits != null) {
            // A maxSize of zero or less means no size limit. With maxSize 1000, a 1500-byte file
            // is refused.
            if (limits.maxSize() > 0 && file.length() > limits.maxSize()) {
                view.showAttachmentTooLarge();
                return;
            }
            String name = file.getName();
            // The extension is the text after the last dot, without the dot, so "report.tar.gz"
            // gives "gz".
            String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            // A blacklist match always refuses the file. A non-empty whitelist refuses any
            // extension not on it, while a null or empty whitelist allows all. Matching ignores
            // case, so "PDF" matches "pdf".
            if (containsIgnoreCase(limits.blacklist(), extension)
                    || (limits.whitelist() != null && !limits.whitelist().isEmpty()
                        && !containsIgnoreCase(limits.whitelist(), extension))) {
                view.showAttachmentNotAllowed();
                return;
            }
        }
        // Without agent settings, no limits are checked and the file is attached.
        files.add(AttachedFile.create(file, inline));
        updateView();
    }

    public void removeAttachment(AttachedFile file) {
        // If no element equals the argument, the list is unchanged, but the view is still
        // refreshed.
        files.remove(file);
        updateView();
    }

    /**
     * The text is the editor's HTML; a message whose HTML holds no text is not sent.
     */
    public void send(int ticketId, String html) {
        // A repeated tap while a send is running is ignored.
        if (sending) {
            return;
        }
        // The HTML is rendered to plain text and trimmed, so markup holding only whitespace counts
        // as empty.
        if (html == null || Html.fromHtml(html).toString().trim().isEmpty()) {
            view.showEmptyMessage();
            return;
        }
        if (!availability.isAvailable()) {
            view.showNoConnection();
            return;
        }

        // The files are copied, so later edits to the list do not change what is sent. A missing
        // status or macro is passed as null, and the send is given a 60-second timeout.
        addDisposable(sendAction
                .send(ticketId,
                        html,
                        status == null ? null : status.value,
                        macro == null ? null : macro.id(),
                        Message.Format.HTML,
                        isNote,
                        new ArrayList<>(files),
                        60, TimeUnit.SECONDS)
                .doOnSubscribe(this::onSendStarted)
                .subscribe(this::onMessageSent, this::onSendFailed));
    }

    /**
     * This runs on subscription, before any result, so the form shows the sending state at once.
     */
    private void onSendStarted(Disposable disposable) throws Exception {
        sending = true;
        updateView();
    }

    /**
     * The form is not redrawn here, because the view is asked to close instead.
     */
    private void onMessageSent(Message message) throws Exception {
        sending = false;
        view.closeScreen();
    }

    /**
     * The flag is cleared and the form redrawn before the error shows, so the user can send again.
     */
    private void onSendFailed(Throwable t) throws Exception {
        Logger.debug("Error sending the message. Reason: %s", t.getMessage());
        sending = false;
        updateView();
        view.showSendError();
    }

    private void updateView() {
        // The status is wrapped for display and the files are copied, so the view never holds the
        // presenter's own list.
        view.showForm(macro, status == null ? null : new TicketStatusItem(status),
                new ArrayList<>(files), sending);
    }

    private AttachmentSettings agentAttachmentSettings() {
        CoreSettings coreSettings = settingsRepository.getCoreSettings();
        // A missing level of settings yields null, which addAttachment treats as no limits, and so
        // does a null agents() result.
        if (coreSettings == null || coreSettings.attachments() == null) {
            return null;
        }
        return coreSettings.attachments().agents();
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        // A null list contains nothing.
        if (list != null) {
            for (String item : list) {
                if (item.equalsIgnoreCase(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The screen implements this, and each method is one outcome the presenter reports.
     */
    public interface CreateMessageView {
        /**
         * The macro and the status are null when none is chosen.
         */
        void showForm(Macros macro, TicketStatusItem status, List<AttachedFile> files, boolean sending);
        void showEmptyMessage();
        void showNoConnection();
        void showAttachmentTooLarge();
        void showAttachmentNotAllowed();
        void showSendError();
        void closeScreen();
    }
}
