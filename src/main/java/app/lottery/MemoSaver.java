/*
 * Prepends a text summary of picked numbers to a JSON list kept in shared preferences, and reports
 * the outcome with toasts. Each entry holds the content and a minute-precision timestamp. The
 * summary is either passed in or built on demand from the state, prefix flag and rules. Saving
 * only happens when NetUtils.isVip reports true for the context.
 */
package app.lottery;

import B.g0_2;
import com.quavato.stats.NetUtils;
import com.quavato.stats.Toaster;
import kotlin.Unit;
import kotlin.text.StringsKt;
import x1.a_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;


public final class MemoSaver implements a_2 {
    public final Context context;
    public final g0_2 state;
    /**
     * noPrefix and rules are read only by buildSummary, and only when summary is null.
     */
    public final boolean noPrefix;
    public final BetMatcher rules;
    public final String summary;

    public MemoSaver(Context context, g0_2 state, boolean noPrefix, BetMatcher rules) {
        this.context = context;
        this.state = state;
        this.noPrefix = noPrefix;
        this.rules = rules;
        // A null summary makes d() build the text from state when it runs, so it reflects the
        // state at that moment rather than at construction.
        this.summary = null;
    }

    /**
     * Saves a summary that the caller has already built.
     */
    public MemoSaver(Context context, String summary) {
        this.context = context;
        this.state = null;
        this.noPrefix = false;
        this.rules = null;
        this.summary = summary;
    }

    @Override
    public final Object d() {
        try {
            String stored;
            Context context = this.context;
            if (!NetUtils.isVip(context)) {
                Toaster.show(0, context, "需要会员才可以使用");
            } else {
                String summary = this.summary != null ? this.summary : LotteryScreenKt.buildSummary(this.state, this.noPrefix, this.rules);
                // When the summary is blank, a toast is shown and the stored list is left
                // untouched.
                if (StringsKt.isBlank(summary)) {
                    Toaster.show(0, context, "没有剩余号码");
                } else {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("pick_memo", Context.MODE_PRIVATE);
                    // Both the default "[]" and the null check below give an empty list on the
                    // first save.
                    String string = sharedPreferences.getString("list", "[]");
                    if (string == null) {
                        stored = "[]";
                    } else {
                        stored = string;
                    }
                    JSONArray saved;
                    try {
                        saved = new JSONArray(stored);
                    } catch (Exception unused) {
                        saved = new JSONArray();
                    }
                    // Locale.US keeps the digits ASCII on any device locale, so a save at 2:05 pm
                    // records the time part as 14:05.
                    JSONObject entry = new JSONObject().put("content", summary).put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
                    // The new entry goes first, followed by the earlier ones.
                    JSONArray updated = new JSONArray();
                    updated.put(entry);
                    int length = saved.length();
                    for (int i = 0; i < length; i++) {
                        updated.put(saved.opt(i));
                    }
                    // The list grows by one entry per save with no cap, and apply() writes it in
                    // the background.
                    sharedPreferences.edit().putString("list", updated.toString()).apply();
                    Toaster.show(0, context, "已存入备忘录");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
