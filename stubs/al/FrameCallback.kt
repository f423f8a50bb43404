// The withFrameMillis adapter (al.a_2) under the name CoroutineTask case 5 builds it.
package al

typealias FrameCallback = a_2
