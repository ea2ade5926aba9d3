/*
 * Starts the server first, so its base URL is set before the app launches. It then builds a Device
 * on System.out, launches the app and hands each action to perform, which settles after every
 * action. In taps mode, a bad action or a view that can't be found ends the run with an
 * AssertionError, which StartHost reports without a trace. In the interactive mode the error is
 * printed and the next line is read. Device.close in finally finishes every activity even when the
 * run stops early.
 */
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * One run of the app for the start command (StartHost): starts the server stand-in, launches the
 * app from its launcher entry and plays the user's actions, from the system property "taps"
 * (separated by ';') or, when it is not given, from standard input, one a line.
 * Not a test: its name keeps it out of Surefire's test set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})
public class StartSession {

    @Test
    public void run() throws Exception {
        int port = Device.startServer();
        System.out.println("[server] stub server on http://127.0.0.1:" + port + "/ (its log lines follow as they come)");
        Device device = new Device(System.out);
        try {
            device.launch();
            String taps = System.getProperty("taps");
            if (taps != null && !taps.trim().isEmpty()) {
                // split keeps the empty parts between ";;", and perform skips blank actions.
                for (String action : taps.split(";")) {
                    try {
                        device.perform(action);
                    } catch (IllegalArgumentException e) {
                        System.out.println("[error] " + e.getMessage());
                        // Throwing ends the loop, so no later action runs.
                        throw new AssertionError("stopped at \"" + action.trim() + "\"");
                    }
                }
            } else {
                System.out.println("[input] one action a line: tap:TEXT | tap:id/NAME | type:NAME=TEXT | row:id/LIST=N | row:id/LIST=N/id/VIEW | back | quit");
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                String line;
                // End of input or a line reading quit ends the session.
                while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
                    try {
                        device.perform(line);
                    } catch (IllegalArgumentException e) {
                        // Here a bad line is only reported and the session goes on.
                        System.out.println("[error] " + e.getMessage());
                    }
                }
            }
        } finally {
            device.close();
        }
    }
}
