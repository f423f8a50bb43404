package app.chat

/** What a report is about, as the report's JSON `scope` names it ("member": a group member, "group": a whole group). */
enum class ReportType(val value: String) {
    MEMBER("member"),
    GROUP("group"),
}

/** [ReportType] under the name ReportStore.enqueueReport takes it by. */
typealias AccessListItem = ReportType
