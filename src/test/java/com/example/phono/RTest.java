/*
 * Checks each constant in R's nested classes against the aapt resource dump of the built package,
 * failing on the first id whose number, type or name is missing there.
 */
package com.example.phono;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Every id of R names its resource in the built package; '.' reads as '_' (Theme_Phono). */
public class RTest {

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        // Needs aapt on the PATH and target/phono.apk already built.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/phono.apk").start();
        String table = new String(dump.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (var field : type.getDeclaredFields()) {
                // %08x zero-pads the id, so a value of 1 in class string named app_name gives
                // "0x00000001 com_example_phono:string/app_name:".
                String entry = String.format("0x%08x com_example_phono:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
