/*
 * Process-wide switches kept in mutable static fields, so a change made at run time holds until
 * the process ends.
 */
package com.example.aiims_rx_creation.util;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static Boolean flagOne = false;
    /** The new doctor desk. */
    public static Boolean flagTwo = true;
    /** The nurse desk. */
    public static Boolean flagThree = true;
    /** Send a logged-out user to the statewide login instead of LoginDrDesk. */
    public static boolean useStatewideLogin = false;
}
