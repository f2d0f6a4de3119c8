/*
 * Runs the ConsoleSession test class with JUnitCore, so the app runs under Robolectric while
 * standard input drives it.
 */
package com.torritix.upgraded.console;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command's entry: runs the app under Robolectric (ConsoleSession) and lets standard
 * input drive it.
 */
public class AppConsole {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(ConsoleSession.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Every failure's stack trace goes to standard error, and the exit status is 0 only when
        // the run succeeded, 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
