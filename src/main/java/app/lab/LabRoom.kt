package app.lab

import app.chat.GroupCallInfo

/**
 * Nothing here ties pendingCount to pending.size, so both are stored and compared independently.
 */
data class LabRoom(val id: String, val kind: String, val name: String, val members: List<String>, val pending: List<String>, val pendingCount: Int,
                   val xmtpId: String, val xmtpIds: List<String>, val myRole: String, val myConsent: String, val memberWallets: Map<String, List<String>>, val description: String,
                   val memberRoles: Map<String, String>, val joinPolicy: String, val joinRequestCount: Int, val joinedAt: Long, val call: GroupCallInfo?) {
    /** The room id under the name the request screens read. */
    val roomId: String get() = id
}
