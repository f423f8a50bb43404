// The update HttpTransportBackend kind 1 receives; nothing of it is read.
package transfer

class TransferUpdate
