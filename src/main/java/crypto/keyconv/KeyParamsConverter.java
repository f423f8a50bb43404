/*
 * Turns a private key parameter object into a ParsedTransaction: an algorithm identifier, the
 * encoded private key, the given attribute set and, for some key kinds, public key bytes. convert
 * picks one branch by instanceof tests on the parameters. Each branch builds the identifier from a
 * fixed OID, a map lookup or the key's domain parameters, then packs the private material into the
 * matching ASN.1 structure. Several branches derive the public key from the private value along
 * the way. KNOWN_CURVES is filled once at class load and read by the parameter-set branch.
 * Parameters that match no branch raise IOException.
 */
package crypto.keyconv;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;

import ecparams.AlgorithmIds;
import ecparams.EcCurveRef;
import ecparams.EcDomainParams;
import ecparams.KeyAlgorithm;

import ecmath.KeyEncoder;

import keyparams.KeyParameters;

import keytypes.ActiveCall;
import keytypes.CallStatusInfo;
import keytypes.ChatMessage;
import keytypes.ChatState;
import keytypes.DhDomainKey;
import keytypes.DhGroupParams;
import keytypes.DhKeyParams;
import keytypes.EcDomainKey;
import keytypes.EcParamSetKey;
import keytypes.EcPrivateParams;
import keytypes.Ed448PublicKey;
import keytypes.EdKeyParams;
import keytypes.PendingEvent;
import keytypes.ProxyInvocationHandler;
import keytypes.RsaPrivateParams;
import keytypes.SerializableParams;
import keytypes.SignatureSpec;
import keytypes.TwoPartParams;
import keytypes.TwoPartSpec;
import keytypes.X448Params;

import asn1.Asn1Null;
import asn1.Asn1Set;
import asn1.BiometricLockHelper;
import asn1.DialogActionCallback;
import asn1.OctetStringParams;
import asn1.PairedOctetStrings;
import asn1.RoomTelecomTask;
import asn1.SemanticsCallback;

import pairs.ByteArrayPair;

import pkcs.AccessListItem;
import pkcs.ParsedTransaction;
import pkcs.RsaKeyStructure;

import io.AlgorithmIdentifier;
import io.CurveParams;

import oids.AuthOutcome;
import oids.CurveOids;

import digests.Digests;

import ecstructures.KeyEncodingParams;

import xdh.XdhOids;

import edwards.EdwardsMath;
import edwards.ProjectivePoint;

import fieldmath.FieldArithmetic;

import app.util.ArrayUtils;

@SuppressWarnings("unchecked")
public abstract class KeyParamsConverter {
	/**
	 * Five parameter-set OIDs. A param-set key whose public key param set is one of these gets
	 * KNOWN_CURVE_ALGORITHM and a fixed 32-byte private key.
	 */
	public static final HashSet KNOWN_CURVES;

	static {
		KNOWN_CURVES = new HashSet(5);
		KNOWN_CURVES.add(CurveOids.PARAM_SET_A);
		KNOWN_CURVES.add(CurveOids.PARAM_SET_B);
		KNOWN_CURVES.add(CurveOids.PARAM_SET_C);
		KNOWN_CURVES.add(CurveOids.PARAM_SET_XCH_A);
		KNOWN_CURVES.add(CurveOids.PARAM_SET_XCH_B);
	}

