/*
 * Enum pairing each currency with its numeric code, with a reverse lookup by that code.
 */
package common.model.currency;

/**
 * The currencies the app formats, by their ISO 4217 numeric codes. RUR is the old rouble code
 * (810), RUB the current one (643).
 */
public enum CurrencyCode {
    UAH(980),
    USD(840),
    EUR(978),
    RUB(643),
    RUR(810);

    private final int numericCode;

    CurrencyCode(int numericCode) {
        this.numericCode = numericCode;
    }

    public int getNumericCode() {
        return numericCode;
    }

    /**
     * The currency with this numeric code, or null for a code not listed here.
     */
    public static CurrencyCode fromNumericCode(int numericCode) {
        // Linear scan over a fresh values() array, first match wins: 978 gives EUR, while 0 or any
        // unlisted code falls through to null, which callers must check.
        for (CurrencyCode code : values()) {
            if (code.numericCode == numericCode) {
                return code;
            }
        }
        return null;
    }
}
