package app.chat

import app.telecom.TelecomCall

/**
 * A group call's system call (the scope androidx core-telecom's addCall runs its block in), as
 * the group call screen keys its effect by it ([GroupCallManager.session]); the direct call's is
 * a [JobHolder] ([CallManager.session]).
 */
class CallSession(val call: TelecomCall)
