// CameraX's CameraX (the initialised camera system) under its R8 name (not served; a camera is a
// device: the stand-in app.camera.CameraStandIn needs no initialising): the context it is for.
package g0

import android.content.Context

class s_2(@JvmField val context: Context)
