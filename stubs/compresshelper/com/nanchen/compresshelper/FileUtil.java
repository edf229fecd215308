// Small replacement for CompressHelper (com.nanchen.compresshelper), written from the app's calls.
package com.nanchen.compresshelper;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {

    /** Copies what uri points at (a file or content URI) into a new file in the app's cache. */
    public static File getTempFile(Context context, Uri uri) throws IOException {
        String name = uri.getLastPathSegment();
        File file = new File(context.getCacheDir(), "temp_" + System.currentTimeMillis() + "_"
                + (name == null ? "image" : new File(name).getName()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private FileUtil() {
    }
}
