// CameraX's SessionConfigurationCompat (re-homed, not served): the platform session configuration.
package params

import android.hardware.camera2.params.SessionConfiguration

class SessionConfig(@JvmField val configuration: SessionConfiguration)
