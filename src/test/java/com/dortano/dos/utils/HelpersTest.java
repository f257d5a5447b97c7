/*
 * Checks that Utils.deleteFile removes a file and tolerates a missing path, and that
 * GPSCoordinates narrows its doubles to float in toString.
 */
package com.dortano.dos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dortano.dos.model.GPSCoordinates;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

public class HelpersTest {

    @Test
    public void deleteFileRemovesTheFileAndPassesAMissingOne() throws IOException {
        File file = File.createTempFile("dos", ".jpg");
        Utils.deleteFile(file.getPath());
        assertFalse(file.exists());
        // The second call on the now missing file must complete without throwing.
        Utils.deleteFile(file.getPath());
    }

    @Test
    public void gpsCoordinatesNarrowDoublesToFloat() {
        // 0.1 + 0.2 is 0.30000000000000004 as a double but prints 0.3 as a float, and 1/3 prints
        // 0.33333334; the first constructor argument is shown as latitude.
        assertEquals("GPSCoordinates{longitude=0.33333334, latitude=0.3}",
                new GPSCoordinates(0.1 + 0.2, 1.0 / 3).toString());
    }
}
