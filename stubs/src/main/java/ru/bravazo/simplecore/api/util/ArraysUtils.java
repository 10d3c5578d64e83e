// Replaces SimpleCore's ArraysUtils (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util;

public final class ArraysUtils {
    private ArraysUtils() {}

    /** {start, start+1, ..., start+length-1}. */
    public static int[] createIntArray(int length, int start) {
        int[] array = new int[Math.max(length, 0)];
        for (int i = 0; i < array.length; i++) array[i] = start + i;
        return array;
    }

    /** Sum of the arrays' lengths. */
    public static int arraysLength(int[]... arrays) {
        int length = 0;
        for (int[] array : arrays) length += array.length;
        return length;
    }

    /** Whether value is one of the array's elements. */
    public static boolean inBounds(int value, int[] array) {
        if (array == null) return false;
        for (int element : array) if (element == value) return true;
        return false;
    }
}
