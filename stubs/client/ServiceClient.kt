// The bound Play services client and its binder proxy under the names some files import (see
// app.client.ServiceClient, app.client.ServiceProxy).
package client

typealias ServiceClient = app.client.ServiceClient
typealias ServiceStub = app.client.ServiceProxy
