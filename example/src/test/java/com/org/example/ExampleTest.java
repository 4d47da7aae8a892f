/*
 * Checks that an unknown theme key makes Example.main print the theme list, by redirecting
 * System.out into a buffer.
 */
package com.org.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ExampleTest {

    @Test
    void unknownThemePrintsTheThreeNames() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Example.main(new String[]{"metal"});
        } finally {
            // Restored in finally so later tests print to the real console even if main throws.
            System.setOut(out);
        }
        assertEquals("Themes: classy, bluesteel, simple2D", printed.toString().trim());
    }
}
