package bytes.io;

import encoding.Base64Util;

public abstract class Base64Codec {

	public static final byte[] BASE64_TABLE;

	static {
		// Reading this field initializes Candidate before the tables are built
		Candidate byteString = Candidate.DEFAULT;
		// Kept table comes from the standard Base64 alphabet, with + and / for values 62 and 63.
		BASE64_TABLE = Base64Util.fromAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").table;
		Base64Util.fromAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
