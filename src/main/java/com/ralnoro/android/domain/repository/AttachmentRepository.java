/*
 * Uploads a File and yields a Blob, attaches a file id to an ApplyMacroUseCase.Macro, and deletes
 * attachments by string id.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.entity.Blob;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;

import java.io.File;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface AttachmentRepository {
    Completable deleteAttachment(String id);
    Completable uploadAttachment(String fileId, ApplyMacroUseCase.Macro macro);
    Observable<Blob> uploadFile(File file);
}
