/*
 * Holds one URL, parsed once at construction, and opens connections to it on demand.
 */
package app.model;

import androidx.annotation.NonNull;

import b8.a_2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

@a_2
public class UrlSource {

    public final URL url;

    @a_2
    public UrlSource(@NonNull String urlString) throws MalformedURLException {
        // Parsing here means a malformed string fails at construction with MalformedURLException,
        // not later at connect time.
        url = new URL(urlString);
    }

    @NonNull
    @a_2
    public URLConnection openConnection() throws IOException {
        return url.openConnection();
    }
}
