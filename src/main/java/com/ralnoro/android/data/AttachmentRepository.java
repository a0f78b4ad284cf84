/*
 * Exposes attachment operations over the blob and mass-action service. Files are wrapped as
 * multipart parts and uploaded, the created Blob is taken from the response data, and macros are
 * sent through the mass-action endpoint.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.data.json.Response;
import com.ralnoro.android.api.service.BlobMassActionService;
import com.ralnoro.android.domain.entity.Blob;
import com.ralnoro.android.domain.helpdesk.request.ApplyMacroUseCase;
import com.ralnoro.android.presentation.util.DrawableTinter;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AttachmentRepository implements com.ralnoro.android.domain.repository.AttachmentRepository {

    private final BlobMassActionService apiService;

    public AttachmentRepository(BlobMassActionService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Completable deleteAttachment(String id) {
        // Completes two seconds after subscription without calling the service.
        return Completable.complete().delay(2L, TimeUnit.SECONDS);
    }

    @Override
    public Completable uploadAttachment(String ticketRef, ApplyMacroUseCase.Macro macro) {
        // Sends the macro for the given ticket reference as a mass action.
        return apiService.runMassAction(ticketRef, macro);
    }

    private MultipartBody.Part createFilePart(File file, String fileParameter) {
        // The type is looked up from the file path. A null or empty result falls back to the fixed
        // octet-stream string below.
        String mime = DrawableTinter.getMimeType(file.getPath());
        if (mime == null || mime.isEmpty()) {
            mime = "application/octet_stream";
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse(mime), file);
        return MultipartBody.Part.createFormData(fileParameter, file.getName(), requestBody);
    }

    @Override
    public Observable<Blob> uploadFile(File file) {
        // The form field name is "file", and the part carries the file's own name.
        MultipartBody.Part filePart = createFilePart(file, "file");
        return apiService.uploadBlob(filePart)
                .map(Response::getData);
    }

}
