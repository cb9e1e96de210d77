/*
 * Mutable test code and name pair; both are null until assigned.
 */
package com.example.aiims_rx_creation.model;

public final class LabTest {
    public String testCode;
    public String testName;
}
