// An encoder's supported formats under the name HttpTransportBackend reads; nothing of it is read.
package formats

class FormatList
