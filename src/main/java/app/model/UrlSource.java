/*
 * Holds one URL, parsed once at construction, and opens connections to it on demand.
 */
package app.model;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

@KeepForSdk
public class UrlSource {

    public final URL url;

    @KeepForSdk
    public UrlSource(@NonNull String urlString) throws MalformedURLException {
        // Parsing here means a malformed string fails at construction with MalformedURLException,
        // not later at connect time.
        url = new URL(urlString);
    }

    @NonNull
    @KeepForSdk
    public URLConnection openConnection() throws IOException {
        return url.openConnection();
    }
}
