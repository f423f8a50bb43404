// Compose foundation's cursor blink job slot (the jobs.JobHolder stand-in) under the name
// CoroutineTask case 15 reads.
package s1

typealias PhaseHolder = jobs.JobHolder
