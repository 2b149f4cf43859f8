/*
 * Unchecked exception for MRZ parse failures; its message joins the format, raw MRZ text, range
 * and reason.
 */
package com.bribetra.mrz;

import com.bribetra.mrz.types.MrzFormat;

public class MrzParseException
extends RuntimeException {

	public static final long serialVersionUID = 1L;

	public MrzParseException(String reason, String mrz, MrzRange range, MrzFormat format) {
		super("Failed to parse MRZ " + format + " " + mrz + " at " + range + ": " + reason);
	}

}
