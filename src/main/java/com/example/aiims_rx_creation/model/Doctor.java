/*
 * Mutable id and name pair for a doctor; both are null until assigned.
 */
package com.example.aiims_rx_creation.model;

public final class Doctor {
    public String id;
    public String name;
}
