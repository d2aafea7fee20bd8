// Stand-in for com.yalantis:ucrop (UCrop): the served 2.2.0 starts only support-library fragments and has no
// setActiveControlsWidgetColor. Cropping here copies the source image to the destination, then delivers
// RESULT_OK with EXTRA_OUTPUT_URI (or RESULT_ERROR with EXTRA_ERROR) to the fragment's onActivityResult
// on the main looper. Options are kept but not applied.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the library, which opens its crop screen from start, nothing is shown to the user here.
 * start returns at once, the byte copy runs later on the main thread, and the image keeps its
 * original size and format.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private final Bundle options = new Bundle();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options.putAll(options.bundle);
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent result = new Intent();
            int resultCode;
            try (InputStream in = appContext.getContentResolver().openInputStream(source);
                 OutputStream out = "file".equals(destination.getScheme())
                         ? new FileOutputStream(new File(destination.getPath()))
                         : appContext.getContentResolver().openOutputStream(destination)) {
                if (in == null || out == null) {
                    throw new IOException("Cannot open " + (in == null ? source : destination));
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                result.putExtra(EXTRA_OUTPUT_URI, destination);
                resultCode = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                result.putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            // A fragment that is no longer added when the copy ends never gets a result, even
            // though the destination is already written.
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, result);
            }
        });
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {

        private final Bundle bundle = new Bundle();

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("freeStyleCrop", enabled);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("showCropGrid", show);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("hideBottomControls", hide);
        }

        public void setCompressionQuality(int quality) {
            bundle.putInt("compressionQuality", quality);
        }

        public void setToolbarTitle(String title) {
            bundle.putString("toolbarTitle", title);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("toolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("statusBarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("toolbarWidgetColor", color);
        }

        public void setActiveControlsWidgetColor(int color) {
            bundle.putInt("activeControlsWidgetColor", color);
        }
    }
}
