/*
 * An empty interface that DehydratedDevices implements.
 */
package org.gallarel.rustcomponents.sdk.crypto

public interface DehydratedDevicesInterface {
    companion object
}
