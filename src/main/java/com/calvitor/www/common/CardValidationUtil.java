/*
 * Checks a number in three steps: it strips spaces and dashes, requires 12 to 19 digits that pass
 * the Luhn check, then takes the first issuer pattern that matches. The result stays in the
 * instance for the getters until the next validate.
 */
package com.calvitor.www.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Checks a card number: its issuer (from the number's prefix and length) and the Luhn check
 * digit. After a valid number, getCardType and getCvvLength describe it.
 */
public class CardValidationUtil {
    /**
     * Insertion order decides ties: a 16-digit number starting 4508 is visa_electron, not visa,
     * and one starting 6759 is maestro, never switch.
     */
    private static final Map<String, String> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("amex", "^3[47][0-9]{13}$");
        TYPES.put("diners_club_international", "^36[0-9]{12}$");
        TYPES.put("china_union_pay", "^62[0-9]{14,17}$");
        TYPES.put("dankort", "^5019[0-9]{12}$");
        TYPES.put("visa_electron", "^4(026|17500|405|508|844|91[37])[0-9]*$");
        TYPES.put("visa", "^4[0-9]{12}(?:[0-9]{3})?$");
        TYPES.put("mastercard", "^(5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$");
        TYPES.put("maestro", "^(5018|5020|5038|6304|6759|676[1-3])[0-9]{8,15}$");
        TYPES.put("discover", "^6(?:011|5[0-9]{2})[0-9]{12}$");
        TYPES.put("solo", "^(6334|6767)[0-9]{12}(?:[0-9]{2,3})?$");
        TYPES.put("switch", "^(4903|4905|4911|4936|6333|6759)[0-9]{12}(?:[0-9]{2,3})?$|^(564182|633110)[0-9]{10}(?:[0-9]{2,3})?$");
        TYPES.put("uatp", "^1[0-9]{14}$");
        TYPES.put("bankcard", "^5610[0-9]{12}$|^56022[1-5][0-9]{10}$");
    }

    private String cardType = "";

    public boolean validate(String number) {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        // Cleared first, so a number that fails leaves the type empty and the CVV length at 3.
        cardType = "";
        if (!digits.matches("[0-9]{12,19}") || !luhn(digits)) return false;
        for (Map.Entry<String, String> e : TYPES.entrySet()) {
            if (digits.matches(e.getValue())) {
                cardType = e.getKey();
                return true;
            }
        }
        return false;
    }

    /**
     * Working from the rightmost digit, every second digit is doubled, with 9 taken off a result
     * above 9. For 79927398713 the sum is 42 + 28 = 70, so the number passes.
     */
    private static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice && (d *= 2) > 9) d -= 9;
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    public String getCardType() {
        return cardType;
    }

    public int getCvvLength() {
        return "amex".equals(cardType) ? 4 : 3;
    }
}
