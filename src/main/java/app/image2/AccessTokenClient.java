/*
 * Fetches an OAuth 2.0 access token with the client-credentials grant. It sends a GET query
 * carrying the client id and secret, reads the whole response body, and returns the access_token
 * field from the JSON. Any failure along the way yields null instead of an exception.
 */
package app.image2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AccessTokenClient {
    /**
     * 获取token
     */
    public static String getAccessToken() {
        // 填上自己的ak和sk
        String client_id = "YOUR_API_KEY";  // 申请的应用的API Key
        String client_secret = "YOUR_SECRET_KEY"; // 申请的应用的Secret Key
        // Callers get null whenever the request or the parsing fails, so they must check before
        // use.
        return requestAccessToken(client_id, client_secret);
    }

    /**
     * The service's address, which both clients read: the system property aip.host, by default
     * the service itself.
     */
    public static String host() {
        return System.getProperty("aip.host", "https://aip.baidubce.com");
    }

    public static String requestAccessToken(String client_id, String client_secret) {
        // The id and secret go into the query string without URL encoding, so they must not
        // contain characters that are reserved in URLs.
        String url = host() + "/oauth/2.0/token?grant_type=client_credentials"
                + "&client_id=" + client_id + "&client_secret=" + client_secret;
        try {
            URL realUrl = new URL(url);
            // 打开和URL之间的连接
            HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                System.err.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String result = "";
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            in.close();
            connection.disconnect();
            JSONObject jsonObject = new JSONObject(result);
            // getString throws if the key is absent, for example in an error reply, and the catch
            // below turns that into null.
            return jsonObject.getString("access_token");
        } catch (Exception e) {
            System.err.printf("获取token失败！");
            return null;
        }
    }

}
