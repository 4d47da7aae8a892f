/*
 * Checks that Utilities reports a malformed URL on standard error without throwing, and writes
 * nothing there for an empty mail address, by capturing stderr around each call.
 */
package com.org.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Runs headless: a path that tried to open a browser, a mail client or a dialog would throw.
 */
class UtilitiesTest {

    /**
     * Redirects System.err to an in-memory buffer for the call and returns what was written; the
     * finally restores the real stream even when the call throws.
     */
    private static String stderrOf(Runnable call) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            call.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    void malformedUrlIsReportedWithoutException() {
        String err = stderrOf(() -> Utilities.openURL("http://exa mple.org"));
        assertTrue(err.contains("URISyntaxException"), err);
    }

    @Test
    void emptyMailAddressOpensNothing() {
        assertEquals("", stderrOf(() -> Utilities.launchMail("")));
    }
}
