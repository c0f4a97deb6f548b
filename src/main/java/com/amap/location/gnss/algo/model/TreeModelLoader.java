/*
 * Fetches a tree model as JSON, switching to a backup name when the primary download fails, and
 * publishes the outcome through the shared static AlgoConfig.modelState and
 * AlgoConfig.featureFlags. load filters repeat requests using currentKey and the loading flag.
 * fetchModel issues the downloads and handles each result in a Runnable posted to handler. In that
 * Runnable, parseModel fills the five node arrays and TreePredictor.predict runs on them. loading
 * stays true until one of those Runnables finishes, so overlapping loads are dropped.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.gnss.net.HttpDownloader;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a tree model as JSON, parses it into parallel arrays and records the outcome in
 * AlgoConfig.modelState. The primary and backup results are both handled on handler.
 */
public class TreeModelLoader {
    /**
     * Values compared with the static AlgoConfig.modelState; a nonzero predict result is also
     * stored there directly, so other values can appear.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_LOADING = 1;
    private final int STATE_LOADED = 2;

    /**
     * Parallel node arrays, overwritten by each parseModel call and passed together to
     * TreePredictor.predict.
     */
    private int[] leftChilds;
    private int[] rightChilds;
    private double[] thresholds;
    private int[] indices;
    private int[] classes;

    /**
     * Starts empty, so before any fetch completes a non-idle modelState only blocks a load whose
     * name is also empty.
     */
    private String currentKey = "";
    /**
     * Set by load and cleared only in the posted result handlers, so a second load made during a
     * fetch is dropped, not queued.
     */
    private boolean loading = false;

    private AmapHandler handler;

    public TreeModelLoader(AmapHandler handler) {
        this.handler = handler;
    }

    /**
     * 获取模型
     * @param key      备用模型名
     * @param fileName 模型名
     */
    public void load(String key, String fileName) {

        // 状态为0时，即使key没有变化也要拉一下模型
        if (AlgoConfig.modelState != STATE_IDLE && (fileName.equals(currentKey) || key.equals(currentKey))) {
            // Reached when modelState is nonzero and either name matches currentKey; for example,
            // after the backup was handled, asking again with the same backup key does nothing.
            return;
        }

        // 加载中，直接返回
        if (loading) {
            return;
        }

        // Set before fetching so any load arriving before the result is posted is rejected.
        loading = true;

        // 拉取模型
        fetchModel(key, fileName);
    }

    /**
     * 模型就绪
     * @return 状态为1或2时返回true
     */
    public boolean isReady() {
        return AlgoConfig.modelState == STATE_LOADED || AlgoConfig.modelState == STATE_LOADING;
    }

