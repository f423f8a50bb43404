// kotlinx-serialization's JsonNames annotation under its R8 name.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package zm

typealias q_2 = kotlinx.serialization.json.JsonNames
