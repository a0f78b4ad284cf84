package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ralnoro.android.presentation.ImageRequestManager;

/**
 * Glide's annotation processor writes this factory into an app: every request manager Glide
 * hands out is the app's ImageRequestManager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
      Context context) {
    // The four arguments Glide passes go through unchanged, so ImageRequestManager must keep this
    // constructor.
    return new ImageRequestManager(glide, lifecycle, treeNode, context);
  }
}
