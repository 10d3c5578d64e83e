// Replaces SimpleCore's TimeUtils (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util;

public final class TimeUtils {
    private TimeUtils() {}

    /** 20 ticks a second: one tick is 50 ms. */
    public static long ticksToMillis(long ticks) {
        return ticks * 50L;
    }

    /** Words: "1 ч. 5 мин. 3 сек." (zero parts left out, "0 сек." for under a second). */
    public static String toHumanTime(long millis) {
        return toHumanTime(millis, false);
    }

    /** compact: "1:05:03", or "05:03" under an hour; else as toHumanTime(millis). Negative times count as zero. */
    public static String toHumanTime(long millis, boolean compact) {
        long seconds = Math.max(0, millis) / 1000;
        long days = seconds / 86400, hours = seconds / 3600 % 24, minutes = seconds / 60 % 60, secs = seconds % 60;
        if (compact) {
            long allHours = seconds / 3600;
            return allHours > 0 ? String.format("%d:%02d:%02d", allHours, minutes, secs) : String.format("%02d:%02d", minutes, secs);
        }
        StringBuilder text = new StringBuilder();
        if (days > 0) text.append(days).append(" д. ");
        if (hours > 0) text.append(hours).append(" ч. ");
        if (minutes > 0) text.append(minutes).append(" мин. ");
        if (secs > 0 || text.length() == 0) text.append(secs).append(" сек.");
        return text.toString().trim();
    }
}
