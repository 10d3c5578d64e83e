// Replaces SimpleCore's StringUtils (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util;

public final class StringUtils {
    private StringUtils() {}

    /** "GeneratorFluidLava" -> "generator_fluid_lava". */
    public static String camelToSnakeCase(String camel) {
        StringBuilder snake = new StringBuilder();
        for (int i = 0; i < camel.length(); i++) {
            char c = camel.charAt(i);
            if (Character.isUpperCase(c)) {
                if (snake.length() > 0 && snake.charAt(snake.length() - 1) != '_') snake.append('_');
                snake.append(Character.toLowerCase(c));
            } else {
                snake.append(c);
            }
        }
        return snake.toString();
    }

    /** The Russian word form for the count: 1, 21 -> one; 2-4, 22-24 -> few; 0, 5-20, 11-14 -> many. */
    public static String dependName(long count, String one, String few, String many) {
        long n = Math.abs(count) % 100;
        long last = n % 10;
        if (n >= 11 && n <= 14) return many;
        if (last == 1) return one;
        if (last >= 2 && last <= 4) return few;
        return many;
    }
}
