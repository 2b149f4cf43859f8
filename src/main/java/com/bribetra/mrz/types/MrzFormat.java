package com.bribetra.mrz.types;

import com.bribetra.mrz.MrzParseException;
import com.bribetra.mrz.MrzRange;

/**
 * The machine-readable zone layouts of ICAO 9303: ID cards (TD1, TD2) and passports (TD3). Each
 * knows where its fields and their check digits stand.
 */
public enum MrzFormat {
    MRTD_TD1(3, 30, new MrzRange(5, 14, 0), new MrzRange(0, 6, 1), new MrzRange(8, 14, 1),
            new MrzRange(2, 5, 0), new MrzRange(0, 30, 2), new MrzRange(7, 8, 1), new MrzRange(29, 30, 1),
            new MrzRange(5, 30, 0), new MrzRange(0, 7, 1), new MrzRange(8, 15, 1), new MrzRange(18, 29, 1)),
    MRTD_TD2(2, 36, new MrzRange(0, 9, 1), new MrzRange(13, 19, 1), new MrzRange(21, 27, 1),
            new MrzRange(2, 5, 0), new MrzRange(5, 36, 0), new MrzRange(20, 21, 1), new MrzRange(35, 36, 1),
            new MrzRange(0, 10, 1), new MrzRange(13, 20, 1), new MrzRange(21, 35, 1)),
    PASSPORT(2, 44, new MrzRange(0, 9, 1), new MrzRange(13, 19, 1), new MrzRange(21, 27, 1),
            new MrzRange(2, 5, 0), new MrzRange(5, 44, 0), new MrzRange(20, 21, 1), new MrzRange(43, 44, 1),
            new MrzRange(0, 10, 1), new MrzRange(13, 20, 1), new MrzRange(21, 43, 1));

    public final int rows;
    public final int columns;
    public final MrzRange documentNumber, dateOfBirth, expiryDate, issuingCountry, names, sex, compositeDigit;
    private final MrzRange[] composite;

    MrzFormat(int rows, int columns, MrzRange documentNumber, MrzRange dateOfBirth, MrzRange expiryDate,
              MrzRange issuingCountry, MrzRange names, MrzRange sex, MrzRange compositeDigit, MrzRange... composite) {
        this.rows = rows;
        this.columns = columns;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.expiryDate = expiryDate;
        this.issuingCountry = issuingCountry;
        this.names = names;
        this.sex = sex;
        this.compositeDigit = compositeDigit;
        this.composite = composite;
    }

    /** The format whose row count and row length the text has, or null. */
    public static MrzFormat get(String mrz) {
        String[] lines = mrz.trim().split("\n");
        for (MrzFormat format : values()) {
            if (lines.length != format.rows) continue;
            boolean fits = true;
            for (String line : lines) fits &= line.trim().length() == format.columns;
            if (fits) return format;
        }
        return null;
    }

    /** The characters of a range; only A-Z, 0-9 and the filler '<' are allowed. */
    public String read(String mrz, MrzRange range) {
        String value = mrz.trim().split("\n")[range.line].trim().substring(range.startColumn, range.endColumn);
        if (!value.matches("[A-Z0-9<]*")) {
            throw new MrzParseException("Invalid character", mrz, range, this);
        }
        return value;
    }

    /** ICAO 9303 check digit: weights 7, 3, 1; digits count as themselves, A-Z as 10-35, '<' as 0. */
    public static int checkDigit(String value) {
        int[] weights = {7, 3, 1};
        int sum = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            int v = c == '<' ? 0 : Character.isDigit(c) ? c - '0' : c - 'A' + 10;
            sum += v * weights[i % 3];
        }
        return sum % 10;
    }

    /** True when the document number, birth date, expiry date and composite check digits all match. */
    public boolean checksumsValid(String mrz) {
        StringBuilder all = new StringBuilder();
        for (MrzRange range : composite) all.append(read(mrz, range));
        return digitMatches(mrz, documentNumber) && digitMatches(mrz, dateOfBirth) && digitMatches(mrz, expiryDate)
                && read(mrz, compositeDigit).equals(String.valueOf(checkDigit(all.toString())));
    }

    private boolean digitMatches(String mrz, MrzRange range) {
        String digit = read(mrz, new MrzRange(range.endColumn, range.endColumn + 1, range.line));
        return digit.equals(String.valueOf(checkDigit(read(mrz, range))));
    }
}
