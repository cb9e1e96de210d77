/*
 * Predicate over Doctor objects that passes when the doctor's id equals the stored department's
 * id, and never passes when the department id is null. The argument must be a Doctor, or test
 * throws ClassCastException.
 */
package com.lanrano.aiimsgeneric.LabReports.DoctorLabReport;

import com.example.aiims_rx_creation.model.Department;
import com.example.aiims_rx_creation.model.Doctor;

import java.util.function.Predicate;

/** Kind 2: a doctor whose id is the department's id. */
public final class IdMatchPredicate implements Predicate<Object> {
    public final Department department;
    public final int kind;

    public IdMatchPredicate(Department department, int kind) {
        this.department = department;
        this.kind = kind;
    }

    @Override
    public boolean test(Object doctor) {
        return department.id != null && department.id.equals(((Doctor) doctor).id);
    }
}
