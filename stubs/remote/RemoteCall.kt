// Play services' RemoteCall under the name some files import (see app.stream.RemoteCall).
package remote

typealias RemoteCall = app.stream.RemoteCall
