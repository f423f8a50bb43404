package app.chat

/** What a report is about, as the report's JSON `scope` names it ("member": a group member, "group": a group). */
enum class ReportType(val value: String) {
    MEMBER("member"),
    /** A group as a whole (the group's report-and-leave, [ChatStore2.updateThread]). */
    GROUP("group"),
}

/** [ReportType] under the name ReportStore.enqueueReport takes it by. */
typealias AccessListItem = ReportType
