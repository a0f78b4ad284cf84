/*
 * Adapter for a ticket's message list that renders each message body as HTML in a WebView inside
 * the row, built on a base adapter that can show a loading footer. Each row is configured once
 * when created, with a transparent background, font size, link handling and click listeners, and
 * gets its HTML again on every bind. Clicks are resolved back to the FullMessageListItem at the
 * holder's current position and passed to the two callbacks, which the owning fragment implements.
 */
package com.ralnoro.android.presentation.section.tickets.details.messages;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.MessageListItemBinding;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.LoadingFooterAdapter;
import com.ralnoro.android.presentation.util.DrawableTinter;

class MessagesAdapter extends LoadingFooterAdapter {

    private final MessageLongClickCallback longClickListener;
    private final AvatarClickCallback avatarClickListener;
    /**
     * One instance is shared by every row's WebView.
     */
    private WebViewClient webViewClient;

    MessagesAdapter(MessageLongClickCallback longClickListener, AvatarClickCallback avatarClickListener) {
        this.longClickListener = longClickListener;
        this.avatarClickListener = avatarClickListener;

        // Links inside a message open outside the list instead of in the item's WebView
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from navigating itself; the URL goes to
                // DrawableTinter.openUrl with the view's context instead.
                DrawableTinter.openUrl(view.getContext(), null, url);
                return true;
            }
        };
    }

    @Override
    protected int resolveViewType(int position) {
        // Every item position maps to the message row layout, and its resource id doubles as the
        // view type checked below.
        return R.layout.message_list_item;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (viewType == R.layout.message_list_item) {
            MessageListItemBinding binding = (MessageListItemBinding)holder.binding;
            // Colour 0 is fully transparent, so the row background shows behind the HTML.
            binding.messageBody.setBackgroundColor(0);
            binding.messageBody.getSettings().setDefaultFontSize(14);
            binding.messageBody.setWebViewClient(webViewClient);
            // Listeners are attached once here rather than on bind. They look the item up by
            // adapter position at click time, so a recycled holder reports the row it currently
            // shows.
            if (longClickListener != null) {
                binding.messageBody.setOnLongClickListener(view -> handleLongClick(holder,view));
            }
            if (avatarClickListener != null) {
                binding.avatarView.setOnClickListener(view -> handleAvatarClick(holder,binding,view));
            }
        }
        return holder;
    }

    private boolean handleLongClick(BindingViewHolder holder, View view) {
        // NO_POSITION means the holder is no longer tied to a row, so the press is consumed
        // without calling back.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return true;
        }
        FullMessageListItem item = (FullMessageListItem) getItem(holder.getAdapterPosition());
        longClickListener.onMessageLongClicked(item);
        return true;
    }

    private void handleAvatarClick(BindingViewHolder holder, MessageListItemBinding binding, View view) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        FullMessageListItem item = (FullMessageListItem) getItem(holder.getAdapterPosition());
        avatarClickListener.onAvatarClicked(item, binding.avatarView);
    }

    @Override
    public void bindViewHolder(BindingViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        if (holder.getItemViewType() == R.layout.message_list_item) {
            MessageListItemBinding binding = (MessageListItemBinding)holder.binding;
            // HTML is loaded on every bind because a recycled WebView still shows the previous
            // row's content.
            FullMessageListItem item = (FullMessageListItem) getItem(position);
            Message message = item.getFullMessage().message();

            loadMessageHtml(binding.messageBody, message.message());
        }
    }

    private void loadMessageHtml(WebView target, String messageHtml) {
        // The stylesheet link is prepended and the base URL is the app's assets folder, so the
        // relative href resolves to messages_list_images.css in assets.
        messageHtml = "<link rel=\"stylesheet\" type=\"text/css\" " +
                "href=\"messages_list_images.css\" />" + messageHtml;
        target.loadDataWithBaseURL("file:///android_asset/", messageHtml, "text/html", "UTF-8", null);
    }

    interface MessageLongClickCallback {
        void onMessageLongClicked(FullMessageListItem item);
    }

    interface AvatarClickCallback {
        void onAvatarClicked(FullMessageListItem item, ImageView avatarView);
    }

}
