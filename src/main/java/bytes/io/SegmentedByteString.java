/*
 * A random-access list view over an array of Candidate segments, with an int directory array kept
 * beside it. size and get read the segments array directly. contains, indexOf and lastIndexOf
 * first turn away any argument that is not a Candidate, including null, and only then use the
 * inherited list search.
 */
package bytes.io;

import java.util.RandomAccess;

import collections.AbstractImmutableList;

public final class SegmentedByteString extends AbstractImmutableList<Candidate> implements RandomAccess {
	public final Candidate[] segments;
	public final int[] directory;

	/**
	 * Both arrays are stored as passed in, with no copy, so later changes by the caller show
	 * through this list.
	 */
	public SegmentedByteString(Candidate[] segments, int[] directory) {
		super(0);
		this.segments = segments;
		this.directory = directory;
	}

	@Override
	public int size() {
		return this.segments.length;
	}

	@Override
	public Candidate get(int index) {
		return this.segments[index];
	}

	/**
	 * A non-Candidate argument or null gives false at once, so the inherited search only ever
	 * compares Candidate values.
	 */
	public boolean contains(Object object) {
		Candidate candidate = object instanceof Candidate ? (Candidate) object : null;
		if (candidate == null) {
			return false;
		}
		return super.contains(candidate);
	}

	@Override
	public int indexOf(Object object) {
		Candidate candidate = object instanceof Candidate ? (Candidate) object : null;
		if (candidate == null) {
			return -1;
		}
		return super.indexOf(candidate);
	}

	@Override
	public int lastIndexOf(Object object) {
		Candidate candidate = object instanceof Candidate ? (Candidate) object : null;
		if (candidate == null) {
			return -1;
		}
		return super.lastIndexOf(candidate);
	}
}
