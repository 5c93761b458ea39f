package com.fentelor.cabinet.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files as JPEG.
 */
public class BitmapUtils {

    /**
     * Compresses the bitmap (JPEG, quality 80) into the file at path, replacing what was there,
     * and returns that file, ready for upload.
     */
    public static File saveBitmapFile(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        }
        return file;
    }

    /**
     * Saves the bitmap at full quality as dir + fileName, creating dir if needed. A failure is
     * only logged.
     */
    public static void saveBitmapToLocal(Bitmap bitmap, String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir + fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
