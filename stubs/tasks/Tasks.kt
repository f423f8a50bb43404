// Google Play services' Task listeners under the names HttpTransportBackend implements (aliases).
package tasks

typealias PendingTask = com.google.android.gms.tasks.Task<Any?>
typealias CompletionListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
typealias SuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any?>
