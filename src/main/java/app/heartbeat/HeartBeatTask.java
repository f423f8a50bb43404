/*
 * Runs one of two heartbeat jobs on the controller's storage, chosen by taskType: 0 reads stored
 * results and returns them as a compressed, encoded payload, and any other value records the
 * current date under the current user agent. Each job holds the controller's lock for its whole
 * run and the storage object's lock while posting work to its worker.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import dates.MutableStateText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import records.AgentRecord;

import app.callbacks.SwitchCallback;

public final class HeartBeatTask implements Callable<Object> {
    public final int taskType;
    public final HeartBeatController controller;

    public HeartBeatTask(HeartBeatController heartBeatController, int i) {
        this.taskType = i;
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.taskType) {
            case 0:
                synchronized (this.controller) {
                    // After the results are collected, a SwitchCallback is posted to the storage
                    // worker rather than run here.
                    AttachmentInfo attachmentInfo = (AttachmentInfo) this.controller.storage.get();
                    ArrayList<HeartBeatResult> results = attachmentInfo.collectResults();
                    synchronized (attachmentInfo) {
                        attachmentInfo.worker.post(new SwitchCallback(attachmentInfo, 25));
                    }
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < results.size(); i++) {
                        HeartBeatResult heartBeatResult = results.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartBeatResult.userAgent);
                        jSONObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                        jSONArray.put(jSONObject);
                    }
                    // Payload shape is {"heartbeats":[{"agent":..., "dates":[...]}],
                    // "version":"2"}, with one array entry per stored result.
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Gzip the JSON and encode it as unpadded, unwrapped URL-safe Base64.
                    try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                        gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                    }
                    // Read only after the try block, because closing the streams in reverse order
                    // writes the gzip trailer and flushes the last Base64 bytes into the buffer.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                synchronized (this.controller) {
                    AttachmentInfo attachmentInfo2 = (AttachmentInfo) this.controller.storage.get();
                    // The timestamp is taken once, then formatted by the storage object under its
                    // own lock, together with parsing the user agent, before the write is posted
                    // to its worker.
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((useragent.AccessListItem) this.controller.clock.get()).getUserAgent();
                    synchronized (attachmentInfo2) {
                        String date = attachmentInfo2.formatDate(currentTimeMillis);
                        AgentRecord agentRecord = MutableStateText.parse(userAgent);
                        attachmentInfo2.worker.post(new com.valtatix.android.internal.common.json_rpc.domain.relay.e_2(attachmentInfo2, date, userAgent, agentRecord, 9));
                    }
                }
                // Recording yields no value; callers receive null.
                return null;
        }
    }
}
