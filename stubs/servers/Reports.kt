// Stands in for the abuse-report endpoint (POST api.exampleapp.example/v1/exampleapp/abuse/report,
// app.preferences.ActionCoroutine kind 4, the JSON app.chat.ReportStore builds): keeps each report
// and answers `{"code":200}`, the answer the app counts as taken (a report without its scope, target
// or reason gets code 400); the servers command prints one line a report. `POST /down` and `POST /up`
// on the same host take the endpoint out of service and back (the walk's report sent while it is
// down): meanwhile every report is answered 503 (a line says so) and nothing is kept.
package servers

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

class Reports : Replacement {
    /** The reports taken, in the order they came. */
    val received = CopyOnWriteArrayList<JSONObject>()

    @Volatile
    var down = false

    override fun answer(call: Call): Answer? {
        if (call.host != HOST) return null
        if (call.method != "POST") return Answer(405, """{"code":405,"message":"POST only"}""")
        when (call.path) {
            "/down", "/up" -> {
                down = call.path == "/down"
                println("reports ${if (down) "down" else "up"}")
                return ok(JSONObject().put("down", down))
            }
            "/v1/exampleapp/abuse/report" -> {}
            else -> return Answer(404, """{"code":404,"message":"not found"}""")
        }
        if (down) return Answer(503, """{"code":503,"message":"service unavailable"}""").also { println("report refused: the endpoint is down") }
        val report = JSONObject(call.body)
        if (report.optString("scope") !in setOf("member", "group") || report.optString("reason").isEmpty() || report.optString("targetInboxId").isEmpty()) {
            return ok(JSONObject().put("code", 400).put("message", "scope, targetInboxId and reason are required"))
        }
        received += report
        println("report ${received.size}: ${report.getString("scope")} ${report.getString("targetInboxId")} (${report.optString("targetAddress")}) " +
            "for ${report.getString("reason")} in ${report.optString("conversationId")} from ${report.optString("reporterAddress")}")
        return ok(JSONObject().put("code", 200).put("id", received.size))
    }

    companion object {
        const val HOST = "api.exampleapp.example"
    }
}
