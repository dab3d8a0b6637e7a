import ca.jalvitec.niceassert.NiceAssert;

/** Checks that its two arguments are equal, as a caller of NiceAssert would. */
public class Example {
    public static void main(final String[] args) {
        NiceAssert.assertTrue("two arguments expected", args.length == 2);
        NiceAssert.assertEquals("arguments differ", args[0], args[1]);
        System.out.println("arguments agree: " + args[0]);
    }
}
