/*
 * Checks the bundled location database, opened through DBManager.openDatabase under Robolectric.
 * For each country from DataServer.getCountryData, the test collects the non-null cities and
 * requires at least one. It then range-checks the coordinates of the alphabetically first city and
 * pins London's values. The query helper opens and closes its own database on every call, and the
 * @After hook deletes the file named by DBManager.filePath along with its parent folders.
 */
package com.caldebex.smartcontrolpro.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caldebex.smartcontrolpro.model.api.DBManager;
import com.caldebex.smartcontrolpro.model.data.DataServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Every country of the picker has cities with coordinates in the asset Location.db. */
@RunWith(RobolectricTestRunner.class)
public class LocationDbTest {

    @Test
    public void everyCountryListsCitiesWithCoordinates() {
        for (String country : DataServer.getCountryData()) {
            List<String> cities = new ArrayList<>();
            for (String[] row : query("SELECT city FROM location where city is not null and country=?", country)) {
                cities.add(row[0]);
            }
            // The country is the failure message, so an empty country names itself.
            assertFalse(country, cities.isEmpty());
            // Sorting makes the checked city the same whatever row order SQLite returns.
            Collections.sort(cities);
            // The lookup is by city name alone, so a name shared by several countries checks
            // whichever row comes first. get(0) cannot be empty because the name came from this
            // table.
            String[] coordinates = query("SELECT latitude, longitude FROM location where city=?", cities.get(0)).get(0);
            // Both coordinates are read as text and parsed, so a non-numeric value fails with
            // NumberFormatException rather than the range check.
            assertTrue(cities.get(0), Math.abs(Float.parseFloat(coordinates[0])) <= 90);
            assertTrue(cities.get(0), Math.abs(Float.parseFloat(coordinates[1])) <= 180);
        }
        String[] london = query("SELECT latitude, longitude FROM location where city=?", "London").get(0);
        // With a 0.01 tolerance, stored values such as 51.507 and -0.128 pass.
        assertEquals(51.51f, Float.parseFloat(london[0]), 0.01f);
        assertEquals(-0.13f, Float.parseFloat(london[1]), 0.01f);
    }

    /** As ProjectSettingFragment.selectData: a fresh DBManager.openDatabase for each query. */
    private static List<String[]> query(String sql, String arg) {
        SQLiteDatabase db = DBManager.openDatabase(RuntimeEnvironment.getApplication());
        Cursor cursor = db.rawQuery(sql, new String[]{arg});
        List<String[]> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // The row width follows the select list: one column for the city query, two for
            // coordinates.
            String[] row = new String[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getString(i);
            }
            rows.add(row);
        }
        cursor.close();
        db.close();
        return rows;
    }

    /** DBManager's path is relative to the working directory: remove the copy and the folders it made. */
    @After
    public void removeCopy() {
        File file = new File(DBManager.filePath);
        file.delete();
        // File.delete does nothing on a non-empty directory, so only folders left empty are
        // removed. The walk stops at the top component of the relative path, where getParentFile
        // returns null.
        for (File dir = file.getParentFile(); dir != null; dir = dir.getParentFile()) {
            dir.delete();
        }
    }
}
