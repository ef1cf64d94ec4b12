/*
 * Runs one UI-thread action chosen by id: ids 0 to 7 send a JSON string to the remove (even id) or
 * add (odd id) stat call of four bridges, and any other id sets the ad link URL.
 */
package com.quavato.stats;

import com.quavato.stats.ui.AdLink;

/** JS API 的 UI 线程动作：共用一个 Runnable 类，靠 id 分发，default 设置广告链接 URL。 */
public final class JsActionTask implements Runnable {

    /**
     * Selects the branch in run. For example, PredictionBridge$Js posts 7 to add and 6 to remove.
     */
    public final int id;

    public final String arg;

    public JsActionTask(int id, String arg) {
        this.id = id;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                AnalysisBridge$Js.callRemoveFromStat(arg);
                break;
            case 1:
                AnalysisBridge$Js.callAddToStat(arg);
                break;
            case 2:
                CaishenBridge$Js.callRemoveFromStat(arg);
                break;
            case 3:
                CaishenBridge$Js.callAddToStat(arg);
                break;
            case 4:
                FormulaBridge$Js.callRemoveFromStat(arg);
                break;
            case 5:
                FormulaBridge$Js.callAddToStat(arg);
                break;
            case 6:
                PredictionBridge$Js.callRemoveFromStat(arg);
                break;
            case 7:
                PredictionBridge$Js.callAddToStat(arg);
                break;
            // Covers every id outside 0 to 7, including negative ones.
            default:
                AdLink.INSTANCE.setUrl(arg);
                break;
        }
    }
}
