/*
 * Resolves the app's photo and file folders under DCIM, creating each folder the first time it is
 * requested. Up to Android 10 it uses a shared public folder, and above that it uses the
 * app-specific external files area. createImageFile names a new JPEG in the image folder after the
 * current time.
 */
package app.image2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StoragePaths {

    // 公有图片目录
    public static final String baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/stickercamera";

    public static String getFileDir(Context context) {
        String dir;
        // Q is API level 29, so Android 10 itself still takes the public-folder branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {// 10
            // 路径：/storage/emulated/0/DCIM/stickercamera/file
            dir = baseDir + "/file";
        } else {
            // 路径：/storage/emulated/0/Android/data/<包名>/files/DCIM/stickercamera/file
            dir = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DCIM)[0] .getAbsolutePath() + File.separator + "stickercamera/file";
        }

        File root = new File(dir);
        if (!root.exists()) {
            // mkdirs also creates any missing parent folders, such as stickercamera.
            root.mkdirs();
        }
        return dir;
    }

    public static String getImageDir(Context context) {
        String dir;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {// 10
            // 路径：/storage/emulated/0/DCIM/stickercamera/image
            dir = baseDir + "/image";
        } else {
            // 路径：/storage/emulated/0/Android/data/<包名>/files/DCIM/stickercamera/image
            dir = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DCIM)[0]  .getAbsolutePath() + File.separator + "stickercamera/image";
        }

        File root = new File(dir);
        if (!root.exists()) {
            root.mkdirs();
        }
        return dir;
    }

    public static File createImageFile(Context context) {
        // The name has only second resolution, so two calls within the same second produce the
        // same file name.
        String dist = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String path = getImageDir(context) + File.separator + dist + ".jpg";
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Only builds the File object; nothing is written to disk here.
        return new File(path);
    }
}
