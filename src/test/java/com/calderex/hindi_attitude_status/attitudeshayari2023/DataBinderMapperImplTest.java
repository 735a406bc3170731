/*
 * Checks under Robolectric that the app's DataBinderMapperImpl reports exactly one dependency
 * mapper, and that this mapper is the data binding base adapters mapper.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void collectsTheBaseAdaptersMapper() {
        List<?> dependencies = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, dependencies.size());
        // getClass compares exact classes, so a subclass of the base adapters mapper would fail
        // this check.
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, dependencies.get(0).getClass());
    }
}
