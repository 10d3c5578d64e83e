package ru.bravazo.senergetics.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TranslateUtils {

    private static final String[] PREFIXES = {"", "k", "M", "G", "T", "P"};

    /**
     * A value with its unit for tooltips, shortened by metric prefixes and with at most two
     * decimals: 512 gives "512 EU", 1500 gives "1.5 kEU", 2500000 gives "2.5 MEU". Millibuckets
     * ("mB", "Mb") already carry a prefix, so they are only grouped: 2500 gives "2 500 mB".
     */
    public static String translateValueOf(double value, String unit) {
        if (unit.equalsIgnoreCase("mB")) {
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ROOT);
            symbols.setGroupingSeparator(' ');
            return new DecimalFormat("#,##0.##", symbols).format(value) + " " + unit;
        }
        double absolute = Math.abs(value);
        int prefix = 0;
        while (absolute >= 1000.0D && prefix < PREFIXES.length - 1) {
            absolute /= 1000.0D;
            ++prefix;
        }
        DecimalFormat format = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return format.format(value < 0 ? -absolute : absolute) + " " + PREFIXES[prefix] + unit;
    }
}
