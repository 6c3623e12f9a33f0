/*
 * Client for the show, like, coin and charge endpoints. Each method builds a small JSON body,
 * posts it through one shared HttpClient and maps the JSON callback onto a ResultCallback. Base
 * URLs are chosen once per instance from the SDK config's debug flag, so a later change to that
 * flag does not reach an instance that already exists. Gson maps whole responses for the index and
 * coin calls, while the charge check reads one nested field itself.
 */
package callback.result;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import ran1.nmo3.elwha.sdk.QfqManager;

import network.client.core.base.http.ApiCallbacks;
import network.client.core.base.http.HttpClient;

import vip.qfq.dialer.model.ResShowIndex;
import vip.qfq.dialer.model.ResVideoCoin;

public class ShowApi {
    public final String apiBaseUrl = QfqManager.getInstance().getConfig().isDebug()
            ? "http://beta-app.example/api/"
            : "https://api.example/api/";
    public final String serviceBaseUrl = QfqManager.getInstance().getConfig().isDebug()
            ? "http://beta-service.example/"
            : "https://service.example/v2/";

    /**
     * One client, reused by every request made from this instance.
     */
    public HttpClient httpClient;

    public ShowApi() {
        httpClient = new HttpClient();
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the instance, on first
     * use, and class-initialization rules make that step thread-safe.
     */
    public static class SingletonHolder {
        public static final ShowApi instance = new ShowApi();

        public static ShowApi getInstance() {
            return instance;
        }
    }

    public static final ShowApi getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 获取热门秀一秀视频列表
     *
     * @param labelId  标签id
     * @param page     数据页数
     * @param callback 回调
     */
    public void fetchShowIndex(final int labelId,
                               final int page,
                               final ResultCallback<ResShowIndex> callback) {
        // If a put fails, the exception is only printed, and the request still goes out with
        // whatever keys were set.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("labelid", labelId);
            jsonBody.put("pn", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpClient.postJson(apiBaseUrl, "show/index", jsonBody, new ApiCallbacks.JsonCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                Gson gson = new Gson();
                // The whole response is turned back into a string and mapped onto ResShowIndex by
                // field name.
                ResShowIndex resShowIndex = gson.fromJson(jsonObject.toString(), ResShowIndex.class);
                callback.onSuccess(resShowIndex);
            }

            @Override
            public void onError(String errorMessage) {
                // The error message is dropped, so callers learn only that the call failed.
                callback.onError();
            }
        });
    }

    /**
     * 点赞接口
     *
     * @param showid 点赞id
     */
    public void toggleShowLike(long showid) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("showid", showid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both handlers are empty, so the toggle's outcome is never reported, and the method
        // offers no way to tell success from failure.
        httpClient.postJson(apiBaseUrl, "show/like-toggle", jsonBody, new ApiCallbacks.JsonCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * 请求 Charge/MultipleDo，返回的金币数大于0时回调1，否则回调0
     */
    public void checkMultipleCharge(String code, final ResultCallback<Integer> callback) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the other calls, this one posts to the service base rather than the API base.
        httpClient.postJson(serviceBaseUrl, "Charge/MultipleDo", jsonBody, new ApiCallbacks.JsonCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The result is reduced to a flag: model.coin of 5 gives 1, and a coin value of 0
                // or -3 gives 0.
                if (jsonObject != null) {
                    try {
                        int coin = jsonObject.getJSONObject("model").getInt("coin");
                        callback.onSuccess(coin > 0 ? 1 : 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing model object or coin field also yields 0 rather than onError,
                        // so onError here means only that the request itself failed.
                        callback.onSuccess(0);
                    }
                } else {
                    // A null body counts as no coins.
                    callback.onSuccess(0);
                }
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError();
            }
        });
    }

    /**
     * 获取视频赚取金币信息
     *
     * @param type     类型
     * @param callback 回调
     */
    public void fetchVideoCoin(final int type, final ResultCallback<ResVideoCoin> callback) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpClient.postJson(apiBaseUrl, "show/coin", jsonBody, new ApiCallbacks.JsonCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                Gson gson = new Gson();
                // Same mapping as the show index call, into ResVideoCoin.
                ResVideoCoin resVideoCoin = gson.fromJson(jsonObject.toString(), ResVideoCoin.class);
                callback.onSuccess(resVideoCoin);
            }

            @Override
            public void onError(String errorMessage) {
                callback.onError();
            }
        });
    }
}
