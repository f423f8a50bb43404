/*
 * Immutable protobuf message holding a signature string and two byte fields, chain id and nonce,
 * plus any unknown fields read from the wire. Equality, hashing and the text form cover all of
 * them, and encoding goes through the shared ADAPTER.
 */
package app.signing.ethereum

public class AuthorizationCustomSignature(
  public val signature: kotlin.String,
  public val chainId: okio.ByteString,
  public val nonce: okio.ByteString,
  unknownFields: okio.ByteString,
) : app.codec.primitive.Message<AuthorizationCustomSignature, Nothing>(ADAPTER, unknownFields) {
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is AuthorizationCustomSignature) return false
    // Unknown fields count too, so two messages with the same known values but different
    // unrecognized wire data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (chainId != other.chainId) return false
    if (nonce != other.nonce) return false
    if (signature != other.signature) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a message whose
    // real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = this.unknownFields.hashCode()
      result = result * 37 + chainId.hashCode()
      result = result * 37 + nonce.hashCode()
      result = result * 37 + signature.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    app.codec.primitive.ProtoStrings.appendValue("chain_id=", result, chainId)
    app.codec.primitive.ProtoStrings.appendValue("nonce=", result, nonce)
    app.codec.primitive.ProtoStrings.appendString(signature, "signature=", result)
    return result.joinToString(separator = ", ", prefix = "AuthorizationCustomSignature{", postfix = "}")
  }

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: AuthorizationCustomSignatureAdapter =
        AuthorizationCustomSignatureAdapter(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
        AuthorizationCustomSignature::class,
        com.squareup.wire.Syntax.PROTO_3, null)
  }
}
