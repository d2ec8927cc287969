package com.game.guesspicture.host;

import com.game.guesspicture.utility.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game from WordActivity on the host stand-ins, then the steps given in the
 * system property "steps", separated by commas: "tap X Y" (game units, y up), "back", "wait S".
 * After the loading screen and after each step it prints the screen showing and the coins.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void run() {
        GameDriver driver = GameDriver.launch();
        report("start", driver);
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(",")) {
            String[] words = step.trim().split("\\s+");
            switch (words[0]) {
                case "":
                    continue;
                case "tap":
                    driver.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                    break;
                case "back":
                    driver.back();
                    break;
                case "wait":
                    driver.waitSeconds(Double.parseDouble(words[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            report(step.trim(), driver);
        }
        driver.close();
    }

    private static void report(String step, GameDriver driver) {
        System.out.println(step + ": " + driver.screenName() + ", coins " + Setting.coinNum);
    }
}
