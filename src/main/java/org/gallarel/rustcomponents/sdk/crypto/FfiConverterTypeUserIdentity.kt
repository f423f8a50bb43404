/*
 * Encodes the UserIdentity sealed type as a 4-byte tag followed by that variant's fields: tag 1 is
 * Own with six fields, and tag 2 is Other with four. read chooses the variant by its tag, while
 * allocationSize and write choose by type. All three must walk each variant's fields in one order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeUserIdentity : FfiConverterRustBuffer<UserIdentity> {
    override fun read(buf: ByteBuffer): UserIdentity {
        return when (buf.getInt()) {
            // Own reads userId, trustsOurOwnDevice, masterKey, userSigningKey, selfSigningKey and
            // hasVerificationViolation, matching write.
            1 -> UserIdentity.Own(
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
            )
            // Other has no trustsOurOwnDevice or userSigningKey field, so its layout is string,
            // string, string, Boolean.
            2 -> UserIdentity.Other(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch adds 4 bytes for the tag to its field sizes; Own counts two Booleans and four
     * strings, while Other counts one Boolean and three strings.
     */
    override fun allocationSize(value: UserIdentity) = when (value) {
        is UserIdentity.Own -> (
            4UL
            + FfiConverterString.allocationSize(value.`userId`)
            + FfiConverterBoolean.allocationSize(value.`trustsOurOwnDevice`)
            + FfiConverterString.allocationSize(value.`masterKey`)
            + FfiConverterString.allocationSize(value.`userSigningKey`)
            + FfiConverterString.allocationSize(value.`selfSigningKey`)
            + FfiConverterBoolean.allocationSize(value.`hasVerificationViolation`)
        )
        is UserIdentity.Other -> (
            4UL
            + FfiConverterString.allocationSize(value.`userId`)
            + FfiConverterString.allocationSize(value.`masterKey`)
            + FfiConverterString.allocationSize(value.`selfSigningKey`)
            + FfiConverterBoolean.allocationSize(value.`hasVerificationViolation`)
        )
    }

    /**
     * The tag is written before the fields, so read can pick the right layout before decoding
     * anything else.
     */
    override fun write(value: UserIdentity, buf: ByteBuffer) {
        when (value) {
            is UserIdentity.Own -> {
                buf.putInt(1)
                FfiConverterString.write(value.`userId`, buf)
                FfiConverterBoolean.write(value.`trustsOurOwnDevice`, buf)
                FfiConverterString.write(value.`masterKey`, buf)
                FfiConverterString.write(value.`userSigningKey`, buf)
                FfiConverterString.write(value.`selfSigningKey`, buf)
                FfiConverterBoolean.write(value.`hasVerificationViolation`, buf)
                Unit
            }
            is UserIdentity.Other -> {
                buf.putInt(2)
                FfiConverterString.write(value.`userId`, buf)
                FfiConverterString.write(value.`masterKey`, buf)
                FfiConverterString.write(value.`selfSigningKey`, buf)
                FfiConverterBoolean.write(value.`hasVerificationViolation`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
