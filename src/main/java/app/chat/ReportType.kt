package app.chat

/** What a report is about, as the report's JSON `scope` names it ("member": a group member). */
enum class ReportType(val value: String) {
    MEMBER("member"),

    /** A whole conversation (a direct chat or a message request), reported as it is blocked. */
    CONVERSATION("conversation"),
}

/** [ReportType] under the name ReportStore.enqueueReport takes it by. */
typealias AccessListItem = ReportType
