/*
 * Runs StartSession through JUnitCore and prints each failure's message. A stack trace follows
 * unless the failure is an AssertionError. Exits with 1 if anything failed, else 0.
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs StartSession under Robolectric (through JUnit's runner, as Robolectric
 * has no other entry) and exits 0 when the session ended without a crash.
 * Usage (README): mvn -B -q test-compile exec:exec@start [-Dtaps="同意;tap:id/rtv_login;type:ct_phone=13800000000"]
 */
public class StartHost {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartSession.class);
        for (Failure f : result.getFailures()) {
            System.out.println("[stopped] " + f.getMessage());
            // An AssertionError is how StartSession stops at an action; its message is enough,
            // while other failures also get their trace.
            if (!(f.getException() instanceof AssertionError)) System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
