package ca.jalvitec.niceassert;

/**
 * A replacement for the <code>assert</code> statement built in to Java.
 * Each check throws an {@link Error} with the given message when it fails,
 * as long as assertions are enabled; otherwise the checks do nothing.
 */
public class NiceAssert {

    private NiceAssert() {
    }

    private static boolean assertionsEnabled = true;

    /**
     * Turn the checks on or off; while they are off, every check does nothing.
     *
     * @param enabled true to make failing checks throw, false to make them do nothing
     */
    public static void setAssertionsEnabled(final boolean enabled) {
        assertionsEnabled = enabled;
    }

    /**
     * Assert that the given object is not null.
     *
     * @param message the failure message (exception)
     * @param obj the object to be tested.
     */
    public static void assertNotNull( final String message,
                                            final Object obj) {
        if (!assertionsEnabled) return;
        if (obj == null) {
            // Error is not an Exception, so catch (Exception) blocks do not stop it.
            throw new Error(message);
        }
    }

    /**
     * Assert that an expression is true.
     *
     * @param message the failure message (exception)
     * @param condition an expression that should be true
     */
    public static void assertTrue( final String message,
                                         final boolean condition) {
        if (!assertionsEnabled) return;
        if (!condition) {
            throw new Error(message);
        }
    }

    /**
     * Assert that an expression is false.
     *
     * @param message the failure message (exception)
     * @param condition an expression that should be false
     */
    public static void assertFalse( final String message,
                                          final boolean condition) {
        if (!assertionsEnabled) return;
        if (condition) {
            throw new Error(message);
        }
    }

    /**
     * Asserts that two objects are equal. If they are not, an Error is
     * thrown. If expected and actual are null, they are considered equal.
     *
     * @param message the failure message (exception)
     * @param expected expected value
     * @param actual the value to check against <code>expected</code>
     */
    public static void assertEquals( final String message,
                                           final Object expected,
                                           final Object actual) {
        if (!assertionsEnabled) return;
        // Built before comparing, so both values' toString runs even when the check passes; a null
        // prints as "null". For example, expected 3 and actual 4 give ": Expected <3> but had
        // <4>."
        final String failureMessagePostfix = ": Expected <" + expected + "> but had <" + actual + ">.";
        // Exactly one null fails here, so equals below is never called on null. Two nulls pass.
        if ((expected == null && actual != null) ||
            (expected != null && actual == null)) {
                throw new Error(message + failureMessagePostfix);
            }
        // The expected object's equals decides, so an asymmetric equals can give a different
        // result if the arguments are swapped.
        if ( (expected != null && actual != null) && ! (expected.equals(actual))) {
            throw new Error(message + failureMessagePostfix);
        }
    }

    /**
     * Unconditionally throw Error with message.
     *
     * @param message the failure message (exception)
     */
    public static void fail( final String message) {
        // When checks are off this returns normally, so callers cannot count on it to end control
        // flow.
        if (!assertionsEnabled) return;
        throw new Error(message);
    }

    /**
     * Assert that the given object is null.
     *
     * @param message the failure message (exception)
     * @param obj the object to be tested.
     */
    public static void assertNull( final String message, final Object obj) {
        if (!assertionsEnabled) return;
        if (obj != null) {
            throw new Error(message);
        }
    }

    /**
     * Asserts that two objects refer to the same object.  If they are not, an error
     * is thrown.
     *
     * @param message the failure message (exception)
     * @param expected the expected object
     * @param actual the object to compare to <code>expected</code>
     */
    public static void assertSame(final String message, final Object expected, final Object actual) {
        if (!assertionsEnabled) return;
        final String failureMessagePostfix = ": Expected <" + expected + "> but had <" + actual + ">.";
        // Compares references, so distinct objects that are equal still fail.
        if (expected != actual) {
            throw new Error(message + failureMessagePostfix);
        }
    }
}