	/**
	 * Each branch casts the nested parameters object to one fixed type, such as DhGroupParams or
	 * EcDomainKey. A mismatched nested type therefore throws ClassCastException, not the
	 * IOException.
	 */
	public static ParsedTransaction convert(KeyParameters keyParameters, Asn1Set attributes) throws IOException {
		if (keyParameters instanceof CallStatusInfo) {
			// A CallStatusInfo is read through the RsaPrivateParams fields. Each CRT component is
			// copied one to one into the key structure.
			RsaPrivateParams rsaParams = (RsaPrivateParams) keyParameters;
			AlgorithmIdentifier rsaAlgorithm = new AlgorithmIdentifier(AccessListItem.RSA_KEY, Asn1Null.INSTANCE);
			RsaKeyStructure rsaKey = new RsaKeyStructure();
			// Version 0 with no other-prime infos: the two-prime form.
			rsaKey.otherPrimeInfos = null;
			rsaKey.version = BigInteger.valueOf(0L);
			rsaKey.modulus = rsaParams.modulus;
			rsaKey.publicExponent = rsaParams.publicExponent;
			rsaKey.privateExponent = rsaParams.exponent;
			rsaKey.prime1 = rsaParams.p;
			rsaKey.prime2 = rsaParams.q;
			rsaKey.exponent1 = rsaParams.dp;
			rsaKey.exponent2 = rsaParams.dq;
			rsaKey.coefficient = rsaParams.qInv;
			return new ParsedTransaction(rsaAlgorithm, rsaKey, attributes, null);
		} else if (keyParameters instanceof DhKeyParams) {
			DhKeyParams dhKeyParams = (DhKeyParams) keyParameters;
			DhGroupParams group = (DhGroupParams) dhKeyParams.parameters;
			// Prime, generator and order go into the algorithm parameters. The private key
			// structure holds only the private value.
			AlgorithmIdentifier dhAlgorithm = new AlgorithmIdentifier(AlgorithmIds.DH_KEY, new CurveParams(group.prime, group.generator, group.order));
			return new ParsedTransaction(dhAlgorithm, new BiometricLockHelper(dhKeyParams.privateValue), attributes, null);
		} else if (keyParameters instanceof EcPrivateParams) {
			// Both locals are set on every path that reaches the bit-length step. The
			// parameter-set path returns before it.
			KeyAlgorithm keyAlgorithm;
			BigInteger order;
			EcPrivateParams ecPrivateParams = (EcPrivateParams) keyParameters;
			EcDomainKey ecDomainKey = (EcDomainKey) ecPrivateParams.parameters;
			// With no domain parameters, the algorithm is an empty KeyAlgorithm. order falls back
			// to the private value, so the bit length below is taken from the key itself.
			if (ecDomainKey == null) {
				keyAlgorithm = new KeyAlgorithm();
				order = ecPrivateParams.privateValue;
			} else {
				// Parameter-set keys return from inside this block. They carry a fixed-width
				// reversed private key, null attributes and no public key, and they skip the
				// bit-length and public-key steps.
				if (ecDomainKey instanceof EcParamSetKey) {
					EcParamSetKey paramSetKey = (EcParamSetKey) ecDomainKey;
					SemanticsCallback oid = paramSetKey.publicKeyParamSet;
					SemanticsCallback oid2 = paramSetKey.digestParamSet;
					SemanticsCallback oid3 = paramSetKey.encryptionParamSet;
					AuthOutcome ecKeyAlgorithm = new AuthOutcome();
					ecKeyAlgorithm.publicKeyParamSet = oid;
					ecKeyAlgorithm.digestParamSet = oid2;
					ecKeyAlgorithm.encryptionParamSet = oid3;
					SemanticsCallback algorithmOid;
					// Width choice. A known set always stays at 32 bytes. An unknown set with a
					// 300-bit private value counts as wide: 64 bytes and ALGORITHM_512. One of 256
					// bits or fewer gives 32 bytes and ALGORITHM_256.
					int keySize = 32;
					if (KNOWN_CURVES.contains(oid)) {
						algorithmOid = CurveOids.KNOWN_CURVE_ALGORITHM;
					} else {
						boolean wide = ecPrivateParams.privateValue.bitLength() > 256;
						algorithmOid = wide ? Digests.ALGORITHM_512 : Digests.ALGORITHM_256;
						if (wide) {
							keySize = 64;
						}
					}
					byte[] reversed = new byte[keySize];
					// toByteArray gives big-endian two's complement. A value with its top bit set
					// gains a leading zero byte, so a 256-bit value can give 33 bytes.
					byte[] byteArray = ecPrivateParams.privateValue.toByteArray();
					// Shorter arrays are left-padded with zeros so that the low-order bytes stay
					// at the end, where the reversing loop reads them.
					if (byteArray.length < keySize) {
						byte[] padded = new byte[keySize];
						System.arraycopy(byteArray, 0, padded, keySize - byteArray.length, byteArray.length);
						byteArray = padded;
					}
					// Private value in little-endian order
					for (int i = 0; i != keySize; i++) {
						// The loop reads back from the end of the array and copies only keySize
						// bytes, so a leading sign byte of a 33-byte array is never copied.
						// Example: value 0x0102 pads to 30 zeros then 01 02, and reversed becomes
						// 02 01 followed by 30 zeros.
						reversed[i] = byteArray[(byteArray.length - 1) - i];
					}
					return new ParsedTransaction(new AlgorithmIdentifier(algorithmOid, ecKeyAlgorithm), new OctetStringParams(reversed, 0), null, null);
				}
				// A DhDomainKey is encoded by its curve name. Any other domain key is spelled out
				// as explicit curve, generator, order, cofactor and seed.
				if (ecDomainKey instanceof DhDomainKey) {
					keyAlgorithm = new KeyAlgorithm(((DhDomainKey) ecDomainKey).curveName);
				} else {
					keyAlgorithm = new KeyAlgorithm(new EcDomainParams(ecDomainKey.curve, new EcCurveRef(ecDomainKey.generator), ecDomainKey.order, ecDomainKey.cofactor, ArrayUtils.clone(ecDomainKey.seed)));
				}
				order = ecDomainKey.order;
			}
			// The bit length comes from the curve order, or from the private value when there are
			// no domain parameters.
			int bitLength = order.bitLength();
			// The public key is the generator multiplied by the private value, then encoded. The
			// order's bit length goes along with it.
			// Without domain parameters there is no generator, so no public key is included.
			DialogActionCallback publicKey = ecDomainKey == null ? null : new DialogActionCallback(0, new KeyEncoder(0).multiply(ecDomainKey.generator, ecPrivateParams.privateValue).encode());
			// Unlike the parameter-set branch, this result carries the caller's attributes.
			return new ParsedTransaction(new AlgorithmIdentifier(AlgorithmIds.EC_KEY, keyAlgorithm), new KeyEncodingParams(bitLength, ecPrivateParams.privateValue, publicKey, keyAlgorithm), attributes, null);
		} else if (keyParameters instanceof ProxyInvocationHandler) {
			ProxyInvocationHandler encodedKeyParameters = (ProxyInvocationHandler) keyParameters;
			ChatMessage keyType = (ChatMessage) encodedKeyParameters.parameters;
			// The algorithm OID is looked up in SEEDED_KEY_OIDS by the key type.
			AlgorithmIdentifier xECKeyAlgorithm = new AlgorithmIdentifier((SemanticsCallback) FfiConverterHelper.SEEDED_KEY_OIDS.get(keyType));
			// Format chooses the private key form: 1 stores only the seed, 2 stores only the
			// encoded key, and any other value stores both as a pair of octet strings.
			int format = encodedKeyParameters.format;
			if (format == 1) {
				return new ParsedTransaction(xECKeyAlgorithm, new RoomTelecomTask(2, 128, 0, new OctetStringParams(ArrayUtils.clone(encodedKeyParameters.seed), 0), 1), attributes, null);
			}
			if (format == 2) {
				return new ParsedTransaction(xECKeyAlgorithm, new OctetStringParams(encodedKeyParameters.getEncoded(), 0), attributes, null);
			}
			return new ParsedTransaction(xECKeyAlgorithm, new PairedOctetStrings(new OctetStringParams(ArrayUtils.clone(encodedKeyParameters.seed), 0), new OctetStringParams(encodedKeyParameters.getEncoded(), 0)), attributes, null);
		} else if (keyParameters instanceof ActiveCall) {
			ActiveCall pqcdsaKeyParameters = (ActiveCall) keyParameters;
			SignatureSpec signatureSpec = (SignatureSpec) pqcdsaKeyParameters.parameters;
			// Same three-way choice on format as the branch above, with the OID taken from
			// SIGNATURE_OIDS by signature spec.
			AlgorithmIdentifier pQCDSAKeyAlgorithm = new AlgorithmIdentifier((SemanticsCallback) FfiConverterHelper.SIGNATURE_OIDS.get(signatureSpec));
			int format = pqcdsaKeyParameters.format;
			if (format == 1) {
				return new ParsedTransaction(pQCDSAKeyAlgorithm, new RoomTelecomTask(2, 128, 0, new OctetStringParams(ArrayUtils.clone(pqcdsaKeyParameters.seed), 0), 1), attributes, null);
			}
			if (format == 2) {
				return new ParsedTransaction(pQCDSAKeyAlgorithm, new OctetStringParams(pqcdsaKeyParameters.getEncoded(), 0), attributes, null);
			}
			return new ParsedTransaction(pQCDSAKeyAlgorithm, new PairedOctetStrings(new OctetStringParams(ArrayUtils.clone(pqcdsaKeyParameters.seed), 0), new OctetStringParams(pqcdsaKeyParameters.getEncoded(), 0)), attributes, null);
		} else if (keyParameters instanceof TwoPartParams) {
			TwoPartParams mLKEMKeyParameters = (TwoPartParams) keyParameters;
			TwoPartSpec twoPartSpec = (TwoPartSpec) mLKEMKeyParameters.parameters;
			AlgorithmIdentifier twoPartAlgorithm = new AlgorithmIdentifier((SemanticsCallback) FfiConverterHelper.TWO_PART_OIDS.get(twoPartSpec));
			// Four arrays are joined in a fixed order: the first pair's first and second, then the
			// second pair's first and second.
			byte[][] parts = new byte[4][];
			ByteArrayPair firstPair = mLKEMKeyParameters.firstPair;
			parts[0] = firstPair.first;
			parts[1] = firstPair.second;
			ByteArrayPair secondPair = mLKEMKeyParameters.secondPair;
			parts[2] = secondPair.first;
			parts[3] = secondPair.second;
			return new ParsedTransaction(twoPartAlgorithm, ArrayUtils.concatenate(parts), attributes, null);
		} else if (keyParameters instanceof X448Params) {
			X448Params x448KeyParams = (X448Params) keyParameters;
			AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier(XdhOids.X448);
			OctetStringParams octetStringParams = new OctetStringParams(ArrayUtils.clone(x448KeyParams.data), 0);
			// The 56-byte public key buffer and the 57-byte scalar buffer. pruneScalar derives the
			// scalar from the private data, and scalarMultBase multiplies the base point by it
			// into a projective point.
			byte[] publicKey = new byte[56];
			byte[] privateKey = x448KeyParams.data;
			int[] x = new int[16];
			int[] y = new int[16];
			byte[] scalar = new byte[57];
			EdwardsMath.pruneScalar(privateKey, scalar);
			ProjectivePoint point = new ProjectivePoint(1);
			EdwardsMath.scalarMultBase(scalar, point);
			// Validate the multiplied point before using it
			int[] t = new int[16];
			int[] u = new int[16];
			int[] v = new int[16];
			int[] w = new int[16];
			// With u = x², v = y² and w = z², the steps below leave t = c·x²·y² − z⁴ + (x² +
			// y²)·z², where c is the factor applied by mulByCurveConstant.
			FieldArithmetic.sqr(point.x, u);
			FieldArithmetic.sqr(point.y, v);
			FieldArithmetic.sqr(point.z, w);
			FieldArithmetic.mul(u, v, t);
			FieldArithmetic.add(u, v, u);
			FieldArithmetic.mul(u, w, u);
			FieldArithmetic.sqr(w, w);
			FieldArithmetic.mulByCurveConstant(t, t);
			FieldArithmetic.sub(t, w, t);
			FieldArithmetic.add(t, u, t);
			FieldArithmetic.reduce(t, 1);
			FieldArithmetic.reduce(t, -1);
			FieldArithmetic.reduce(v, 1);
			FieldArithmetic.reduce(v, -1);
			FieldArithmetic.reduce(w, 1);
			FieldArithmetic.reduce(w, -1);
			// The point passes only if t is zero and both y² and z² are not. The results of isZero
			// are combined with & and ~, and a zero combination throws IllegalStateException.
			int valid = FieldArithmetic.isZero(t) & ~FieldArithmetic.isZero(v);
			if ((~FieldArithmetic.isZero(w) & valid) == 0) {
				throw new IllegalStateException();
			}
			// Public key is (y / x)^2, encoded in 56 bytes
			FieldArithmetic.copy(0, 0, point.x, x);
			FieldArithmetic.copy(0, 0, point.y, y);
			FieldArithmetic.invert(x, x);
			FieldArithmetic.mul(x, y, x);
			FieldArithmetic.sqr(x, x);
			FieldArithmetic.reduce(x, 1);
			FieldArithmetic.reduce(x, -1);
			// Eight calls: the first argument steps by 2 from 0 to 14 and the byte offset steps by
			// 7 from 0 to 49, so together they fill all 56 bytes.
			FieldArithmetic.encode(0, 0, publicKey, x);
			FieldArithmetic.encode(2, 7, publicKey, x);
			FieldArithmetic.encode(4, 14, publicKey, x);
			FieldArithmetic.encode(6, 21, publicKey, x);
			FieldArithmetic.encode(8, 28, publicKey, x);
			FieldArithmetic.encode(10, 35, publicKey, x);
			FieldArithmetic.encode(12, 42, publicKey, x);
			FieldArithmetic.encode(14, 49, publicKey, x);
			// The result receives its own array, not the publicKey work buffer.
			byte[] publicKeyCopy = new byte[56];
			System.arraycopy(publicKey, 0, publicKeyCopy, 0, 56);
			return new ParsedTransaction(algorithmIdentifier, octetStringParams, attributes, ArrayUtils.clone(publicKeyCopy));
		} else if (keyParameters instanceof EdKeyParams) {
			EdKeyParams edKeyParams = (EdKeyParams) keyParameters;
			// EdKeyParams take the X25519 OID. scalarMultBase writes the 32-byte public key
			// straight from the private data.
			AlgorithmIdentifier algorithmIdentifier1 = new AlgorithmIdentifier(XdhOids.X25519);
			OctetStringParams octetStringParams1 = new OctetStringParams(ArrayUtils.clone(edKeyParams.data), 0);
			byte[] publicKey = new byte[32];
			FieldArithmetic.scalarMultBase(edKeyParams.data, publicKey);
			byte[] publicKeyCopy = new byte[32];
			System.arraycopy(publicKey, 0, publicKeyCopy, 0, 32);
			return new ParsedTransaction(algorithmIdentifier1, octetStringParams1, attributes, ArrayUtils.clone(publicKeyCopy));
		} else if (keyParameters instanceof SerializableParams) {
			SerializableParams ed448KeyParams = (SerializableParams) keyParameters;
			AlgorithmIdentifier algorithmIdentifier2 = new AlgorithmIdentifier(XdhOids.ED448);
			OctetStringParams octetStringParams2 = new OctetStringParams(ArrayUtils.clone(ed448KeyParams.data), 0);
			PendingEvent publicKey;
			// Locking on the private data array means the public key is computed once per
			// parameters object and cached. Concurrent or later conversions reuse the cached
			// value.
			synchronized (ed448KeyParams.data) {
				if (ed448KeyParams.publicKey == null) {
					ed448KeyParams.publicKey = new PendingEvent(EdwardsMath.derivePublicPoint(ed448KeyParams.data));
				}
				publicKey = ed448KeyParams.publicKey;
			}
			return new ParsedTransaction(algorithmIdentifier2, octetStringParams2, attributes, publicKey.getEncoded());
		} else if (keyParameters instanceof ChatState) {
			ChatState ed448PublicKeyParams = (ChatState) keyParameters;
			// ChatState takes the ED25519 OID. Its public key point is encoded into 32 bytes.
			AlgorithmIdentifier algorithmIdentifier3 = new AlgorithmIdentifier(XdhOids.ED25519);
			OctetStringParams octetStringParams3 = new OctetStringParams(ArrayUtils.clone(ed448PublicKeyParams.data), 0);
			Ed448PublicKey publicKey = ed448PublicKeyParams.publicKey();
			byte[] encoded = new byte[32];
			EdwardsMath.encodePoint(publicKey.point, encoded);
			return new ParsedTransaction(algorithmIdentifier3, octetStringParams3, attributes, encoded);
		} else {
			// Any parameter type not tested above ends here.
			throw new IOException("key parameters not recognized");
		}
	}
}
