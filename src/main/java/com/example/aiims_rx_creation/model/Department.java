/*
 * Mutable id and name pair; both stay null until assigned.
 */
package com.example.aiims_rx_creation.model;

public final class Department {
    public String id;
    public String name;
}
