/*
 * Sends one form-encoded POST with the token added as a query parameter and returns the whole
 * response body as UTF-8 text, whatever the status. params is written byte for byte, with no
 * escaping here.
 */
package app.image2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a form body to a service with its access token and returns the answer's text.
 */
public class HttpClient {
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        // The token is joined with '?', so requestUrl must not already carry a query string.
        URL url = new URL(requestUrl + "?access_token=" + accessToken);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Must come before getOutputStream, which otherwise throws; the try block closes the body
        // so the request goes out.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(params.getBytes(StandardCharsets.UTF_8));
        }
        // Codes of 400 and up are read from the error stream, so a failing call returns the
        // service's error text instead of throwing.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
        while ((read = in.read(buffer)) != -1) {
            result.write(buffer, 0, read);
        }
        in.close();
        connection.disconnect();
        return result.toString("UTF-8");
    }
}
