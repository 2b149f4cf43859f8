package com.bribetra.mrz;

import java.io.Serializable;

public class MrzRange
implements Serializable {

	public static final long serialVersionUID = 1L;

	// start column
	public final int b;
	// end column
	public final int c;
	// line
	public final int d;

	public MrzRange(int startColumn, int endColumn, int line) {
		// An equal start and end is allowed and gives length zero. Only start greater than end is
		// rejected.
		if (startColumn > endColumn) {
			throw new IllegalArgumentException("Parameter column: invalid value " + startColumn + ": must be less than " + endColumn);
		}

		this.b = startColumn;
		this.c = endColumn;
		this.d = line;
	}

	public int length() {
		// Columns 5 to 14 give 9.
		return c - b;
	}

	@Override
	public String toString() {
		return "" + b + "-" + c + "," + d;
	}
}
