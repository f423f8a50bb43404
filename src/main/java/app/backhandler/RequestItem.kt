package app.backhandler

import android.content.Intent

/** A request handed to an activity-result launcher: the intent it starts. */
class RequestItem(val intent: Intent)
