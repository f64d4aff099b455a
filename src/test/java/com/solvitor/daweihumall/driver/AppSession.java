package com.solvitor.daweihumall.driver;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The start command's session (README): runs the app from its launcher on Robolectric and reads the
 * steps from the file named by -Dscript, or from standard input; -Dsim gives the phone a SIM. Not
 * picked up as a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

    @Test
    public void run() throws Exception {
        String script = System.getProperty("script", "-");
        Reader source = script.equals("-") ? new InputStreamReader(System.in) : new FileReader(script);
        Phone phone = new Phone(System.out);
        // -Dsim="46000 13800138000": the phone has a SIM of that carrier with that number.
        String[] sim = System.getProperty("sim", "").trim().split("\\s+");
        if (sim.length == 2) {
            phone.sim(sim[0], sim[1]);
        }
        phone.launch();
        System.out.println("started; steps: tap X | type X TEXT | back | key NAME | press TEXT | hold ALT | swipe X up|down | flick X | tapat X F"
                + " | allow | grant PERMISSION... | pick FILE | gallery FILE... | location LAT LNG | install PACKAGE"
                + " | rotate | wait MS | show | shot FILE");
        try (BufferedReader in = new BufferedReader(source)) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                if (phone.ended()) {
                    System.out.println("[app ended]");
                    break;
                }
                try {
                    phone.step(line);
                } catch (IllegalArgumentException e) {
                    System.out.println("! " + e.getMessage());
                }
            }
        }
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppSession.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
