/*
 * Sends form posts and one image request to the server through a Retrofit service that is rebuilt
 * whenever the configured address changes. post reads the saved login token, sends the call,
 * checks the HTTP status and the reply's success flag, and converts the data member with Gson to
 * the caller's type. query reuses post to hand the data on as text, and imageCode fetches raw
 * bytes. All callbacks run on the main thread.
 */
package com.albeza.albeza_v2.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.albeza.albeza_v2.callback.api.ApiCallbacks.DataCallback;
import com.albeza.albeza_v2.callback.common.ApiCallbacks.ResultCallback;
import com.albeza.common.lib.utils.SharedPrefs;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The connection to the server. The address follows the test_key setting (0 official, 1 test,
 * 2 quasi-production, 3 the custom test_key_url, 4 quasi-production test). Each request posts its
 * parameters as a form to baseUrl + path with the login token as LOGIN_TOKEN, and the reply
 * envelope {code, message, data, count, success} is answered on the main thread.
 */
public class RetrofitManager {

    /**
     * Code passed to onFailed when the request never got an HTTP reply, so callers can tell it
     * apart from server codes.
     */
    public static final int NETWORK_ERROR = -1001;
    /**
     * A failed reply carrying this code also stores it under status_code in the settings.
     */
    public static final int TOKEN_EXPIRED = 401;
    private static final String NETWORK_ERROR_MSG = "网络连接失败,请检查网络";

    interface ApiService {
        @FormUrlEncoded
        @POST("{path}")
        Call<String> post(@Path(value = "path", encoded = true) String path, @Query("LOGIN_TOKEN") String token,
                          @FieldMap Map<String, Object> params);

        @GET("{path}")
        Call<ResponseBody> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, Object> params);
    }

    private static final RetrofitManager instance = new RetrofitManager();
    private final Gson gson = new Gson();
    /**
     * Posts each Retrofit callback to the main looper, so responses can touch views directly.
     */
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    /**
     * The base address the cached service was built for; getService compares against it.
     */
    private String serviceUrl;
    private ApiService service;

    public static RetrofitManager getInstance() {
        return instance;
    }

    public String getBaseUrl() {
        // Values 0, 2 and anything unknown use the official address. 1 and 4 use fixed test
        // addresses, and 3 uses the saved test_key_url, falling back to the official one.
        switch (SharedPrefs.getInt("test_key", 0)) {
            case 1:
                return "https://test-api.dev.example/api/";
            case 3:
                return SharedPrefs.getString("test_key_url", "https://clientapi.prod.example/");
            case 4:
                return "https://clientapi-test.staging.example/";
            default:
                return "https://clientapi.prod.example/";
        }
    }

    /**
     * Synchronized so that two threads cannot build services at once. The address is checked on
     * every request and the service is rebuilt only when it differs, so a change of test_key takes
     * effect on the next request.
     */
    private synchronized ApiService getService() {
        String baseUrl = getBaseUrl();
        if (!baseUrl.equals(serviceUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .callbackExecutor(mainThread)
                    .build()
                    .create(ApiService.class);
            serviceUrl = baseUrl;
        }
        return service;
    }

    public <T> void post(final String requestTag, String path, Map<String, Object> params, final Type dataType,
                         final ResultCallback<T> callback) {
        UserData userData = UserData.getUserDataInSP();
        // A missing user or an empty token gives null. Retrofit leaves a null query value out, so
        // the request then goes without LOGIN_TOKEN.
        String token = userData == null || TextUtils.isEmpty(userData.getLoginToken()) ? null : userData.getLoginToken();
        getService().post(path, token, params).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // An HTTP error or an empty body fails with the HTTP code; for example, 500 gives
                // 服务器异常(500).
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFailed(requestTag, response.code(), "服务器异常(" + response.code() + ")");
                    return;
                }
                JsonObject reply = JsonParser.parseString(response.body()).getAsJsonObject();
                int code = reply.has("code") ? reply.get("code").getAsInt() : 0;
                String message = reply.has("message") && !reply.get("message").isJsonNull() ? reply.get("message").getAsString() : "";
                // A reply without success, or with success false, fails with its own code (0 if
                // absent) and its message.
                if (!reply.has("success") || !reply.get("success").getAsBoolean()) {
                    if (code == TOKEN_EXPIRED) {
                        SharedPrefs.putInt("status_code", TOKEN_EXPIRED);
                    }
                    callback.onFailed(requestTag, code, message);
                    return;
                }
                JsonElement data = reply.get("data");
                int count = reply.has("count") ? reply.get("count").getAsInt() : 0;
                // A missing or JSON null data member gives a null bean, so onSucceed must accept
                // null. Count defaults to 0; for example,
                // {"success":true,"code":0,"data":[...],"count":25} gives the parsed list and 25.
                T bean = data == null || data.isJsonNull() ? null : gson.<T>fromJson(data, dataType);
                callback.onSucceed(requestTag, code, bean, count);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // All transport failures, such as no connection or a timeout, map to NETWORK_ERROR
                // with the same message.
                callback.onFailed(requestTag, NETWORK_ERROR, NETWORK_ERROR_MSG);
            }
        });
    }

    /** A request whose reply data is handed on as text (a JSON text for objects). */
    public void query(String requestTag, String path, Map<String, Object> params, final DataCallback<String> callback) {
        post(requestTag, path, params, JsonElement.class, new ResultCallback<JsonElement>() {
            @Override
            public void onSucceed(String requestTag, int resultCode, JsonElement data, int count) {
                // A primitive becomes its plain text, so a string "ok" arrives without quotes and
                // the number 5 as "5"; objects and arrays become their JSON text.
                callback.onSuccess(requestTag, data == null ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString());
            }

            @Override
            public void onFailed(String requestTag, int status, String resultDesc) {
                // Only the message is passed on; the failure code is dropped.
                callback.onFailure(requestTag, resultDesc);
            }
        });
    }

    /** The image captcha the server keeps under this uuid, as PNG bytes. */
    public void imageCode(String uuid, final ResultCallback<byte[]> callback) {
        final String requestTag = "imageCode";
        Map<String, Object> params = new java.util.HashMap<>();
        params.put("imageUuid", uuid);
        // Goes out as a GET without the login token and skips the reply envelope, because the body
        // is the image itself.
        getService().get("common/getImageCode", params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    // The body is read in full here, on the main thread; a read error lands in the
                    // catch just like an HTTP error.
                    callback.onSucceed(requestTag, response.code(), response.body().bytes(), 0);
                } catch (java.io.IOException e) {
                    callback.onFailed(requestTag, response.code(), "图形验证码获取失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailed(requestTag, NETWORK_ERROR, NETWORK_ERROR_MSG);
            }
        });
    }
}
