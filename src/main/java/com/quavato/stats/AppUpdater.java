package com.quavato.stats;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AppUpdater {

    /**
     * 引导地址候选（version.json 所在域名），按顺序探测。
     */
    public static final String[] bootstrapUrls = new String[]{
        "https://www.stats-service.example",
        "https://stats-service.example",
        "https://backup.stats-service.example",
    };

    public final Activity activity;

    public AlertDialog alertDialog;

    public ProgressDialog progressDialog;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public AppUpdater(Activity app) {
        activity = app;
    }

    /**
     * 依次尝试引导地址，找到第一个可用的地址并返回版本 JSON。
     * 候选列表 = [上次成功地址] + bootstrapUrls（去重）；https 地址额外尝试同域 http。
     */
    public final String fetchVersionInfo() {
        try {
            SharedPreferences prefs = activity.getSharedPreferences("app_config", Context.MODE_PRIVATE);

            // 构建候选列表，上次成功地址优先
            ArrayList<String> candidates = new ArrayList<>();
            String saved = prefs.getString("last_bootstrap_url", "");
            if (saved != null && !saved.trim().isEmpty()) {
                candidates.add(saved.trim());
            }
            for (String u : bootstrapUrls) {
                if (!candidates.contains(u)) candidates.add(u);
            }

            Exception lastEx = null;
            for (String base : candidates) {
                // 每个 base 先试 https，再试同域 http
                ArrayList<String> probes = new ArrayList<>();
                probes.add(base + "/app/version.json");
                if (base.startsWith("https://")) {
                    probes.add("http://" + base.substring(8) + "/app/version.json");
                }
                for (String url : probes) {
                    try {
                        String body = NetUtil.fetchText(url);
                        JSONObject info = new JSONObject(body);
                        // 校验：必须有 zhuyaourl 或 xintiaoma 字段，避免拿到错误内容
                        String zhuyao = info.optString("zhuyaourl", "").trim();
                        JSONObject newTm = info.optJSONObject("xintiaoma");
                        if (zhuyao.isEmpty() && newTm == null) {
                            throw new Exception("version.json 内容无效");
                        }
                        // 持久化成功地址（去掉 /app/version.json 部分）
                        prefs.edit().putString("last_bootstrap_url", base).apply();
                        android.util.Log.d("Updater", "引导地址可用：" + url);
                        return body;
                    } catch (Exception e) {
                        lastEx = e;
                        android.util.Log.w("Updater", "引导地址失败 " + url + "：" + e.getMessage());
                    }
                }
            }
            throw lastEx != null ? lastEx : new Exception("无可用引导地址");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void showToast(String msg) {
        Toaster.show(0, activity, msg);
    }

    // 不声明受检异常地原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
