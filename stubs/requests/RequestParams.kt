// A Play services request parcel under the name some files import (see app.request.RequestData).
package requests

typealias RequestParams = app.request.RequestData
