/*
 * Builds two registrations, each pairing a distinct model subclass with a provider string. It
 * passes both to d and checks that d's target, read as a Map, holds both providers keyed by their
 * model class. Using two entries rules out a map that keeps only one registration.
 */
package com.google.mlkit.common.model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class dTest {
    /**
     * An empty subclass, used only as a distinct map key.
     */
    static class TranslateModel extends a_2 {
    }

    static class EntityModel extends a_2 {
    }

    private static c registration(Class<? extends a_2> model, Object provider) {
        c registration = new c();
        // The model class goes in b and the provider in a; the assertions look up providers by
        // this class.
        registration.b = model;
        registration.a = provider;
        return registration;
    }

    @Test
    public void eachRegistrationIsFoundUnderItsOwnModelClass() {
        Set<c> registrations = new LinkedHashSet<>();
        registrations.add(registration(TranslateModel.class, "translate"));
        registrations.add(registration(EntityModel.class, "entity"));

        Map<?, ?> providers = (Map<?, ?>) new d(registrations).target;

        assertEquals(2, providers.size());
        assertEquals("translate", providers.get(TranslateModel.class));
        assertEquals("entity", providers.get(EntityModel.class));
    }
}
