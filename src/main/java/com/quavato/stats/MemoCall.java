/*
 * Runnable that dispatches to RecordsMemoBridge$Js by constructor form: (bridge, json, id) sets
 * kind 1 and calls runRequest, while (bridge, id, json) sets kind 0 and calls deliverResult.
 */
package com.quavato.stats;

public final class MemoCall implements Runnable {
    public final int kind;
    public final RecordsMemoBridge$Js bridge; public final String json; public final int callbackId;
    public MemoCall(RecordsMemoBridge$Js t, String json, int id) { kind = 1; bridge = t; this.json = json; callbackId = id; }
    public MemoCall(RecordsMemoBridge$Js t, int id, String json) { kind = 0; bridge = t; callbackId = id; this.json = json; }
    public void run() { switch (kind) { case 0: RecordsMemoBridge$Js.callDeliverResult(bridge, callbackId, json); break; default: RecordsMemoBridge$Js.callPerformRequest(bridge, callbackId, json); } }
}
