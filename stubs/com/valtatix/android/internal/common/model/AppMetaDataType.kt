// Stands in for the wallet-connection SDK's AppMetaDataType (com.valtatix, not served): whose app a
// stored metadata row describes, this one's or the peer's (the key MetaDataQueries' rows are kept
// under with their topic, through its type adapter).
package com.valtatix.android.internal.common.model

enum class AppMetaDataType {
    SELF,
    PEER,
}
