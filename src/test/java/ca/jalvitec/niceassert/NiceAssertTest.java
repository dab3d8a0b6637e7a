/*
 * Unit tests that call each NiceAssert check once with passing input and once with failing input,
 * and route every expected failure through assertFails. A failure must be a plain Error carrying
 * the given message, and the value-comparing checks must append both values to it. The last test
 * turns checks off through a static setter and restores them in a finally block, so tests that run
 * afterwards still have checks enabled.
 */
package ca.jalvitec.niceassert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class NiceAssertTest {

    private static void assertFails(final String expectedMessage, final ThrowingRunnable check) {
        final Error error = assertThrows(Error.class, check);
        // assertThrows also accepts subclasses of Error, so this exact-class check rejects, for
        // example, an AssertionError.
        assertEquals(Error.class, error.getClass());
        assertEquals(expectedMessage, error.getMessage());
    }

    @Test
    public void assertNotNullFailsOnlyOnNull() {
        NiceAssert.assertNotNull("m", new Object());
        assertFails("m", () -> NiceAssert.assertNotNull("m", null));
    }

    @Test
    public void assertTrueFailsOnlyOnFalse() {
        NiceAssert.assertTrue("m", true);
        assertFails("m", () -> NiceAssert.assertTrue("m", false));
    }

    @Test
    public void assertFalseFailsOnlyOnTrue() {
        NiceAssert.assertFalse("m", false);
        assertFails("m", () -> NiceAssert.assertFalse("m", true));
    }

    @Test
    public void assertEqualsUsesEqualsAndNamesBothValues() {
        // Two distinct String instances with equal content show that the comparison uses equals
        // rather than identity.
        NiceAssert.assertEquals("m", new String("3"), new String("3"));
        assertFails("m: Expected <3> but had <4>.", () -> NiceAssert.assertEquals("m", 3, 4));
    }

    @Test
    public void assertEqualsPassesOnTwoNullsAndFailsOnOne() {
        NiceAssert.assertEquals("m", null, null);
        assertFails("m: Expected <null> but had <4>.", () -> NiceAssert.assertEquals("m", null, 4));
        assertFails("m: Expected <3> but had <null>.", () -> NiceAssert.assertEquals("m", 3, null));
    }

    @Test
    public void failAlwaysFails() {
        assertFails("m", () -> NiceAssert.fail("m"));
    }

    @Test
    public void assertNullFailsOnlyOnObject() {
        NiceAssert.assertNull("m", null);
        assertFails("m", () -> NiceAssert.assertNull("m", new Object()));
    }

    @Test
    public void assertSameFailsOnEqualButDistinctObjects() {
        final String three = new String("3");
        NiceAssert.assertSame("m", three, three);
        // Both values print as 3, so the message cannot tell them apart; the failure comes only
        // from their being different objects.
        assertFails("m: Expected <3> but had <3>.", () -> NiceAssert.assertSame("m", three, new String("3")));
    }

    @Test
    public void checksDoNothingWhileTurnedOff() {
        NiceAssert.setAssertionsEnabled(false);
        try {
            NiceAssert.fail("m");
            NiceAssert.assertEquals("m", 3, 4);
            NiceAssert.assertNotNull("m", null);
        } finally {
            NiceAssert.setAssertionsEnabled(true);
        }
        // Confirms that checks are enabled again, so fail throws once more.
        assertFails("m", () -> NiceAssert.fail("m"));
    }
}
