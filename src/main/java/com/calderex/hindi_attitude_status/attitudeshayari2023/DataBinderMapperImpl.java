package com.calderex.hindi_attitude_status.attitudeshayari2023;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // An empty lookup with initial capacity 0, so this mapper maps no layouts of its own.
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
    }

    @Override
    public List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
