/*
 * Fetches a version JSON from the first base address that answers with usable content, then
 * compares the version it names with the installed one and reports the outcome on the main thread.
 * fetchVersionInfo tries the base saved in app_config as last_bootstrap_url first, then
 * bootstrapUrls, and saves whichever base succeeds. checkForUpdate calls it, stores zhuyaourl as
 * app_base_url and compares xintiaoma's version using compareVersions. Network work runs on the
 * calling thread; every user-visible result is posted through handler.
 */
package com.quavato.stats;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

public final class UpdateState {

    /**
     * 引导地址候选（version.json 所在域名），按顺序探测。
     */
    public static final String[] bootstrapUrls = new String[]{
        "https://www.stats-service.example",
        "https://stats-service.example",
        "https://backup.stats-service.example",
    };

    public final Activity activity;

    /**
     * Not assigned anywhere in this class.
     */
    public AlertDialog alertDialog;

    public ProgressDialog progressDialog;

    /**
     * Bound to the main looper, so tasks posted from the background check run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public UpdateState(Activity app) {
        activity = app;
    }

    /**
     * 依次尝试引导地址，找到第一个可用的地址并返回版本 JSON。
     * 候选列表 = [上次成功地址] + bootstrapUrls（去重）。
     */
    public final String fetchVersionInfo() {
        try {
            // This is the same preferences file that checkForUpdate writes app_base_url into.
            SharedPreferences prefs = activity.getSharedPreferences("app_config", Context.MODE_PRIVATE);

            // 构建候选列表，上次成功地址优先
            ArrayList<String> candidates = new ArrayList<>();
            // An empty default means no saved base, and a whitespace-only value also counts as
            // none.
            String saved = prefs.getString("last_bootstrap_url", "");
            if (saved != null && !saved.trim().isEmpty()) {
                candidates.add(saved.trim());
            }
            // Duplicates are skipped, so if the saved base equals the second entry the order
            // becomes second, first, third: three probes, not four.
            for (String u : bootstrapUrls) {
                if (!candidates.contains(u)) candidates.add(u);
            }

            // Holds the most recent failure so the final throw reports the last candidate's error.
            Exception lastEx = null;
            for (String base : candidates) {
                // https 地址失败时不退回同域 http
                ArrayList<String> probes = new ArrayList<>();
                probes.add(base + "/app/version.json");
                for (String url : probes) {
                    try {
                        String body = NetUtils.fetchText(url);
                        JSONObject info = new JSONObject(body);
                        // 校验：必须有 zhuyaourl 或 xintiaoma 字段，避免拿到错误内容
                        String zhuyao = info.optString("zhuyaourl", "").trim();
                        JSONObject newTm = info.optJSONObject("xintiaoma");
                        // A reply that parses but has neither field, such as {}, counts as a
                        // failure and moves on to the next candidate, just as a parse error does.
                        if (zhuyao.isEmpty() && newTm == null) {
                            throw new Exception("version.json 内容无效");
                        }
                        // 持久化成功地址（去掉 /app/version.json 部分）
                        prefs.edit().putString("last_bootstrap_url", base).apply();
                        android.util.Log.d("Updater", "引导地址可用：" + url);
                        // Returns the raw text, which the caller parses again.
                        return body;
                    } catch (Exception e) {
                        lastEx = e;
                        android.util.Log.w("Updater", "引导地址失败 " + url + "：" + e.getMessage());
                    }
                }
            }
            // Reached only after every candidate failed; lastEx is null only if no probe ran.
            throw lastEx != null ? lastEx : new Exception("无可用引导地址");
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, checked exceptions included, even though the
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void showMessage(String msg) {
        Toaster.show(0, activity, msg);
    }

    /**
     * 检查更新（MultiActionTask kind 3，在 quavato-update-check 线程上运行）。
     * 取 version.json，把 zhuyaourl 存为 app_config/app_base_url，再用 xintiaoma 的
     * version / notes / force / downloadUrl 与已安装的 versionName 比较：有新版本时弹更新对话框；
     * 无更新信息、检查失败或已是最新时只在 manual（用户手动检查）时提示。结果都投递到 handler。
     */
    public final void checkForUpdate(boolean manual) {
        JSONObject tm;
        try {
            JSONObject info = new JSONObject(fetchVersionInfo());
            String zhuyao = info.optString("zhuyaourl", "").trim();
            if (!zhuyao.isEmpty()) {
                // Only a non-empty zhuyaourl overwrites app_base_url, so an empty value keeps the
                // previous base.
                activity.getSharedPreferences("app_config", Context.MODE_PRIVATE)
                        .edit().putString("app_base_url", zhuyao).apply();
            }
            tm = info.optJSONObject("xintiaoma");
        } catch (Exception e) {
            Log.w("Updater", "检查更新失败：" + e.getMessage());
            // Each silent-unless-manual case posts its own code: 2 for a failed fetch, 0 for a
            // missing xintiaoma, 1 for a missing version or downloadUrl.
            if (manual) handler.post(new UpdateMessageTask(this, 2));
            return;
        }
        if (tm == null) {
            if (manual) handler.post(new UpdateMessageTask(this, 0));
            return;
        }
        String version = tm.optString("version", "").trim();
        String downloadUrl = tm.optString("downloadUrl", "").trim();
        if (version.isEmpty() || downloadUrl.isEmpty()) {
            if (manual) handler.post(new UpdateMessageTask(this, 1));
            return;
        }
        String current = installedVersion();
        // Only a strictly newer remote version opens the dialog: "1.10.0" against "1.9.2" gives 1,
        // while an equal version gives 0 and falls through.
        if (compareVersions(version, current) > 0) {
            handler.post(new UpdateDialogTask(this, version, tm.optString("notes", ""),
                    tm.optBoolean("force", false), downloadUrl));
        } else if (manual) {
            // A manual check that is already current posts a task that carries the installed
            // version.
            handler.post(new JsDispatchTask(this, current, 7));
        }
    }

    /**
     * Falls back to "1.0.0" when versionName is null or the package lookup throws.
     */
    private String installedVersion() {
        try {
            String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            return name != null ? name : "1.0.0";
        } catch (Exception e) {
            return "1.0.0";
        }
    }

    /** 按点分段逐段比较数字（"1.10.0" > "1.9.2"），缺少的段按 0 计。 */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Walks to the longer length and fills the missing parts with 0, so "1.2" and "1.2.0"
        // compare equal.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? versionPart(pa[i]) : 0;
            long y = i < pb.length ? versionPart(pb[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static long versionPart(String part) {
        // Strips non-digits, so "0-beta2" becomes 2 and a part with no digits becomes 0.
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0;
        try {
            // Digits too long for a long make parsing throw, and such a part counts as 0.
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 不声明受检异常地原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown; the return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
