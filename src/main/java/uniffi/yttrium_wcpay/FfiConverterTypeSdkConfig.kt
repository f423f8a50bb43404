/*
 * Serializes SdkConfig field by field into a RustBuffer: five required strings and four optional
 * ones. The fixed order is baseUrl, projectId, sdkName, sdkVersion, sdkPlatform, bundleId, apiKey,
 * appId, clientId. read rebuilds the config positionally from that same sequence, so adding,
 * removing or moving a field means changing read, allocationSize and write together, along with
 * the Rust side.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeSdkConfig : FfiConverterRustBuffer<SdkConfig> {
    override fun read(buf: ByteBuffer): SdkConfig {
        // The arguments are positional, and several neighbours share a type: swapping two adjacent
        // String reads would not fail, it would quietly put sdkName's value into sdkVersion.
        return SdkConfig(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The sizes are summed field by field in write's order, which keeps the bound in step with
     * what write emits.
     */
    override fun allocationSize(value: SdkConfig) = (
            FfiConverterString.allocationSize(value.`baseUrl`)
            + FfiConverterOptionalString.allocationSize(value.`projectId`)
            + FfiConverterString.allocationSize(value.`sdkName`)
            + FfiConverterString.allocationSize(value.`sdkVersion`)
            + FfiConverterString.allocationSize(value.`sdkPlatform`)
            + FfiConverterString.allocationSize(value.`bundleId`)
            + FfiConverterOptionalString.allocationSize(value.`apiKey`)
            + FfiConverterOptionalString.allocationSize(value.`appId`)
            + FfiConverterOptionalString.allocationSize(value.`clientId`)
    )

    override fun write(value: SdkConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.`baseUrl`, buf)
        FfiConverterOptionalString.write(value.`projectId`, buf)
        FfiConverterString.write(value.`sdkName`, buf)
        FfiConverterString.write(value.`sdkVersion`, buf)
        FfiConverterString.write(value.`sdkPlatform`, buf)
        FfiConverterString.write(value.`bundleId`, buf)
        FfiConverterOptionalString.write(value.`apiKey`, buf)
        FfiConverterOptionalString.write(value.`appId`, buf)
        FfiConverterOptionalString.write(value.`clientId`, buf)
    }
}
