/*
 * Sends a bitmap to a remote body-segmentation endpoint. The image is JPEG-encoded at quality 100,
 * Base64-encoded, URL-encoded into a form parameter, and posted together with a freshly fetched
 * access token.
 */
package app.image2;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;

public class BodySegmentClient {
    /**
     * base64编码
     */
    public static String toBase64(Bitmap bitmap) {
        // Stays null for a null bitmap, and that null is what the method then returns.
        String encoded = null;
        ByteArrayOutputStream output = null;
        try {
            if (bitmap != null) {
                output = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
                output.close();
                byte[] bytes = output.toByteArray();// 转换成功了
                // Base64.DEFAULT inserts line breaks, and these survive as %0A after the URL
                // encoding in segmentBody.
                encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
                return encoded;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.flush();
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encoded;
    }

    /**
     * 人体分割
     */
    public static String segmentBody(Bitmap bitmap) {
        try {
            String params = "image=" + URLEncoder.encode(toBase64(bitmap), "UTF-8");
            // A token is fetched again on every call rather than reused.
            String accessToken = AccessTokenClient.getAccessToken();
            String result = HttpClient.post(AccessTokenClient.host() + "/rest/2.0/image-classify/v1/body_seg", accessToken, params);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when a step throws; otherwise the raw response text is returned.
        return null;
    }
}
