/*
 * Lets a subclass obtain a cropped image from the camera or from a content picker.
 * showImageSourceDialog leads to handleSourceChoice. On Android 6 and later, handleSourceChoice
 * first requests any missing runtime permission, and once onRequestPermissionsResult reports
 * success it runs again with the same source. Otherwise it chooses a PNG crop destination in the
 * cache directory and launches the camera, which writes to a temporary external file, or a content
 * chooser. onActivityResult hands the image to UCrop, then resolves the crop output to a file path
 * and reports it through onImageSelected or onImageCropFailed.
 */
package com.ralnoro.android.presentation.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.util.PermissionUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public abstract class ImagePickerActivity extends BaseActivity {
    private static final String logTag = ImagePickerActivity.class.getSimpleName();

    /**
     * Requested with code 111. The camera set, requested with code 112, also carries both storage
     * permissions because the capture file is created on external storage.
     */
    private static String[] storagePermissions = { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
    private static String[] cameraPermissions = { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };

    /**
     * File the camera app writes the full photo into; it is the crop source for request 113.
     */
    private Uri tempPhotoUri;
    /**
     * Crop destination, set before each launch. After a successful crop it is replaced with the
     * resolved file path, so subclasses see the final location.
     */
    protected Uri photoUri;


    public void showImageSourceDialog() {
        // Item order matters: index 0 is the camera and index 1 is storage, matching the cases in
        // handleSourceChoice.
        final String[] sources = { getString(R.string.pick_image_dialog_camera_button), getString(R.string.pick_image_dialog_external_storage_button) };

        new AlertDialog.Builder(ImagePickerActivity.this)
                .setItems(sources, (dialog, which) -> onSourceChosen(dialog, which))
                .setTitle(getString(R.string.choose_image))
                .setNegativeButton(getString(R.string.pick_image_dialog_cancel_button), null)
                .show();
    }

    private void onSourceChosen(DialogInterface dialog, int which) {
        handleSourceChoice(which);
    }

    private void handleSourceChoice(int sourceIndex) {
        // Runtime checks apply only on API 23 and later, where permissions are not all granted at
        // install. The camera path needs both the camera and the storage permissions.
        if (sourceIndex == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!hasCameraPermission() || !hasStoragePermission())) {
            requestCameraPermission();
        } else if (sourceIndex == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasStoragePermission()) {
            requestStoragePermission();
        } else {
            Intent intent = new Intent();
            // A millisecond timestamp gives each launch a new file name, such as
            // croppedImage_<millis>.png.
            String name = String.format(Locale.getDefault(), "croppedImage_%d.png", System.currentTimeMillis());
            photoUri = Uri.fromFile(new File(getCacheDir(), name));

            switch (sourceIndex) {
                case 0:
                    // createImageFile returns null when storage is unmounted, the directory cannot
                    // be made or file creation fails; in those cases only an error toast appears.
                    File newImageFile = createImageFile();
                    if (newImageFile != null) {
                        tempPhotoUri = Uri.fromFile(newImageFile);
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri);
                        // If no app can handle the intent, nothing is launched and no message is
                        // shown.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            // 113: image taken with the camera
                            startActivityForResult(intent, 113);
                        }
                    } else {
                        showShortToast(R.string.error_unknown);
                    }
                    break;
                case 1:
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // Same as the camera case: with no matching picker app the call silently does
                    // nothing.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // 114: image picked from storage
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_image)), 114);
                    }
                    break;
            }
        }
    }

    public boolean hasStoragePermission() {
        int readPermission = ActivityCompat.checkSelfPermission(ImagePickerActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ActivityCompat.checkSelfPermission(ImagePickerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Both read and write must be granted; a single denial makes the storage path ask again.
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasCameraPermission() {
        return ActivityCompat.checkSelfPermission(ImagePickerActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // If either storage permission calls for a rationale, an explanation dialog is shown first
        // and the request is made only after OK. Otherwise the system prompt is shown directly.
        boolean showRationalForRead = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean showRational = showRationalForRead || ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!showRational) {
            ActivityCompat.requestPermissions(ImagePickerActivity.this, storagePermissions, 111);
        } else {
            new AlertDialog.Builder(ImagePickerActivity.this)
                    .setMessage(R.string.storage_permission_explanation)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> onStoragePermissionRationaleConfirmed(dialog, which))
                    .show();
        }
    }

    private void onStoragePermissionRationaleConfirmed(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(ImagePickerActivity.this, storagePermissions, 111);
    }

    private void requestCameraPermission() {
        // Only CAMERA is checked for a rationale, even though the request that follows also
        // includes both storage permissions.
        boolean showRational = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        if (showRational) {
            new AlertDialog.Builder(ImagePickerActivity.this)
                    .setMessage(R.string.camera_permission_explanation)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> onCameraPermissionRationaleConfirmed(dialog, which))
                    .show();
        } else {
            ActivityCompat.requestPermissions(ImagePickerActivity.this, cameraPermissions, 112);
        }
    }

    private void onCameraPermissionRationaleConfirmed(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(ImagePickerActivity.this, cameraPermissions, 112);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111: // storage permission
                // On success the same source is retried. handleSourceChoice checks the permissions
                // again, so the picker opens only if they are now granted.
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    showShortToast(R.string.storage_permission_not_granted);
                } else {
                    handleSourceChoice(1);
                }
                break;
            case 112: // camera permission
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    showShortToast(R.string.camera_permission_not_granted);
                } else {
                    handleSourceChoice(0);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The keys must match those written in onSaveInstanceState.
            photoUri = savedInstanceState.getParcelable("SS_NEW_PHOTO_PATH");
            tempPhotoUri = savedInstanceState.getParcelable("SS_TEMP_PHOTO_PATH");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving both URIs matters because the activity can be recreated while the camera or
        // picker is in front. Without them, the result would reach UCrop with null URIs.
        outState.putParcelable("SS_NEW_PHOTO_PATH", photoUri);
        outState.putParcelable("SS_TEMP_PHOTO_PATH", tempPhotoUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 113:
                // RESULT_CANCELED, for example when the user leaves the camera, is ignored
                // silently; any other non-OK code shows an error toast.
                if (resultCode == RESULT_OK) {
                    UCrop.Options options = createCropOptions();

                    UCrop.of(tempPhotoUri, photoUri)
                            .withOptions(options)
                            .start(ImagePickerActivity.this);
                } else if (resultCode != RESULT_CANCELED) {
                    showShortToast(R.string.error_getting_image);
                }
                break;
            case 114:
                // An OK result without a data URI also falls through to the error toast, because
                // its code is not RESULT_CANCELED.
                if (resultCode == RESULT_OK && data.getData() != null) {
                    UCrop.Options options = createCropOptions();

                    UCrop.of(data.getData(), photoUri)
                            .withOptions(options)
                            .start(ImagePickerActivity.this);
                } else if (resultCode != RESULT_CANCELED) {
                    showShortToast(R.string.error_getting_image);
                }
                break;
            case 69: // crop screen result
                // Crop results other than OK and the error code, such as a cancel, are ignored
                // without a callback.
                if (resultCode == RESULT_OK) {
                    Uri croppedImageUri = UCrop.getOutput(data);
                    if (croppedImageUri != null) {
                        String path = getRealPathFromUri(this, croppedImageUri);
                        // TextUtils.isEmpty treats both null and "" as failure, so a missing data
                        // column reaches onImageCropFailed.
                        if (!TextUtils.isEmpty(path)) {
                            // Parsing a plain path yields a URI with no scheme, and this is what
                            // onImageSelected receives.
                            photoUri = Uri.parse(path);
                            onImageSelected(photoUri);
                        } else {
                            onImageCropFailed();
                        }
                    } else {
                        onImageCropFailed();
                    }
                } else if (resultCode == 96) { // crop error
                    final Throwable cropError = UCrop.getError(data);
                    // UCrop may report no error object; the failure callback still runs either
                    // way.
                    if (cropError != null) {
                        Log.e(logTag, "Error getting image. Message: " + cropError.getLocalizedMessage());
                    }
                    onImageCropFailed();
                }
                break;
            default:
                break;
        }
    }

    private UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();

        // PNG at quality 100 matches the .png name given to photoUri.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setCropFrameColor(getResources().getColor(R.color.colorPrimary));
        options.setCropGridColor(getResources().getColor(R.color.colorPrimary));
        options.setActiveWidgetColor(getResources().getColor(R.color.colorPrimary));

        return options;
    }

    public static File createImageFile() {
        File imageFile = null;
        // Returns null unless external storage is mounted, the picture directory exists or can be
        // created, and temp-file creation succeeds.
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File sdCardImageDir = new File(Environment.getExternalStorageDirectory(), "JOBMAP_PHOTOS");

            boolean dirExists = sdCardImageDir.exists();
            if (!dirExists) {
                dirExists = sdCardImageDir.mkdirs();
            }

            if (!dirExists) {
                Log.e(logTag, "Picture directory was not created");
            } else {
                try {
                    // createTempFile inserts generated characters between the prefix and ".jpg",
                    // so names stay unique even within the same millisecond.
                    imageFile = File.createTempFile("IMG_TEMP_" + System.currentTimeMillis(), ".jpg", sdCardImageDir);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return imageFile;
    }

    public static String getRealPathFromUri(Context context, Uri contentUri) {
        // A null projection asks the resolver for all columns.
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        String result;

        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            // Reads the DATA column of the first row and closes the cursor afterwards.
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }

        return result;
    }

    /**
     * Called with the final image location after a successful crop; onImageCropFailed is called
     * when no output or path could be obtained, or cropping reported an error.
     */
    protected abstract void onImageSelected(Uri imagePath);
    protected abstract void onImageCropFailed();
}
