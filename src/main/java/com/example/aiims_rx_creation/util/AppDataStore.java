/*
 * Eagerly created single holder for the lists that the dashboard's fetches fill. Every caller of
 * getInstance gets the same object, so a list filled on one screen is seen by the others; the list
 * objects themselves never change, only their contents.
 */
package com.example.aiims_rx_creation.util;

import com.example.aiims_rx_creation.model.Department;
import com.example.aiims_rx_creation.model.Doctor;
import com.example.aiims_rx_creation.model.LabTest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The dashboard's lists, as the fetches fill them. */
public final class AppDataStore {
    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final AppDataStore instance = new AppDataStore();

    public final List<Department> departments = new ArrayList<>();
    public final List<Doctor> doctors = new ArrayList<>();
    public final List<LabTest> testCodes = new ArrayList<>();
    public final List<JSONObject> testDetails = new ArrayList<>();

    public static AppDataStore getInstance() {
        return instance;
    }
}
