/*
 * Turns encoded key octets into KeyMaterial and reverses byte arrays in place. parse reads the
 * octets as ASN.1. A sequence gives a two-part key, a single octet string gives a one-part key,
 * and any exception falls back to the raw octets.
 */
package crypto.keyconv;

import keytypes.ChatMessage;
import keytypes.KeyMaterial;

import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.Asn1OctetString;
import asn1.Asn1Encodable;

public final class KeyDecoder {
	public final int format;

	public KeyDecoder(int format) {
		this.format = format;
	}

	public static KeyMaterial parse(ChatMessage keyType, Asn1Encodable subjectPublicKeyInfo) {
		try {
			Asn1Primitive primitive = Asn1Primitive.fromByteArray(subjectPublicKeyInfo.getOctets());
			if (primitive instanceof Asn1Sequence) {
				Asn1Sequence sequence = Asn1Sequence.from(primitive);
				return new KeyMaterial(keyType, Asn1OctetString.from(sequence.elementAt(0)).octets, Asn1OctetString.from(sequence.elementAt(1)).octets);
			}
			return new KeyMaterial(keyType, Asn1OctetString.from(primitive).octets);
		} catch (Exception e) {
			return new KeyMaterial(keyType, subjectPublicKeyInfo.getOctets());
		}
	}

	/**
	 * Swaps byte i with byte length-1-i while i is below half the length. For 5 bytes it swaps 0
	 * with 4 and 1 with 3 and leaves index 2 in place. An empty array returns at once.
	 */
	public static void reverse(byte[] bytes) {
		int i = 0;
		while (true) {
			int length = bytes.length;
			if (i < length / 2) {
				byte tmp = bytes[i];
				bytes[i] = bytes[(length - 1) - i];
				bytes[(bytes.length - 1) - i] = tmp;
				i++;
			} else {
				return;
			}
		}
	}
}
