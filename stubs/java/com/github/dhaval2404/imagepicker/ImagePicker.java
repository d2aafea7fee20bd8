// Stand-in for com.github.dhaval2404:imagepicker (ImagePicker), which no Maven registry serves.
// The picker hands back the file it is given: start() delivers ImagePicker.nextPick to the fragment's
// onActivityResult (on the main looper) as RESULT_OK with data = Uri of the file; RESULT_CANCELED when
// nextPick is null; RESULT_ERROR when the file is missing or its type is not one of galleryMimeTypes.
// compress/maxResultSize are accepted but the file is handed back unchanged.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;

public class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";

    /** The file the next start() picks; null means the user cancels. */
    public static volatile File nextPick;

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static class Builder {

        private final Fragment fragment;
        private String[] mimeTypes = new String[0];

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder compress(int maxSize) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public void start() {
            File file = nextPick;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!fragment.isAdded()) {
                    return;
                }
                if (file == null) {
                    fragment.onActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, null);
                } else if (!file.isFile()) {
                    fail("File not found: " + file);
                } else if (mimeTypes.length > 0 && !Arrays.asList(mimeTypes).contains(URLConnection.guessContentTypeFromName(file.getName()))) {
                    fail("Unsupported file type: " + file.getName());
                } else {
                    fragment.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                }
            });
        }

        private void fail(String message) {
            fragment.onActivityResult(REQUEST_CODE, RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, message));
        }
    }
}
