package app.chat

import cc.solulu.wallet.R

/**
 * Why a report is sent, as the report's JSON `reason` names it. The tree names no reason codes or
 * labels; its own report text names two ("Report this request if it's spam or abuse"), so those
 * are the entries, in that order.
 */
enum class ReportReason(val value: String, val labelRes: Int) {
    SPAM("spam", R.string.report_reason_spam),
    ABUSE("abuse", R.string.report_reason_abuse),
    ;

    /** [labelRes] under the names the report dialogs read it by. */
    val label: Int get() = labelRes
    val titleRes: Int get() = labelRes
}

/** [ReportReason] under the names the report and leave actions take it by. */
typealias AccountInfo = ReportReason
typealias AuthenticateContinuation = ReportReason
typealias ReportKind = ReportReason
