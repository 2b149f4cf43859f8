/*
 * Immutable, serializable column span on one MRZ line; the constructor rejects a start past the
 * end, and the span prints as start-end,line.
 */
package com.bribetra.mrz;

import java.io.Serializable;

public class MrzRange
implements Serializable {

	public static final long serialVersionUID = 1L;

	// start column
	public final int startColumn;
	// end column
	public final int endColumn;
	// line
	public final int line;

	public MrzRange(int startColumn, int endColumn, int line) {
		if (startColumn > endColumn) {
			throw new IllegalArgumentException("Parameter column: invalid value " + startColumn + ": must be less than " + endColumn);
		}

		this.startColumn = startColumn;
		this.endColumn = endColumn;
		this.line = line;
	}

	public int length() {
		return endColumn - startColumn;
	}

	@Override
	public String toString() {
		return "" + startColumn + "-" + endColumn + "," + line;
	}
}