    /**
     * 拉取模型，失败时改拉备用模型
     *
     * @param bak      备用模型名
     * @param fileName 模型名
     */
    private void fetchModel(final String bak, final String fileName) {
        final HttpRequest request = new HttpRequest();
        // The URL is modelUrlPrefix + name + ".txt"; the same request object is reused for the
        // backup below.
        request.url = AlgoConfig.modelUrlPrefix + fileName + ".txt";
        request.addHeader("Referer", "www.location-vendor.example");
        HttpDownloader.getInstance().download(request, new HttpDownloader.DownloadCallback() {
            @Override
            public void onResult(final int result, int statusCode, final String body, Throwable e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // A one-element array lets the inner Runnables write the predict result
                        // while the local variable itself stays final.
                        int[] branch = new int[1];

                        if (result == HttpDownloader.INT_SUCCESS) {
                            // 下载模型成功
                            boolean parsed = parseModel(body, fileName);
                            if (parsed) {
                                // 解析模型成功
                                branch[0] = TreePredictor.predict(fileName, leftChilds, rightChilds, thresholds, indices, classes);
                            }

                            // Any nonzero predict result is stored as the state itself. A result
                            // of 0 after a successful parse counts as STATE_LOADED; a parse failure
                            // leaves STATE_IDLE so a later load() fetches again.
                            if (branch[0] != 0) {
                                AlgoConfig.modelState = branch[0];
                            } else if (parsed) {
                               AlgoConfig.modelState =  STATE_LOADED;
                            } else {
                                AlgoConfig.modelState = STATE_IDLE;
                            }

                            // 更新currentKey状态
                            currentKey = fileName;
                            // A parse failure on this path does not try the backup; only a failed
                            // download does.
                            loading = false;

                        }else{

                            final String file_bak = AlgoConfig.modelUrlPrefix + bak + ".txt";

                            // Changes the shared request instead of building a new one, so the
                            // Referer header set above carries over.
                            request.url = file_bak;

                            HttpDownloader.getInstance().download(request, new HttpDownloader.DownloadCallback() {
                                @Override
                                public void onResult(final int result, int statusCode, final String body, Throwable e) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                    boolean parsed = false;
                                    if (result == HttpDownloader.INT_SUCCESS) {
                                        // 下载模型成功
                                        if (parseModel(body, fileName)) {
                                            // 解析模型成功
                                            parsed = true;
                                            // The backup body is parsed with the primary fileName,
                                            // so a parse error report names the primary model,
                                            // while predict receives the backup name.
                                            branch[0] = TreePredictor.predict(bak, leftChilds, rightChilds, thresholds, indices, classes);
                                        }
                                    }

                                    if (branch[0] != 0) {
                                        AlgoConfig.modelState = branch[0];
                                    } else if (parsed) {
                                        AlgoConfig.modelState =  STATE_LOADED;
                                    } else {
                                        AlgoConfig.modelState = STATE_IDLE;
                                    }

                                    loading = false;

                                    // Set even when the backup download or parse failed; modelState
                                    // is then STATE_IDLE, so a later load() fetches again.
                                    currentKey = bak;
                                        }
                                    });
                                }
                            });

                        }

                    }
                });

            }
        });
    }

    /**
     * 解析模型参数
     * @param strJson  模型json
     * @param fileName 模型名，用于错误上报
     * @return 解析是否成功
     */
    private boolean parseModel(final String strJson, String fileName) {
        // A null or empty body fails without sending a report.
        if (TextUtils.isEmpty(strJson)) {
            return false;
        }
        try {
            JSONObject model = new JSONObject(strJson);

            // Fields are assigned one by one, so a missing later key leaves the earlier arrays
            // already replaced while the method still returns false.
            leftChilds = toIntArray(model.getJSONArray("leftChilds"));
            rightChilds = toIntArray(model.getJSONArray("rightChilds"));
            indices = toIntArray(model.getJSONArray("indices"));
            classes = toIntArray(model.getJSONArray("classes"));
            thresholds = toDoubleArray(model.getJSONArray("thresholds"));
            // Feature flags go to the static AlgoConfig, not to this instance.
            AlgoConfig.featureFlags = toIntArray(model.getJSONArray("featureflag"));
            return true;
        } catch (Exception e) {
            // Any exception, whether a missing key or malformed JSON, is reported under code
            // 100225 with the raw body and the model name.
            UpTunnel.reportBlockData(100225, ("model load error strJson:" + strJson + "，fileName:" + fileName).getBytes());
        }
        return false;
    }

    private int[] toIntArray(JSONArray array) {
        if (null == array) {
            return null;
        }
        int[] result = null;
        try {
            // An element that is not an integer stops the loop, and the array is still returned,
            // with the remaining slots left at 0.
            result = new int[array.length()];
            for (int i = 0; i < array.length(); i++) {
                result[i] = array.getInt(i);
            }
        } catch (JSONException e) {
        }
        return result;
    }

    private double[] toDoubleArray(JSONArray array) {
        if (null == array) {
            return null;
        }
        double[] result = null;
        try {
            result = new double[array.length()];
            for (int i = 0; i < array.length(); i++) {
                // Same partial-fill behaviour as toIntArray: later slots stay 0.0 if an element is
                // not a number.
                result[i] = array.getDouble(i);
            }
        } catch (JSONException e) {
        }
        return result;
    }
}
