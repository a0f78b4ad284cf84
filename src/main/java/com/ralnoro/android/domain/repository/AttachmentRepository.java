package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.entity.Blob;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;

import java.io.File;

import io.a.b_2;
import io.a.m;

/**
 * Uploads and deletes attachments.
 */
public interface AttachmentRepository {
    b_2 deleteAttachment(String id);
    /**
     * Attaches an uploaded file by its id, together with a macro.
     */
    b_2 uploadAttachment(String fileId, ApplyMacroUseCase.Macro macro);
    /**
     * Uploads a raw file and emits the resulting blob.
     */
    m<Blob> uploadFile(File file);
}
