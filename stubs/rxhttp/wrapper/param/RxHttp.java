// Stand-in for the RxHttp library (not served here): the fluent request the app builds, run with OkHttp on Schedulers.io().
package rxhttp.wrapper.param;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Request.Builder request = new Request.Builder();
    private final boolean post;
    private RequestBody body;

    private RxHttp(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url, false);
    }

    public static RxHttp postBody(String url) {
        return new RxHttp(url, true);
    }

    /** Adds a query parameter (the callers add them to GET requests only). */
    public RxHttp add(String key, Object value) {
        query.put(key, String.valueOf(value));
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        request.addHeader(key, value);
        return this;
    }

    public RxHttp setHeader(String key, String value) {
        request.header(key, value);
        return this;
    }

    public RxHttp setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    /** Emits the response body of a 2xx answer, or an error; the call runs once per subscription. */
    public Observable<String> asString() {
        return Observable.<String>create(emitter -> {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> entry : query.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            Request req = request.url(builder.build())
                    .method(post ? "POST" : "GET", post ? (body != null ? body : RequestBody.create(null, new byte[0])) : null)
                    .build();
            Call call = CLIENT.newCall(req);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + req.url());
                }
                emitter.onNext(text);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }
}
