/*
 * Runnable that dispatches to PredictionBridge$Js by constructor form: (bridge, json, id) sets
 * kind 0 and calls runRequest, while (bridge, id, json) sets kind 1 and calls deliverResult.
 */
package com.quavato.stats;

public final class PredictionCall implements Runnable {
    public final int kind;
    public final PredictionBridge$Js bridge; public final String json; public final int callbackId;
    public PredictionCall(PredictionBridge$Js t, String json, int id) { kind = 0; bridge = t; this.json = json; callbackId = id; }
    public PredictionCall(PredictionBridge$Js t, int id, String json) { kind = 1; bridge = t; callbackId = id; this.json = json; }
    public void run() { switch (kind) { case 0: PredictionBridge$Js.callPerformRequest(bridge, callbackId, json); break; default: PredictionBridge$Js.callDeliverResult(bridge, callbackId, json); } }
}
