/*
 * Collects static helpers that keep no state of their own. There are arithmetic and hash
 * combiners, string builders that join their arguments in a fixed order, and map putters. There
 * are also null-check throwers that cut their own frames from the stack trace.
 * checkParameterNotNull and throwIfZero treat an int of zero as a missing value, and both end in
 * sanitizeStackTrace, so the NullPointerException they throw appears to come from the caller.
 */
package app.util;

import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.HashMap;

public abstract class Helpers {
    public static float scaleOffset(float value, float offset, float scale, float extra) {
        // For example, (10, 2, 3, 1) gives (10 - 2) * 3 + 1 = 25.
        return (value - offset) * scale + extra;
    }

    /**
     * An Integer's hash is its own value, so this is (value + hash) * seed, and it wraps on
     * int overflow.
     */
    public static int hashCombine(int value, int hash, int seed) {
        return (((Integer) value).hashCode() + hash) * seed;
    }

    /**
     * The size in bytes of first written as an unsigned varint (1 to 5), plus the other three.
     */
    public static int sumHashes(int first, int second, int third, int fourth) {
        int size = 1;
        // Each 7-bit shift that still leaves set bits adds one byte. So 127 gives 1, 128 gives 2,
        // and any negative first gives 5, because >>> treats it as unsigned.
        for (int rest = first >>> 7; rest != 0; rest >>>= 7) {
            size++;
        }
        return size + second + third + fourth;
    }

    public static int combineStringHash(int hash, int seed, String value) {
        // Throws NullPointerException when value is null, and wraps on int overflow as hashCombine
        // does.
        return (value.hashCode() + hash) * seed;
    }

    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // rule is added as a verb with no anchor view.
        params.addRule(rule);
        return params;
    }

    /**
     * Output order is first, second, then last. ("a", "b", '!') gives
     * "ab!".
     */
    public static String concatWithChar(char last, String first, String second) {
        return new StringBuilder(first).append(second).append(last).toString();
    }

    /**
     * Output order is prefix, first, separator, second. (7, 9, "x", "-") gives "x7-9".
     */
    public static String concatMixed(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * For example, (42, "id=") gives "id=42".
     */
    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatClassName(Number number, String suffix) {
        // Uses the full name of the runtime class, so an Integer with ":" gives
        // "java.lang.Integer:".
        return number.getClass().getName().concat(suffix);
    }

    public static String concat2(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concat4(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String appendLongAndString(StringBuilder builder, long value, String toAppend) {
        builder.append(value);
        builder.append(toAppend);
        // Returns all the builder's text, including anything it held before, and the builder keeps
        // the appended text.
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String str, char c) {
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static void throwIfZero(int value) {
        if (value == 0) {
            NullPointerException e = new NullPointerException();
            sanitizeStackTrace(e, Helpers.class.getName());
            throw e;
        }
    }

    public static void checkParameterNotNull(int value, String name) {
        if (value == 0) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String internal = Helpers.class.getName();
            // Skip up to and past this class's frames to reach the calling method
            int i = 0;
            while (!elements[i].getClassName().equals(internal)) i++;
            while (elements[i].getClassName().equals(internal)) i++;
            StackTraceElement callerFrame = elements[i];
            String error = new StringBuilder("Parameter specified as non-null is null: method ").append(callerFrame.getClassName()).append(".")
                    .append(callerFrame.getMethodName()).append(", parameter ").append(name).toString();
            NullPointerException e = new NullPointerException(error);
            sanitizeStackTrace(e, Helpers.class.getName());
            throw e;
        }
    }

    /** Drops the frames up to and including the last one of className, so the trace starts at its caller. */
    private static void sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        // If className never appears, last stays -1 and the whole trace is kept.
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (stack[i].getClassName().equals(className)) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
    }

    public static void putTwoInts(int first, HashMap map, String key1, int second, String key2) {
        // Both ints are boxed to Integer. If key1 equals key2, second overwrites first.
        map.put(key1, first);
        map.put(key2, second);
    }

    public static void throwCastFailure(Object obj) {
        // Throws only for input that is not null, so null passes.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void putPair(HashMap map, String key1, Integer value, int second, String key2) {
        // value is stored as given, null included, and second is boxed.
        map.put(key1, value);
        map.put(key2, second);
    }

    public static int scaleDivideAdd(int value, int base, int divisor, int extra) {
        // Multiplies before it divides, with integer truncation, so (5, 3, 2, 1) gives 15 / 2 + 1
        // = 8. The product value * base can overflow.
        return value * base / divisor + extra;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
