package com.example.aiims_rx_creation.activity;

import com.example.aiims_rx_creation.model.LabTest;

import org.json.JSONObject;

import java.util.function.Predicate;

/** Kind 0: a test detail whose "testcode" is the test's code. */
public final class TestCodeMatcher implements Predicate<Object> {
    public final LabTest labTest;
    public final int kind;

    public TestCodeMatcher(LabTest labTest, int kind) {
        this.labTest = labTest;
        this.kind = kind;
    }

    @Override
    public boolean test(Object detail) {
        return ((JSONObject) detail).optString("testcode").equals(labTest.testCode);
    }
}
