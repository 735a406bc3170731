/*
 * Supplies the app module's data binding mapper, which maps no layouts of its own and lists the
 * library's base adapters mapper as its one dependency. The static lookup table is created with
 * zero capacity and nothing is ever put into it.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
    }

    // With the lookup empty, no layout id or tag maps to a binding and no BR id has a name here.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List collectDependencies() {
        // Capacity 1 matches the single mapper added below. A new list is built on each call, so
        // no list object is shared between callers.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
